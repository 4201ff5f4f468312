/*
 * Holds one comment record: its own ID, the CourseId and OrderId it belongs to, a ParentId, an int
 * Grade, the Contents text, UserId, a CreateTime string and an int State. It has plain accessors
 * and a toString. Serializable lets whole instances be written with Java serialization.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;

public class VCommentEntity implements Serializable {
    private int ID;
    private int CourseId;
    private int OrderId;
    /**
     * An int. Nothing here links comments together, so building any thread from ParentId is left
     * to callers.
     */
    private int ParentId;
    /**
     * The setter accepts any int. No range is enforced here.
     */
    private int Grade;
    private String Contents;
    private int UserId;
    private String CreateTime;
    /**
     * An int whose values are not interpreted anywhere in this class.
     */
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

    /**
     * Prints all nine fields in declaration order. Contents and CreateTime are quoted, and print
     * as null when unset.
     */
    @Override
    public String toString() {
        return "VCommentEntity{" +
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
