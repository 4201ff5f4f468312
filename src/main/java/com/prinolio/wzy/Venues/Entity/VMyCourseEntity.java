/*
 * Serializable data holder for one course record with display extras: SubsidiaryName,
 * CreateUserName, LearnNum, Pric and the two NavName strings sit beside stored fields such as ID,
 * CourseNo, Nav1, Nav2, IsOnline, PersonLimit, State and IsDeleted. Accessors read and write
 * fields directly, and none computes or checks anything. Every field is a primitive or a String,
 * so the whole object can be written with Java object streams without extra types. toString prints
 * all twenty-two fields, extras first.
 */
package com.prinolio.wzy.Venues.Entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping fields changes it, and streams written before such a change will not read back.
 */
public class VMyCourseEntity implements Serializable {
    public String getSubsidiaryName() {
        return SubsidiaryName;
    }

    public void setSubsidiaryName(String subsidiaryName) {
        SubsidiaryName = subsidiaryName;
    }

    private String SubsidiaryName;

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    private String CreateUserName;

    public int getLearnNum() {
        return LearnNum;
    }

    public void setLearnNum(int learnNum) {
        LearnNum = learnNum;
    }

    public double getPric() {
        return Pric;
    }

    public void setPric(double pric) {
        Pric = pric;
    }

    public String getNavName1() {
        return NavName1;
    }

    public void setNavName1(String navName1) {
        NavName1 = navName1;
    }

    public String getNavName2() {
        return NavName2;
    }

    public void setNavName2(String navName2) {
        NavName2 = navName2;
    }

    /**
     * These fields are declared after their accessors; source order does not affect behaviour, but
     * toString lists these six before ID.
     */
    private int LearnNum;
    private double Pric;
    private String NavName1;

    private String NavName2;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int subsidiaryid) {
        Subsidiaryid = subsidiaryid;
    }

    public String getCourseNo() {
        return CourseNo;
    }

    public void setCourseNo(String courseNo) {
        CourseNo = courseNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }

    public int getNav1() {
        return Nav1;
    }

    public void setNav1(int nav1) {
        Nav1 = nav1;
    }

    public int getNav2() {
        return Nav2;
    }

    public void setNav2(int nav2) {
        Nav2 = nav2;
    }

    /**
     * The getter is named isIsOnline, built from the field name IsOnline, so code looking for
     * isOnline or getIsOnline will not find it.
     */
    public boolean isIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(boolean isOnline) {
        IsOnline = isOnline;
    }

    public int getPersonLimit() {
        return PersonLimit;
    }

    public void setPersonLimit(int personLimit) {
        PersonLimit = personLimit;
    }

    public String getOverview() {
        return Overview;
    }

    public void setOverview(String overview) {
        Overview = overview;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getVerifyId() {
        return VerifyId;
    }

    public void setVerifyId(int verifyId) {
        VerifyId = verifyId;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    /**
     * The same naming applies here: the field IsDeleted yields isIsDeleted and setIsDeleted.
     */
    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    /**
     * Unset values are 0 for ints, false for IsOnline and IsDeleted, and null for Strings such as
     * CourseNo, Img and Thumb.
     */
    private int ID;
    private int Subsidiaryid;
    private String CourseNo;
    private String Name;
    private String Img;
    private String Thumb;
    private int Nav1;
    private int Nav2;
    private boolean IsOnline;
    private int PersonLimit;
    private String Overview;
    private String Explain;
    private int VerifyId;
    private int State;
    private int CreateUserId;
    private boolean IsDeleted;

    @Override
    public String toString() {
        // Booleans print as true or false and Pric as a Java double, so a price set to 5 appears
        // as Pric=5.0; null Strings appear as 'null'.
        return "VMyCourseEntity{" +
                "SubsidiaryName='" + SubsidiaryName + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", LearnNum=" + LearnNum +
                ", Pric=" + Pric +
                ", NavName1='" + NavName1 + '\'' +
                ", NavName2='" + NavName2 + '\'' +
                ", ID=" + ID +
                ", Subsidiaryid=" + Subsidiaryid +
                ", CourseNo='" + CourseNo + '\'' +
                ", Name='" + Name + '\'' +
                ", Img='" + Img + '\'' +
                ", Thumb='" + Thumb + '\'' +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", IsOnline=" + IsOnline +
                ", PersonLimit=" + PersonLimit +
                ", Overview='" + Overview + '\'' +
                ", Explain='" + Explain + '\'' +
                ", VerifyId=" + VerifyId +
                ", State=" + State +
                ", CreateUserId=" + CreateUserId +
                ", IsDeleted=" + IsDeleted +
                '}';
    }
}
