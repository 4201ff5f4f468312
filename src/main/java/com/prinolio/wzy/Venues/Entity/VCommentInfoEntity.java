/*
 * Holds a comment row together with display data: user name, avatar, a separate time and text pair
 * (Commenttime, Commentt), and ids such as BookCouId, OrderId and CourseId. Every accessor is a
 * direct read or write with no logic, and toString builds a log string from most of the fields.
 */
package com.prinolio.wzy.Venues.Entity;

public class VCommentInfoEntity {

    /**
     * Apart from CourseId, all fields have package access, so code in the same package can set
     * them without going through the setters.
     */
    String UserName;

    public String getCommenttime() {
        return Commenttime;
    }

    public void setCommenttime(String commenttime) {
        Commenttime = commenttime;
    }

    /**
     * Commenttime and Commentt are separate from CreateTime and Contents; each pair has its own
     * accessors, and setting one does not change the other.
     */
    String Commenttime;

    public String getCommentt() {
        return Commentt;
    }

    public void setCommentt(String commentt) {
        Commentt = commentt;
    }

    String Commentt;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    String UserAvatar;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    int ID;

    public int getBookCouId() {
        return BookCouId;
    }

    public void setBookCouId(int bookCouId) {
        BookCouId = bookCouId;
    }

    /**
     * Ints default to 0 and Strings to null until a setter runs.
     */
    int BookCouId;
    int OrderId;
    int ParentId;
    int Grade;
    String Contents;


    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    int State;
    int UserId;
    String CreateTime;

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

    @Override
    public String toString() {
        // Commenttime, Commentt and CourseId are not included in this string, and null Strings
        // print as 'null' inside the quotes.
        return "VCommentInfoEntity{" +
                "UserName='" + UserName + '\'' +
                ", UserAvatar='" + UserAvatar + '\'' +
                ", Item=" +
                ", ID=" + ID +
                ", BookCouId=" + BookCouId +
                ", OrderId=" + OrderId +
                ", ParentId=" + ParentId +
                ", Grade=" + Grade +
                ", Contents='" + Contents + '\'' +
                ", UserId=" + UserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", State=" + State +
                '}';
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    /**
     * Declared private, unlike the other fields, so only getCourseId and setCourseId reach it from
     * outside the class.
     */
    private int CourseId;
}
