/*
 * Response holder with Status, ErrorMsg and a Data part that carries a price and an Isplay flag;
 * all fields are package-private and are reached through plain accessors.
 */
package com.prinolio.wzy.Course.Entity;

public class CoursePlayEntity {

    String ErrorMsg;
    int Status;
    DataBean Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing CoursePlayEntity; Price is an int
     * here, so fractional amounts cannot be held.
     */
    public class DataBean {

        int Price;
        boolean Isplay;

        public boolean isIsplay() {
            return Isplay;
        }

        public void setIsplay(boolean Isplay) {
            this.Isplay = Isplay;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }
    }
}
