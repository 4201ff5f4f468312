/*
 * Holds a response envelope whose Status, ErrorMsg and Data are all plain strings, so Status must
 * be compared as text rather than as a number.
 */
package com.prinolio.wzy.Course.Entity;

public class LiveOrderEntity {

    String Status;
    String ErrorMsg;
    String Data;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
