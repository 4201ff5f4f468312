/*
 * Data holder for a response with a String Status, an ErrorMsg and a nested Data object. The
 * nested object carries its own Status and three identifiers: CCRoomId, CCLiveId and CCRecordId.
 */
package com.prinolio.wzy.Course.Entity;

public class CCArgsEntity {

    String Status;
    String ErrorMsg;
    Data Data;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public CCArgsEntity.Data getData() {
        return Data;
    }

    public void setData(CCArgsEntity.Data data) {
        Data = data;
    }

    /**
     * Data is a non-static, package-private inner class, so creating one needs an enclosing
     * CCArgsEntity instance. Its Status is a separate field from the outer Status, and both are
     * Strings.
     */
    class Data {
        String Status;
        String CCRoomId;
        String CCLiveId;
        String CCRecordId;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getCCRoomId() {
            return CCRoomId;
        }

        public void setCCRoomId(String CCRoomId) {
            this.CCRoomId = CCRoomId;
        }

        public String getCCLiveId() {
            return CCLiveId;
        }

        public void setCCLiveId(String CCLiveId) {
            this.CCLiveId = CCLiveId;
        }

        public String getCCRecordId() {
            return CCRecordId;
        }

        public void setCCRecordId(String CCRecordId) {
            this.CCRecordId = CCRecordId;
        }
    }
}
