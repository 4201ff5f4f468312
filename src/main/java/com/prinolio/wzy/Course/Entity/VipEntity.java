/*
 * Wraps a result made of an int Status, an Object ErrorMsg and a nested DataBean that carries an
 * order number and a price.
 */
package com.prinolio.wzy.Course.Entity;

public class VipEntity {

    /**
     * Null until setData is called, so getData().getPrice() throws NullPointerException on an
     * instance that was never filled.
     */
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
         * A double price that stays 0.0 when never set.
         */
        private double Price;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }
    }
}
