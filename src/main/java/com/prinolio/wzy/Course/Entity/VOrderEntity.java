/*
 * Holds one order record together with its course data, with one getter and setter per field and
 * no other logic. Five fields are typed Object (UserName, SubsidiaryName, CreateUserName,
 * NavName1, NavName2), so they accept any value type and callers must check or cast before using
 * them as text. No toString is declared, so printing an instance gives Object's class-and-hash
 * form rather than the field values.
 */
package com.prinolio.wzy.Course.Entity;

public class VOrderEntity {

    private int UserId;
    /**
     * Object rather than String: a String stored here needs a cast or String.valueOf on the way
     * out, and String.valueOf turns null into the text null.
     */
    private Object UserName;
    private String OrderNo;
    private boolean IsComment;
    /**
     * PayTime and CreateTime are raw Strings that are never parsed here, so format checks fall to
     * the caller. Comparing them as strings orders them correctly only if every value uses the
     * same fixed-width format.
     */
    private String PayTime;
    /**
     * A double here but an int in VMyOrderEntity, so moving a value between them means rounding or
     * truncating it.
     */
    private double ActuallyPrice;
    private String VenName;
    /**
     * Kept apart from the int State further down; the two are set independently and nothing keeps
     * them in agreement.
     */
    private boolean OrderState;
    private String CreateTime;
    private Object SubsidiaryName;
    private Object CreateUserName;
    private int LearnNum;
    private double Pric;
    /**
     * Object-typed, while VMyOrderEntity and VenueClassEntity hold the same names as String.
     * Copying into those classes needs a cast, which fails with ClassCastException if the stored
     * value is not a String.
     */
    private Object NavName1;
    private Object NavName2;
    /**
     * From ID to IsDeleted the fields match VenueClassEntity's field for field, by name and by
     * type.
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

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object userName) {
        UserName = userName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public boolean isIsComment() {
        return IsComment;
    }

    public void setIsComment(boolean isComment) {
        IsComment = isComment;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public double getActuallyPrice() {
        return ActuallyPrice;
    }

    public void setActuallyPrice(double actuallyPrice) {
        ActuallyPrice = actuallyPrice;
    }

    public String getVenName() {
        return VenName;
    }

    public void setVenName(String venName) {
        VenName = venName;
    }

    /**
     * isOrderState reads the boolean flag, while getState reads the separate int, so use the
     * accessor for the value you actually want.
     */
    public boolean isOrderState() {
        return OrderState;
    }

    public void setOrderState(boolean orderState) {
        OrderState = orderState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public Object getSubsidiaryName() {
        return SubsidiaryName;
    }

    public void setSubsidiaryName(Object subsidiaryName) {
        SubsidiaryName = subsidiaryName;
    }

    public Object getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(Object createUserName) {
        CreateUserName = createUserName;
    }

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

    public Object getNavName1() {
        return NavName1;
    }

    public void setNavName1(Object navName1) {
        NavName1 = navName1;
    }

    public Object getNavName2() {
        return NavName2;
    }

    public void setNavName2(Object navName2) {
        NavName2 = navName2;
    }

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

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }
}
