/*
 * Plain data holders for a live-details response: an outer envelope with a numeric Status, an
 * ErrorMsg text and one DataBean payload. DataBean describes a single live item and carries a list
 * of ModelBean entries. Each ModelBean holds per-session text such as the live and back URLs,
 * announcement, time range, creation time and cover. All three classes implement Serializable, so
 * a whole tree can go through Java serialization as long as every nested list and bean in it is
 * serializable too. Every member is a plain getter or setter, so the classes keep no rules beyond
 * what callers store.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;
import java.util.List;

public class LiveDetailsEntity implements Serializable {

    /**
     * Numeric status code of the response; it stays 0 until set, because an int field has no null
     * state.
     */
    private int Status;
    private String ErrorMsg;
    /**
     * The single payload object; it is null until setData is called, so readers must check it
     * before dereferencing.
     */
    private DataBean Data;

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
     * Payload for one live item. Its fields have no access modifier, so other classes in this
     * package can read and write them directly as well as through the accessors.
     */
    public static class DataBean implements Serializable {

        String LiveId;
        String Id;
        String Name;
        String Thumb;
        String Brief;
        String Title;
        String Announce;
        /**
         * Per-session entries for this live item; the field is lowercase unlike its siblings, and
         * it is null until setModel is called.
         */
        List<ModelBean> model;

        public String getLiveUrl() {
            return LiveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            LiveUrl = liveUrl;
        }

        /**
         * The LiveUrl field is declared after its accessors, but field order inside a class has no
         * effect on behaviour.
         */
        String LiveUrl;

        public String getLiveId() {
            return LiveId;
        }

        public void setLiveId(String LiveId) {
            this.LiveId = LiveId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getAnnounce() {
            return Announce;
        }

        public void setAnnounce(String Announce) {
            this.Announce = Announce;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getThumb() {
            return Thumb;
        }

        public void setThumb(String Thumb) {
            this.Thumb = Thumb;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public List<ModelBean> getModel() {
            return model;
        }

        public void setModel(List<ModelBean> model) {
            this.model = model;
        }

    }
    /**
     * One session entry inside DataBean.model. Unlike DataBean, its fields are private and
     * reachable only through the accessors.
     */
    public static class ModelBean implements Serializable {

        private String PeopleId;
        private String Id;
        private String Title;
        private String LiveUrl;
        private String BackUrl;
        private String Announce;
        private String LiveTimeRange;
        private String CreateTime;
        private String Cover;

        /**
         * The parameter order is backUrl, title, announce, which differs from the order in which
         * the fields are assigned below. Every other field, including Id, PeopleId and LiveUrl,
         * stays null until its setter runs.
         */
        public ModelBean(String backUrl, String title, String announce) {

            BackUrl = backUrl;
            Announce = announce;
            Title = title;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String PeopleId) {
            this.PeopleId = PeopleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getLiveUrl() {
            return LiveUrl;
        }

        public void setLiveUrl(String LiveUrl) {
            this.LiveUrl = LiveUrl;
        }

        public String getBackUrl() {
            return BackUrl;
        }

        public void setBackUrl(String BackUrl) {
            this.BackUrl = BackUrl;
        }

        public String getAnnounce() {
            return Announce;
        }

        public void setAnnounce(String Announce) {
            this.Announce = Announce;
        }

        public String getLiveTimeRange() {
            return LiveTimeRange;
        }

        public void setLiveTimeRange(String LiveTimeRange) {
            this.LiveTimeRange = LiveTimeRange;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }
    }
}
