/*
 * Response holder whose Data is a single InformationDetailsEntity.DataBean comment node rather
 * than the article Data class; because DataBean is an inner class, creating one by hand needs an
 * InformationDetailsEntity instance.
 */
package com.prinolio.wzy.Course.Entity;

public class InformationDetailsCommentEntity {

    private String ErrorMsg;
    private int Status;
    private InformationDetailsEntity.DataBean Data;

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

    public InformationDetailsEntity.DataBean getData() {
        return Data;
    }

    public void setData(InformationDetailsEntity.DataBean Data) {
        this.Data = Data;
    }

}
