/*
 * Entry for a sectioned list, built on the SectionEntity base from the imported adapter library
 * and typed on ClassEntity. One constructor makes a header entry from a flag and a header string.
 * The other wraps one ClassEntity as a content entry. The entry also carries catalogue fields, a
 * list of child ClassEntity items and a further group of fields such as begin and end time, date,
 * week, time span, category, price and user names. All of these are exposed through plain
 * accessors and stay at their defaults until set.
 */
package com.prinolio.wzy.Course.Entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class ClassDetailsEntity extends SectionEntity<ClassEntity> {

    /**
     * ID (getID/setID) and Id (getId/setId) are two distinct fields. Writing one leaves the other
     * unchanged, so code must use the accessor that matches the field it means.
     */
    private int ID;
    private String ContentPath;
    private int CourseId;//课程ID
    private String CatalogueName;//课程名字
    private int CatalogueOrder;//课程序号

    /**
     * Realprice is stored apart from Price, and neither getter derives one from the other.
     */
    public double getRealprice() {
        return Realprice;
    }

    public void setRealprice(double realprice) {
        Realprice = realprice;
    }

    private double Realprice;
    private int ParentNodeId;//父节点ID
    private Object Integralid;
    /**
     * SubItem holds child ClassEntity entries and is exposed as getItem/setItem rather than
     * getSubItem. It is null until set.
     */
    private List<ClassEntity> SubItem;

    private int Id;
    private String CreateTime;
    private String CateName;
    private String Mark;
    private int Sort;
    private int CreateUserId;
    private double Price;
    private String TimeSpanName;
    private String CreateUserName;
    private String TeacherUserName;
    private String BeginTime;
    private String EndTime;
    private int CateId;
    private String Date;
    private int TimeSpanId;
    private String Explain;
    private String Week;
    /**
     * Userid is separate from CreateUserId; both are ints and default to 0.
     */
    private int Userid;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getContentPath() {
        return ContentPath;
    }

    public void setContentPath(String ContentPath) {
        this.ContentPath = ContentPath;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getCatalogueName() {
        return CatalogueName;
    }

    public void setCatalogueName(String CatalogueName) {
        this.CatalogueName = CatalogueName;
    }

    public int getCatalogueOrder() {
        return CatalogueOrder;
    }

    public void setCatalogueOrder(int CatalogueOrder) {
        this.CatalogueOrder = CatalogueOrder;
    }

    public int getParentNodeId() {
        return ParentNodeId;
    }

    public void setParentNodeId(int ParentNodeId) {
        this.ParentNodeId = ParentNodeId;
    }

    public Object getIntegralid() {
        return Integralid;
    }

    public void setIntegralid(Object Integralid) {
        this.Integralid = Integralid;
    }

    public List<ClassEntity> getItem() {
        return SubItem;
    }

    public void setItem(List<ClassEntity> subItems) {
        this.SubItem = subItems;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getTimeSpanName() {
        return TimeSpanName;
    }

    public void setTimeSpanName(String timeSpanName) {
        TimeSpanName = timeSpanName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getTeacherUserName() {
        return TeacherUserName;
    }

    public void setTeacherUserName(String teacherUserName) {
        TeacherUserName = teacherUserName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getCateId() {
        return CateId;
    }

    public void setCateId(int cateId) {
        CateId = cateId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getTimeSpanId() {
        return TimeSpanId;
    }

    public void setTimeSpanId(int timeSpanId) {
        TimeSpanId = timeSpanId;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getWeek() {
        return Week;
    }

    public void setWeek(String week) {
        Week = week;
    }

    public int getUserid() {
        return Userid;
    }

    public void setUserid(int userid) {
        Userid = userid;
    }


    /**
     * Header constructor: the flag marks the entry as a header and header is its text, while no
     * ClassEntity is passed. None of this class's own fields are filled.
     */
    public ClassDetailsEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Content constructor: wraps one ClassEntity as a non-header entry. As with the header form,
     * none of this class's own fields are filled by it.
     */
    public ClassDetailsEntity(ClassEntity classEntity) {
        super(classEntity);
    }

}
