/*
 * Stand-in for banner_lib (com.ryane.banner_lib): one page of an AdPlayBanner, as the app builds it.
 */
package com.ryane.banner_lib;

public class AdPageInfo {
    private final String title;
    private final String picUrl;
    private final String clickUrl;
    private final int order;
    private final int id;
    private final String type;

    /**
     * @param title    the page's title (its image's description)
     * @param picUrl   the image shown
     * @param clickUrl a link for the page (the app's click handlers use none)
     * @param order    the page's place, from 1
     * @param id       the id of the thing the page shows
     * @param type     what kind of thing that is ("class", "vcourse")
     */
    public AdPageInfo(String title, String picUrl, String clickUrl, int order, int id, String type) {
        this.title = title;
        this.picUrl = picUrl;
        this.clickUrl = clickUrl;
        this.order = order;
        this.id = id;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getOrder() {
        return order;
    }
}
