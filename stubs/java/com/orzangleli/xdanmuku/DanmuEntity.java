/*
 * Stand-in for XDanmuku (com.orzangleli.xdanmuku): one danmu (a comment that flies over the video).
 * showTime is when a danmu from the cache pool appears, in ms after the progress was reset.
 */
package com.orzangleli.xdanmuku;

public class DanmuEntity {
    private String content;
    private int type;
    private String time;
    private long showTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
