/*
 * Holds update details: Version, AppUrl, CreateTime and a Content list whose entries each pair a
 * Header with a list of text lines. Update has a getter but no setter.
 */
package com.prinolio.wzy.Course.Entity;

import java.util.List;

public class UpdateEntity {

    /**
     * Package-private with no setter, so only code in this package, or reflection, can fill it.
     */
    String Update;
    private String Version;
    private String AppUrl;
    private String CreateTime;
    /**
     * Null until set. Each ContentBean in the list is one headed group.
     */
    private List<ContentBean> Content;

    public String getUpdate() {
        return Update;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Pairs one Header with its Lists of strings. Because it is static, it can be created without
     * an UpdateEntity instance.
     */
    public static class ContentBean {

        private String Header;
        private List<String> Lists;

        public String getHeader() {
            return Header;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public List<String> getLists() {
            return Lists;
        }

        public void setLists(List<String> lists) {
            Lists = lists;
        }
    }
}
