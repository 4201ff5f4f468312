/*
 * Holds a login response: Status and ErrorMsg, a top-level Type and date strings, and a DataBean
 * with the account's profile, balance and a list of JurisdictionBean entries. Every class here is
 * Serializable, and Java serialization requires that of each nested object, so any new nested type
 * must implement it too. No member holds logic; values are only stored and returned.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;
import java.util.List;

public class LoginEntity implements Serializable {

    /**
     * These top-level dates and Type are separate fields from the same-named ones in DataBean;
     * setting one does not change the other.
     */
    private String EndDate;
    private String StartDate;

    /**
     * Type is an int with no restriction on its value here.
     */
    private int Type;

    /**
     * Null until set, so profile fields can be read through getData only after a response has
     * filled it.
     */
    private DataBean Data;
    private int Status;
    private String ErrorMsg;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * Profile of the logged-in account; all its fields start as null or zero until set.
     */
    public static class DataBean implements Serializable {
        /**
         * ID is an int and defaults to 0 when never set.
         */
        private int ID;
        private String AccountName;
        private String UserName;
        private String UserNick;
        private String Mobile;
        private String Email;
        private String Sex;
        private String CreationDate;
        /**
         * Stored as a raw int with no check on its value.
         */
        private int Is_Use;
        /**
         * Balance held as a double, so decimal amounts are subject to binary floating-point
         * rounding.
         */
        private double Money;
        private int Integral;
        private int Rank;
        /**
         * CardNumber is kept as a String, so leading zeros or non-digit characters survive.
         */
        private String CardNumber;

        /**
         * Mirror the outer EndDate, StartDate and Type but are stored independently of them.
         */
        private String EndDate;
        private String StartDate;
        private int Type;

        /**
         * These accessors sit above the Avatar field; field order has no effect on behavior.
         */
        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String avatar) {
            Avatar = avatar;
        }

        private String Avatar;

        /**
         * Null unless set; callers must check before iterating.
         */
        private List<JurisdictionBean> Jurisdiction;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }


        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getCreationDate() {
            return CreationDate;
        }

        public void setCreationDate(String CreationDate) {
            this.CreationDate = CreationDate;
        }

        public int getIs_Use() {
            return Is_Use;
        }

        public void setIs_Use(int Is_Use) {
            this.Is_Use = Is_Use;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public int getRank() {
            return Rank;
        }

        public void setRank(int Rank) {
            this.Rank = Rank;
        }

        public String getCardNumber() {
            return CardNumber;
        }

        public void setCardNumber(String CardNumber) {
            this.CardNumber = CardNumber;
        }

        public List<JurisdictionBean> getJurisdiction() {
            return Jurisdiction;
        }

        public void setJurisdiction(List<JurisdictionBean> Jurisdiction) {
            this.Jurisdiction = Jurisdiction;
        }

        /**
         * One entry of the account's Jurisdiction list, identified by ID, with a name and a memo.
         */
        public static class JurisdictionBean implements Serializable {
            private int ID;
            private String JurisdictionName;
            private String Memo;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getJurisdictionName() {
                return JurisdictionName;
            }

            public void setJurisdictionName(String JurisdictionName) {
                this.JurisdictionName = JurisdictionName;
            }

            public String getMemo() {
                return Memo;
            }

            public void setMemo(String Memo) {
                this.Memo = Memo;
            }
        }
    }
}
