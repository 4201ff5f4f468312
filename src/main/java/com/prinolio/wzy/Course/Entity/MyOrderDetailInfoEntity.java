/*
 * Plain holder of getter and setter pairs with no logic. It is Serializable so the whole object
 * can travel in an Intent extra. Every field is a String, int or boolean, so serialization keeps
 * working only while new fields are serializable types too. No serialVersionUID is declared, so
 * the computed default changes whenever the fields change.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;

/**
 * One order as the order detail screen shows it; built by the order lists and handed on as the
 * "orderDetailed" extra. Type 0 is a video course, 1 a venue course.
 */
public class MyOrderDetailInfoEntity implements Serializable {

    /**
     * Field names keep their capitalised form; the accessors add the usual get, set and is
     * prefixes.
     */
    private String Img;
    private String Name;
    private String Describe;
    /**
     * Unset ints default to 0 and unset booleans to false, so an order built without setID has ID
     * 0.
     */
    private int ID;
    private String OrderNO;
    private String OrderTime;
    private String Preferential;
    private boolean Orderstate;
    private int Type;
    /**
     * Comment and CanComment are independent flags; nothing here keeps them consistent.
     */
    private boolean Comment;
    private boolean CanComment;
    private String OverView;
    /**
     * Price and Preferential are text, not numbers; nothing here parses or adds them.
     */
    private String Price;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOrderNO() {
        return OrderNO;
    }

    public void setOrderNO(String orderNO) {
        OrderNO = orderNO;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getPreferential() {
        return Preferential;
    }

    public void setPreferential(String preferential) {
        Preferential = preferential;
    }

    public boolean isOrderstate() {
        return Orderstate;
    }

    public void setOrderstate(boolean orderstate) {
        Orderstate = orderstate;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isComment() {
        return Comment;
    }

    public void setComment(boolean comment) {
        Comment = comment;
    }

    public boolean isCanComment() {
        return CanComment;
    }

    public void setCanComment(boolean canComment) {
        CanComment = canComment;
    }

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
