/*
 * Data holder for a video record: an int id, a success flag, three identifier strings, an int
 * totalSecond and an untyped image value, each behind a plain getter and setter.
 */
package com.prinolio.wzy.Course.Entity;

public class CCVideoEntity {

    private int id;
    private boolean isSuccess;
    private String ccVid;
    private String ccAccountId;
    private String ccCategoryId;
    private int totalSecond;
    /**
     * image is typed Object, so callers must check its runtime type before using it, and it is
     * null until set.
     */
    private Object image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The boolean accessors are named isIsSuccess and setIsIsSuccess is not used; the setter is
     * setIsSuccess, and both work on the isSuccess field.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getCcVid() {
        return ccVid;
    }

    public void setCcVid(String ccVid) {
        this.ccVid = ccVid;
    }

    public String getCcAccountId() {
        return ccAccountId;
    }

    public void setCcAccountId(String ccAccountId) {
        this.ccAccountId = ccAccountId;
    }

    public String getCcCategoryId() {
        return ccCategoryId;
    }

    public void setCcCategoryId(String ccCategoryId) {
        this.ccCategoryId = ccCategoryId;
    }

    public int getTotalSecond() {
        return totalSecond;
    }

    public void setTotalSecond(int totalSecond) {
        this.totalSecond = totalSecond;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
