/*
 * Response holder with an int Status, an ErrorMsg text and an int Data, each with plain accessors.
 * Nothing here interprets the status values.
 */
package com.prinolio.wzy.Course.Entity;

public class RegisterEntity {


    private int Status;
    private String ErrorMsg;
    /**
     * An int, so an absent value reads 0 and cannot be told apart from a real 0.
     */
    private int Data;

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

    public int getData() {
        return Data;
    }

    public void setData(int data) {
        Data = data;
    }
}
