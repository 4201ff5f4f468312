/*
 * Holds one course record with the counts SoldCount and Grade and two price fields, exposing one
 * getter and setter per field and no further logic. Setters store whatever they are given without
 * checks, and unset numbers stay 0 or 0.0, so a course with no data reads the same as one with
 * real zeros. The class is not Serializable, unlike VenueDetailsEntity, so it can't go into a
 * Bundle through putSerializable as it stands.
 */
package com.prinolio.wzy.Course.Entity;

public class VenueClassEntity {

    /**
     * Like every int count here, it accepts negatives; nothing enforces a floor of zero.
     */
    private int SoldCount;
    /**
     * An int, so a fractional value can't be stored here and must be rounded first.
     */
    private int Grade;
    private String SubsidiaryName;
    private String CreateUserName;
    private int LearnNum;
    /**
     * Pric and CoursePrice are separate doubles. Neither setter touches the other, so code that
     * reads one must know which one was filled.
     */
    private double Pric;
    private String NavName1;
    private String NavName2;
    /**
     * Kept as a raw String and never parsed here; callers own any format checks or date
     * conversion.
     */
    private String CreateTime;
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
    /**
     * An int State, unlike the boolean State in VMyOrderEntity.
     */
    private int State;
    private int CreateUserId;
    private boolean IsDeleted;
    /**
     * Prices are held as double, so sums of several values can pick up binary rounding (0.1 + 0.2
     * gives 0.30000000000000004); round them before display.
     */
    private double CoursePrice;

    public int getSoldCount() {
        return SoldCount;
    }

    public void setSoldCount(int soldCount) {
        SoldCount = soldCount;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public String getSubsidiaryName() {
        return SubsidiaryName;
    }

    public void setSubsidiaryName(String subsidiaryName) {
        SubsidiaryName = subsidiaryName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getID() {
        return ID;
    }

    /**
     * this. is needed because the parameter hides the field of the same name.
     */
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

    public double getCoursePrice() {
        return CoursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        CoursePrice = coursePrice;
    }
}
