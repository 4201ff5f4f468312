/*
 * Holds a user's account profile as six plain strings (mobile, email, nick, account name, user
 * name and sex), with a getter and setter for each and a toString that prints all six.
 */
package com.prinolio.wzy.Course.Entity;

public class AccountEntity {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without going through the setters.
     */
    String Mobile;
    String Email;
    String UserNick;
    String AccountName;
    String UserName;
    String Sex;

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    @Override
    public String toString() {
        return "AccountEntity{" +
                "Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", UserNick='" + UserNick + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Sex='" + Sex + '\'' +
                '}';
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

    public String getUserNick() {
        return UserNick;
    }

    public void setUserNick(String UserNick) {
        this.UserNick = UserNick;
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
}
