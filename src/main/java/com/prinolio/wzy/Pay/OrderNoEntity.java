/*
 * Plain data holder for a response carrying a status, an error message and a data part, which
 * holds an order number and an order with a name and a price, both kept as strings. DataBean and
 * OrderBean are inner classes, not static, so creating one directly in code needs an enclosing
 * OrderNoEntity instance.
 */
package com.prinolio.wzy.Pay;

public class OrderNoEntity {

    DataBean Data;
    String Status;
    String ErrorMsg;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    public class DataBean {

        OrderBean Order;
        String OrderNo;

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }

    public class OrderBean {

        String Name;
        String Price;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }
    }
}
