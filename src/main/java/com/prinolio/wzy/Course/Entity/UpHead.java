/*
 * Result holder with a boolean Status, a msg text and two image path strings, ImgPath and Thumb,
 * each with a plain getter and setter.
 */
package com.prinolio.wzy.Course.Entity;

public class UpHead {


    /**
     * msg is lowercase, unlike the other fields, so its bean property and any name-based mapping
     * use msg.
     */
    private String msg;
    private boolean Status;
    private String ImgPath;
    private String Thumb;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
