/*
 * Holds one record of order values (order id, comment flag, pay time, paid amount, a boolean
 * State) alongside course values (ids, names, images, navigation ids, limits, texts). It has one
 * getter and setter per field and a toString that dumps them all. Setters store values without
 * checks, and nothing links one field to another. Unset fields keep Java defaults (0 for int, 0.0
 * for double, false for boolean, null for String), so a missing value reads the same as a real
 * zero or false.
 */
package com.prinolio.wzy.Course.Entity;

public class VMyOrderEntity {

    private int OrderId;
    private boolean IsComment;
    private String PayTime;
    /**
     * Held as int here, while VOrderEntity keeps the same-named value as a double; an (int) cast
     * from there drops the fraction, so 19.9 becomes 19.
     */
    private int ActuallyPrice;
    private String VenName;
    /**
     * A boolean here, whereas VOrderEntity and VenueClassEntity store State as an int, so values
     * can't move between these classes without a conversion rule.
     */
    private boolean State;
    private String SubsidiaryName;
    private String CreateUserName;
    private int LearnNum;
    /**
     * Independent of ActuallyPrice: setting one never updates the other.
     */
    private double Pric;
    private String NavName1;
    private String NavName2;
    /**
     * From ID onward the fields repeat the course fields of VOrderEntity and VenueClassEntity,
     * with the same names and mostly the same types.
     */
    private int ID;
    private int Subsidiaryid;
    /**
     * CourseNo is a String while ID is an int, so the two identifiers compare differently:
     * CourseNo needs equals, and ID works with ==.
     */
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
    private int CreateUserId;
    /**
     * A plain flag; nothing in this class filters or hides records where it is true.
     */
    private boolean IsDeleted;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    /**
     * The is-prefix is added to a field that already starts with Is, which gives isIsComment;
     * isIsOnline and isIsDeleted follow the same pattern.
     */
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

    public int getActuallyPrice() {
        return ActuallyPrice;
    }

    public void setActuallyPrice(int actuallyPrice) {
        ActuallyPrice = actuallyPrice;
    }

    public String getVenName() {
        return VenName;
    }

    public void setVenName(String venName) {
        VenName = venName;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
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

    public int getID() {
        return ID;
    }

    /**
     * The parameter shares the field's name, so this. is needed to reach the field.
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

    @Override
    public String toString() {
        // Lists every field in declaration order. String values sit inside single quotes, and a
        // null one prints as 'null', the same as the text null, so the output can't tell the two
        // apart.
        return "VMyOrderEntity{" +
                "OrderId=" + OrderId +
                ", IsComment=" + IsComment +
                ", PayTime='" + PayTime + '\'' +
                ", ActuallyPrice=" + ActuallyPrice +
                ", VenName='" + VenName + '\'' +
                ", State=" + State +
                ", SubsidiaryName='" + SubsidiaryName + '\'' +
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
                ", CreateUserId=" + CreateUserId +
                ", IsDeleted=" + IsDeleted +
                '}';
    }
}
