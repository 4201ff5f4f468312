/*
 * Plain data holder for one collected course. It has the same twenty fields and types as
 * MyClassEntity, but declares them sorted by name, with plain getters and setters and a toString.
 * Unlike MyClassEntity, it is neither a list item bean nor Serializable, so it has no item type or
 * bind logic.
 */
package com.prinolio.wzy.Course.Entity;

/**
 * 说明 我的收藏
 */
public class UserCollectEntity {

    private int Auditorid;
    private String Auditremark;
    private int CatatlogueCount;
    private String CourseNo;
    private int Coursestate;
    private String CreationTime;
    private int CreationUserId;
    private String CreationUserName;
    private String Explain;
    /**
     * An int, so it reads 0 when the source supplies no value.
     */
    private int ID;
    private String Img;

    /**
     * The boolean getter is isIsdeleted, because the field name already starts with Is.
     */
    private boolean Isdeleted;
    private String Name;
    private int Nav1;
    private int Nav2;
    private String OverView;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String Studyschedule;
    private int Subsidiaryid;
    /**
     * Thumb and Img are two separate image strings. Which one a screen shows is decided by the
     * caller, not here.
     */
    private String Thumb;
    private int Userbaseid;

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

    public int getCatatlogueCount() {
        return CatatlogueCount;
    }

    public void setCatatlogueCount(int catatlogueCount) {
        CatatlogueCount = catatlogueCount;
    }

    public String getCourseNo() {
        return CourseNo;
    }

    public void setCourseNo(String courseNo) {
        CourseNo = courseNo;
    }

    public int getCoursestate() {
        return Coursestate;
    }

    public void setCoursestate(int coursestate) {
        Coursestate = coursestate;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }

    public String getCreationUserName() {
        return CreationUserName;
    }

    public void setCreationUserName(String creationUserName) {
        CreationUserName = creationUserName;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    /**
     * The doubled prefix gives the bean property name isdeleted.
     */
    public boolean isIsdeleted() {
        return Isdeleted;
    }

    public void setIsdeleted(boolean isdeleted) {
        Isdeleted = isdeleted;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
    }

    public String getStudyschedule() {
        return Studyschedule;
    }

    public void setStudyschedule(String studyschedule) {
        Studyschedule = studyschedule;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int subsidiaryid) {
        Subsidiaryid = subsidiaryid;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }

    public int getUserbaseid() {
        return Userbaseid;
    }

    public void setUserbaseid(int userbaseid) {
        Userbaseid = userbaseid;
    }

    /**
     * Prints the fields in the same name-sorted order they are declared. Strings are
     * single-quoted, and unset ones print as null.
     */
    @Override
    public String toString() {
        return "UserCollectEntity{" +
                "Auditorid=" + Auditorid +
                ", Auditremark='" + Auditremark + '\'' +
                ", CatatlogueCount=" + CatatlogueCount +
                ", CourseNo='" + CourseNo + '\'' +
                ", Coursestate=" + Coursestate +
                ", CreationTime='" + CreationTime + '\'' +
                ", CreationUserId=" + CreationUserId +
                ", CreationUserName='" + CreationUserName + '\'' +
                ", Explain='" + Explain + '\'' +
                ", ID=" + ID +
                ", Img='" + Img + '\'' +
                ", Isdeleted=" + Isdeleted +
                ", Name='" + Name + '\'' +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", OverView='" + OverView + '\'' +
                ", Studyschedule='" + Studyschedule + '\'' +
                ", Subsidiaryid=" + Subsidiaryid +
                ", Thumb='" + Thumb + '\'' +
                ", Userbaseid=" + Userbaseid +
                '}';
    }
}
