/*
 * Holds one user's account data: ID, a ToKen string, account, user and nick names, Mobile, Email,
 * CreationDate, an Is_Use int, Money, Integral, Rank and CardNumber. Every field is public and
 * also has a getter and setter, so callers can reach the data either way. Serializable lets whole
 * instances be written with Java serialization.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {


    public int ID;
    /**
     * Stored as given. Nothing here checks or refreshes it.
     */
    public String ToKen;
    public String AccountName;
    public String UserName;
    public String UserNick;
    public String Mobile;
    public String Email;
    public String CreationDate;
    /**
     * An int rather than a boolean. Nothing here limits its range or says which values matter.
     */
    public int Is_Use;
    /**
     * A double. Nothing here rounds it.
     */
    public double Money;
    public int Integral;
    public int Rank;
    public String CardNumber;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getToKen() {
        return ToKen;
    }

    public void setToKen(String toKen) {
        ToKen = toKen;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserNick() {
        return UserNick;
    }

    public void setUserNick(String userNick) {
        UserNick = userNick;
    }


    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public int getIs_Use() {
        return Is_Use;
    }

    public void setIs_Use(int is_Use) {
        Is_Use = is_Use;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    /**
     * Writes all thirteen fields verbatim, ToKen, Mobile, Email and CardNumber included. Strings
     * are quoted, and unset ones print as null.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "ID=" + ID +
                ", ToKen='" + ToKen + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", UserNick='" + UserNick + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", CreationDate='" + CreationDate + '\'' +
                ", Is_Use=" + Is_Use +
                ", Money=" + Money +
                ", Integral=" + Integral +
                ", Rank=" + Rank +
                ", CardNumber='" + CardNumber + '\'' +
                '}';
    }
}
