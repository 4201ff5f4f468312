/*
 * Carries one comment record's nine values (ids, Grade, Contents, UserId, CreateTime and State) as
 * private fields behind plain getters and setters that store what they are given without
 * validation. toString renders every field in declaration order, for logging.
 */
package com.prinolio.wzy.Venues.Entity;

public class VCommentAddEntity {

    /**
     * Int fields start at 0 and String fields at null until set, so an unset ParentId or OrderId
     * reads as 0 rather than as absent.
     */
    private int ID;
    private int CourseId;
    private int OrderId;

    private int ParentId;

    private int Grade;
    private String Contents;
    private int UserId;
    private String CreateTime;
    private int State;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes but null is not special-cased: a fresh instance
        // prints Contents='null' and CreateTime='null', with every int shown as 0.
        return "VCommentAddEntity{" +
                "ID=" + ID +
                ", CourseId=" + CourseId +
                ", OrderId=" + OrderId +
                ", ParentId=" + ParentId +
                ", Grade=" + Grade +
                ", Contents='" + Contents + '\'' +
                ", UserId=" + UserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", State=" + State +
                '}';
    }
}
