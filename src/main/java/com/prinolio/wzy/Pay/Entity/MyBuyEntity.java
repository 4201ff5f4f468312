package com.prinolio.wzy.Pay.Entity;

import java.io.Serializable;

/**
 * What the buy screen pays for, handed on as its "buyInfo" extra. Typex picks the way:
 * 1 recharge, 2 create the order from ClassID and Type, 3 pay the order OutTradeNo, 4 pay the
 * order Order, 5 create the order of the live LiveId.
 */
public class MyBuyEntity implements Serializable {

    private String Body;
    private String Subject;
    private String TotalAmount;
    private String TimeoutExpress;
    private String OutTradeNo;
    private String NotifyUrl;
    private String ProductCode;
    private String LiveId;
    private String Order;
    private int ClassID;
    private int Type;
    // A course bought from its play screen sets no typex: its order is created from ClassID.
    private int Typex = 2;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTimeoutExpress() {
        return TimeoutExpress;
    }

    public void setTimeoutExpress(String timeoutExpress) {
        TimeoutExpress = timeoutExpress;
    }

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }

    public void setNotifyUrl(String notifyUrl) {
        NotifyUrl = notifyUrl;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String liveId) {
        LiveId = liveId;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getTypex() {
        return Typex;
    }

    public void setTypex(int typex) {
        Typex = typex;
    }
}
