/*
 * Plain data holder for one order row. It combines order fields (Price, Count, OrderNo,
 * OrderState, OrderTime and the two comment flags) with the course fields also found in
 * MyClassEntity, plus a venue id and name. There is no logic: each getter returns its field and
 * each setter overwrites it. Unlike MyClassEntity, it is neither a list item bean nor
 * Serializable, and it has no toString.
 */
package com.prinolio.wzy.Course.Entity;

public class MyOrderEntity {


    /**
     * Stored as given. No method here combines Price with Count, so any total is up to callers.
     */
    private double Price;
    private int Count;
    private String OrderNo;
    /**
     * A boolean, so only two order states can be held. It reads false when unset.
     */
    private boolean OrderState;
    private String OrderTime;
    /**
     * IsComment and CanComment are independent flags. Nothing here keeps them consistent with each
     * other or with OrderState.
     */
    private boolean IsComment;
    private boolean CanComment;
    private int ID;
    private String CourseNo;
    private String Name;
    private String Img;
    private int Nav1;
    private int Nav2;
    private String Explain;
    private String OverView;
    private int CreationUserId;
    private String CreationTime;
    private int Auditorid;
    private String Auditremark;
    private int Coursestate;
    private int Subsidiaryid;
    private boolean Isdeleted;
    private String Thumb;
    /**
     * VenId and VenName are set separately, so one can be filled while the other stays 0 or null.
     */
    private int VenId;
    private String VenName;

    public String getVenName() {
        return VenName;
    }

    public void setVenName(String venName) {
        VenName = venName;
    }

    public int getVenId() {
        return VenId;
    }

    public void setVenId(int venId) {
        VenId = venId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    /**
     * The boolean getter uses the is prefix, which gives the bean property name orderState.
     */
    public boolean isOrderState() {
        return OrderState;
    }

    public void setOrderState(boolean orderState) {
        OrderState = orderState;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    /**
     * The name doubles "Is" because the field itself is IsComment. The bean property this yields
     * is isComment.
     */
    public boolean isIsComment() {
        return IsComment;
    }

    public void setIsComment(boolean isComment) {
        IsComment = isComment;
    }

    public boolean isCanComment() {
        return CanComment;
    }

    public void setCanComment(boolean canComment) {
        CanComment = canComment;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
    }

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public int getAuditorid() {
        return Auditorid;
    }

    public void setAuditorid(int auditorid) {
        Auditorid = auditorid;
    }

    public String getAuditremark() {
        return Auditremark;
    }

    public void setAuditremark(String auditremark) {
        Auditremark = auditremark;
    }

    public int getCoursestate() {
        return Coursestate;
    }

    public void setCoursestate(int coursestate) {
        Coursestate = coursestate;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int subsidiaryid) {
        Subsidiaryid = subsidiaryid;
    }

    /**
     * Same doubled prefix as isIsComment, because the field is named Isdeleted.
     */
    public boolean isIsdeleted() {
        return Isdeleted;
    }

    public void setIsdeleted(boolean isdeleted) {
        Isdeleted = isdeleted;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }
}
