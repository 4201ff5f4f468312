/*
 * Plain value object for one category row: Id, CateName, Mark, Sort, CourseId, CreateUserId and a
 * CreateTime string. The setters assign the argument unchanged, and toString lists all seven
 * fields.
 */
package com.prinolio.wzy.Venues.Entity;

public class VCourseCateEntity {

    private int Id;
    private String CreateTime;
    private int CourseId;
    private String CateName;
    private String Mark;
    /**
     * Sort is stored as given; nothing here orders instances by it or rejects negative or
     * duplicate values.
     */
    private int Sort;
    private int CreateUserId;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String CateName) {
        this.CateName = CateName;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String Mark) {
        this.Mark = Mark;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    @Override
    public String toString() {
        // CreateTime, CateName and Mark are quoted, so an unset one shows as 'null', while unset
        // ints show as 0.
        return "VCourseCateEntity{" +
                "Id=" + Id +
                ", CreateTime='" + CreateTime + '\'' +
                ", CourseId=" + CourseId +
                ", CateName='" + CateName + '\'' +
                ", Mark='" + Mark + '\'' +
                ", Sort=" + Sort +
                ", CreateUserId=" + CreateUserId +
                '}';
    }
}
