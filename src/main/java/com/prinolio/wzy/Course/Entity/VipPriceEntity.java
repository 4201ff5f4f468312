/*
 * Holds a response made of a status string, an error message and a list of price and type pairs,
 * exposed through plain getters and setters with no checks or defaults, so every field stays null
 * until it is set.
 */
package com.prinolio.wzy.Course.Entity;

import java.util.List;

public class VipPriceEntity {

    String Status;
    String ErrorMsg;
    List<DataBean> Data;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * An inner class rather than a static nested one, so code that creates a DataBean directly
     * needs an enclosing VipPriceEntity instance.
     */
    public class DataBean {

        String Price;
        String Type;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
