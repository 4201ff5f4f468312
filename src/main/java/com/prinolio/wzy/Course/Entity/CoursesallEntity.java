/*
 * Wide record that can carry article content fields, course fields, audit and state text, and
 * recommendation fields, including a nested Ch list of RecommendEntity, all in one object. Nothing
 * enforces which group is filled, and unset members stay 0, false or null. IsOnline, IsDeleted and
 * OverView each have two accessor pairs that read the same storage. Unlike CourseEntity this class
 * is not Serializable, and its audit and state values are Strings where CourseEntity uses ints.
 */
package com.prinolio.wzy.Course.Entity;

import java.util.List;

public class CoursesallEntity {
    private int ArticleId;
    private int CreationUserId;
    private String ContentName;
    private String ContentType;
    private String AContent;
    /**
     * Typed Object, so any value is accepted; callers must check the runtime type before casting.
     */
    private Object AContentPath;
    private String AExplain;
    private String Link;
    private int AContentOrder;
    /**
     * Separate from ID and CouId; no check keeps them consistent.
     */
    private int CourseId;
    /**
     * Auditorid and Coursestate are Strings here while CourseEntity holds them as ints, so moving
     * values between the two classes needs conversion, e.g. parsing "3" into 3.
     */
    public String CreationTime;
    public String Auditorid;
    public String Auditremark;
    public String Coursestate;
    private boolean IsOnline;
    private boolean IsDeleted;
    /**
     * Separate from CreationTime above; neither is set from the other.
     */
    private String CreateTime;//课程创建时间
    private int ID;//课程ID
    private int Subsidiaryid;//所属学校ID
    private String CourseNo;//课程编号
    private String Name;//课程名称
    private String Img;//课程封面
    private String Thumb;//缩略图
    private int Nav1;//导航ID
    private int Nav2;//二级导航ID
    /**
     * int defaulting to 0; no limit is enforced here.
     */
    private int PersonLimit;
    private String OverView;//详情
    private String Explain;//描述简介
    private int VerifyId;//验证Id
    /**
     * Separate from CreationUserId; toString prints this one under the label Createuserid.
     */
    private int CreateUserId;//创建人Id

    /**
     * Lowercase field name; getType and setType are its only accessors, and toString does not
     * print it.
     */
    private int type;//课程类别

    /**
     * Package-private double; getPrice returns it as stored, with no rounding.
     */
    double Price;//课程价格

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * getOverView/setOverView and getOverview/setOverview below read and write the same OverView
     * field, so either pair sees the other's changes.
     */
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

    public int getArticleId() {
        return ArticleId;
    }

    public void setArticleId(int articleId) {
        ArticleId = articleId;
    }

    public String getContentName() {
        return ContentName;
    }

    public void setContentName(String contentName) {
        ContentName = contentName;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public String getAContent() {
        return AContent;
    }

    public void setAContent(String AContent) {
        this.AContent = AContent;
    }

    public Object getAContentPath() {
        return AContentPath;
    }

    public void setAContentPath(Object AContentPath) {
        this.AContentPath = AContentPath;
    }

    public String getAExplain() {
        return AExplain;
    }

    public void setAExplain(String AExplain) {
        this.AExplain = AExplain;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public int getAContentOrder() {
        return AContentOrder;
    }

    public void setAContentOrder(int AContentOrder) {
        this.AContentOrder = AContentOrder;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getAuditorid() {
        return Auditorid;
    }

    public void setAuditorid(String auditorid) {
        Auditorid = auditorid;
    }

    public String getAuditremark() {
        return Auditremark;
    }

    public void setAuditremark(String auditremark) {
        Auditremark = auditremark;
    }

    public String getCoursestate() {
        return Coursestate;
    }

    public void setCoursestate(String coursestate) {
        Coursestate = coursestate;
    }

    /**
     * isOnline/setOnline and isIsOnline/setIsOnline both use IsOnline, so bean tools can find two
     * property names, online and isOnline, for one value.
     */
    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    /**
     * isDeleted/setDeleted and isIsDeleted/setIsDeleted both use IsDeleted.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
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

    public void setIsOnline(boolean IsOnline) {
        this.IsOnline = IsOnline;
    }

    public int getPersonLimit() {
        return PersonLimit;
    }

    public void setPersonLimit(int PersonLimit) {
        this.PersonLimit = PersonLimit;
    }

    /**
     * Same field as getOverView above; only the letter case of the method name differs.
     */
    public String getOverview() {
        return OverView;
    }

    public void setOverview(String Overview) {
        this.OverView = Overview;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getVerifyId() {
        return VerifyId;
    }

    public void setVerifyId(int VerifyId) {
        this.VerifyId = VerifyId;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    /**
     * Public String; toString prints it without quotes, unlike Name and Img.
     */
    public String Rename;

    public String getRename() {
        return Rename;
    }

    public void setRename(String rename) {
        Rename = rename;
    }


    /**
     * Public int defaulting to 0, separate from ID and CourseId.
     */
    public int CouId;//课程或系列课程ID

    public int getCouId() {
        return CouId;
    }

    public void setCouId(int couId) {
        CouId = couId;
    }

    /**
     * Typed Object like AContentPath; its runtime type is whatever was set.
     */
    public Object ReExplain;//课程推荐说明

    public Object getReExplain() {
        return ReExplain;
    }

    public void setReExplain(Object reExplain) {
        ReExplain = reExplain;
    }

    /**
     * Plain int with no check; CourseWhereEntity also holds a field of this name.
     */
    public int Recommendclassid;//课程分类

    public int getRecommendclassid() {
        return Recommendclassid;
    }

    public void setRecommendclassid(int recommendclassid) {
        Recommendclassid = recommendclassid;
    }

    public int Reid;//推荐ID

    public int getReid() {
        return Reid;
    }

    public void setReid(int reid) {
        Reid = reid;
    }

    public int Cid;//推荐分类ID

    public int getCid() {
        return Cid;
    }

    public void setCid(int cid) {
        Cid = cid;
    }

    /**
     * getCh returns the stored list itself, so changes made through it show up in this object; it
     * is null until set.
     */
    public List<RecommendEntity> Ch;

    public List<RecommendEntity> getCh() {
        return Ch;
    }

    public void setCh(List<RecommendEntity> ch) {
        Ch = ch;
    }

    /**
     * Prints only ID, Name, CreateUserId, Explain, Subsidiaryid, Img and the recommendation
     * fields; content, price, state and flag fields are left out, and Ch prints through each
     * element's toString.
     */
    @Override
    public String toString() {
        return "CoursesallEntity{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", Createuserid=" + CreateUserId +
                ", Explain='" + Explain + '\'' +
                ", Subsidiaryid=" + Subsidiaryid +
                ", Img='" + Img + '\'' +
                ", Rename=" + Rename +
                ", CouId=" + CouId +
                ", ReExplain=" + ReExplain +
                ", Recommendclassid=" + Recommendclassid +
                ", Reid=" + Reid +
                ", Cid=" + Cid +
                ", Ch=" + Ch +
                '}';
    }
}
