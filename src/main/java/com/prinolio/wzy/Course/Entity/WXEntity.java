package com.prinolio.wzy.Course.Entity;

/**
 * WeChat pay answers: the recharge order ({Status, ErrorMsg, Data{OrderNo}}) and the prepay
 * fields of /api/wxpay/APP (appid, mch_id, prepay_id, nonce_str).
 */
public class WXEntity {

    private int Status;
    private String ErrorMsg;
    private DataBean Data;
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;

    public int getStatus() {
        return Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public static class DataBean {
        private String OrderNo;

        public String getOrderNo() {
            return OrderNo;
        }
    }
}
