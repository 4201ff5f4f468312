/*
 * Holds one comment record: its id, the ids of the course and catalogue entry it belongs to, an
 * integer grade, the text, the author's user id, name and avatar, the time as a string, and a
 * parent id. Every field is private and is reached only through plain get/set pairs that accept
 * any value, so unset ints read 0 and unset strings read null. It implements Serializable with no
 * declared serialVersionUID, so the runtime derives one from the class shape. Adding or removing
 * members therefore stops older serialized copies from loading.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;

public class CommentEntity implements Serializable {
    private int ID;
    private int Courseid;
    private int Coursecatalogueid;
    private int Grade;
    private String Commentt;
    private int Commentuserid;
    /**
     * Kept as raw text; no parsing or format check happens here, so any formatting is up to
     * callers.
     */
    private String Commenttime;
    /**
     * Plain int defaulting to 0, so a comment whose parent was never set cannot be told apart from
     * one whose parent id was set to 0.
     */
    private int ParentId;
    private String UserAvatar;
    private String UserName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCourseid() {
        return Courseid;
    }

    public void setCourseid(int courseid) {
        Courseid = courseid;
    }

    public int getCoursecatalogueid() {
        return Coursecatalogueid;
    }

    public void setCoursecatalogueid(int coursecatalogueid) {
        Coursecatalogueid = coursecatalogueid;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public String getCommentt() {
        return Commentt;
    }

    public void setCommentt(String commentt) {
        Commentt = commentt;
    }

    public int getCommentuserid() {
        return Commentuserid;
    }

    public void setCommentuserid(int commentuserid) {
        Commentuserid = commentuserid;
    }

    public String getCommenttime() {
        return Commenttime;
    }

    public void setCommenttime(String commenttime) {
        Commenttime = commenttime;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    @Override
    public String toString() {
        return "CommentEntity{" +
                "ID=" + ID +
                ", Courseid=" + Courseid +
                ", Coursecatalogueid=" + Coursecatalogueid +
                ", Grade=" + Grade +
                ", Commentt='" + Commentt + '\'' +
                ", Commentuserid=" + Commentuserid +
                ", Commenttime='" + Commenttime + '\'' +
                ", ParentId=" + ParentId +
                ", UserAvatar='" + UserAvatar + '\'' +
                ", UserName='" + UserName + '\'' +
                '}';
    }
}
