/*
 * Holds a status code, an error message and a boolean result, with plain getters and setters. The
 * boolean is read through isData rather than a get method.
 */
package com.prinolio.wzy.Pay.Entity;

public class IsRechargeEntity {

    private int Status;
    private String ErrorMsg;
    private boolean Data;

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

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }
}
