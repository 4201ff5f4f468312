/*
 * Course model that combines stored course data (ids, number, name, images, navigation ids,
 * descriptions, creator, audit details, state, sub-school, deleted flag) with per-user flags for
 * collected, ordered and VIP-free, plus two price fields. Most fields are public and also have
 * accessors, so reading the field or calling its getter gives the same value. Nothing is validated
 * here, and no field is derived from another. Every field is a primitive or a String, so default
 * Java serialization covers all of them.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;

public class CourseEntity implements Serializable {
    /**
     * Separate from CreationUserId; nothing here keeps the two in step.
     */
    public int user_id;
    //是否收藏
    public boolean IsCollect;
    //是否购买
    public boolean IsOrder;
    //课程价格
    public double Price;


    /**
     * Price and CoursePrice are separate fields; setting one leaves the other unchanged, and both
     * start at 0.0.
     */
    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }


    /**
     * Accessors drop the Is prefix, so bean-style tools see properties named order and collect,
     * while the public fields are named IsOrder and IsCollect; mapping by field and mapping by
     * accessor therefore use different names.
     */
    public boolean isOrder() {
        return IsOrder;
    }

    public void setOrder(boolean order) {
        IsOrder = order;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    //是否是VIP免费的
    boolean IsVipFree;

    /**
     * IsVipFree is package-private, unlike its public neighbours, so code outside this package
     * reads and writes it only through this pair.
     */
    public boolean isVipFree() {
        return IsVipFree;
    }

    public void setVipFree(boolean vipFree) {
        IsVipFree = vipFree;
    }

    //课程价格
    private double CoursePrice;

    /**
     * CoursePrice is private, so only these accessors reach it.
     */
    public double getCoursePrice() {
        return CoursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        CoursePrice = coursePrice;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    public String CreationUserName;//课程作者

    public String getCreationUserName() {
        return CreationUserName;
    }

    public void setCreationUserName(String creationUserName) {
        CreationUserName = creationUserName;
    }

    /**
     * Stored count set by callers; nothing here computes it from catalogue entries.
     */
    public int CatatlogueCount;//课程目录个数

    public int getCatatlogueCount() {
        return CatatlogueCount;
    }

    public void setCatatlogueCount(int catatlogueCount) {
        CatatlogueCount = catatlogueCount;
    }


    public int ID;//课程id

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String CourseNo;//课程编号

    public String getCourseNo() {
        return CourseNo;
    }

    public void setCourseNo(String courseNo) {
        CourseNo = courseNo;
    }

    public String Name;//课程名称
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    /**
     * Img and Thumb are two independent image strings; neither is derived from the other.
     */
    public String Img;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public int Nav1;//课程一级导航Id

    public int getNav1() {
        return Nav1;
    }

    public void setNav1(int nav1) {
        Nav1 = nav1;
    }

    public int Nav2;//课程二级导航Id

    public int getNav2() {
        return Nav2;
    }

    public void setNav2(int nav2) {
        Nav2 = nav2;
    }

    public String Explain;//课程简短描述

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String OverView;//课程详细描述

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
    }

    public int CreationUserId;//课程创建人

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }

    /**
     * Creation time as raw text; no parsing happens here.
     */
    public String CreationTime;//创建时间

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }


    public int Auditorid;//审核后有效Id

    public int getAuditorid() {
        return Auditorid;
    }

    public void setAuditorid(int auditorid) {
        Auditorid = auditorid;
    }

    public String Auditremark;//审核后备注

    public String getAuditremark() {
        return Auditremark;
    }

    public void setAuditremark(String auditremark) {
        Auditremark = auditremark;
    }

    /**
     * Plain int; no allowed values are checked here.
     */
    public int Coursestate;//课程状态

    public int getCoursestate() {
        return Coursestate;
    }

    public void setCoursestate(int coursestate) {
        Coursestate = coursestate;
    }

    public int Subsidiaryid;//所属子学校Id

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int subsidiaryid) {
        Subsidiaryid = subsidiaryid;
    }

    public boolean Isdeleted;//是否删除

    public boolean isdeleted() {
        return Isdeleted;
    }

    public void setIsdeleted(boolean isdeleted) {
        Isdeleted = isdeleted;
    }

    public String Thumb;

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }

    /**
     * Prints the stored course data but leaves out IsCollect, IsOrder, Price, IsVipFree and
     * CoursePrice, so logs made from it do not show the per-user flags or prices.
     */
    @Override
    public String toString() {
        return "CourseEntity{" +
                "user_id=" + user_id +
                ", CreationUserName='" + CreationUserName + '\'' +
                ", CatatlogueCount=" + CatatlogueCount +
                ", ID=" + ID +
                ", CourseNo='" + CourseNo + '\'' +
                ", Name='" + Name + '\'' +
                ", Img='" + Img + '\'' +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", Explain='" + Explain + '\'' +
                ", OverView='" + OverView + '\'' +
                ", CreationUserId=" + CreationUserId +
                ", CreationTime='" + CreationTime + '\'' +
                ", Auditorid=" + Auditorid +
                ", Auditremark='" + Auditremark + '\'' +
                ", Coursestate=" + Coursestate +
                ", Subsidiaryid=" + Subsidiaryid +
                ", Isdeleted=" + Isdeleted +
                ", Thumb='" + Thumb + '\'' +
                '}';
    }
}
