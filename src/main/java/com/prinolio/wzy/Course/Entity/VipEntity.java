package com.prinolio.wzy.Course.Entity;

/**
 * Response envelope: Status and ErrorMsg sit beside Data, and Data may be null when nothing was
 * returned.
 */
public class VipEntity {

    private DataBean Data;
    private int Status;
    private Object ErrorMsg;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public static class DataBean {

        private String OrderNo;
        /**
         * This is an int, so a price with a fractional part cannot be represented.
         */
        private int Price;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }
    }
}
