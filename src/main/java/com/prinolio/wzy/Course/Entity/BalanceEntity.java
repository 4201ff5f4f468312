/*
 * Data holder that combines the record fields shown in the comment below with the envelope fields
 * Status, ErrorMsg and a double Data. Every field is private and is exposed through a plain getter
 * and setter.
 */
package com.prinolio.wzy.Course.Entity;

public class BalanceEntity {
    //[{"Id":,"UserId":,"Orderid":,"Variable":,"Data":,"Date":,"OperationSys":,"State":true/false}]
    private int Id;
    private int UserId;
    private String Orderid;
    /**
     * Variable and Data are doubles, so sums of them carry binary floating-point rounding; 0.1
     * plus 0.2 gives 0.30000000000000004.
     */
    private double Variable;
    private String Date;
    private String OperationSys;
    private boolean State;
    private int Status;
    private String ErrorMsg;
    /**
     * Data is a single double here, unlike the list-typed or object-typed Data fields in the other
     * entities, and it reads as 0.0 when unset.
     */
    private double Data;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getOrderid() {
        return Orderid;
    }

    public void setOrderid(String orderid) {
        Orderid = orderid;
    }

    public double getVariable() {
        return Variable;
    }

    public void setVariable(double variable) {
        Variable = variable;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getOperationSys() {
        return OperationSys;
    }

    public void setOperationSys(String operationSys) {
        OperationSys = operationSys;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public double getData() {
        return Data;
    }

    public void setData(double data) {
        Data = data;
    }
}
