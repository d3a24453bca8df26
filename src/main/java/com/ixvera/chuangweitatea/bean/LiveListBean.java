/*
 * Holds one row of the live room list as read-only values; nothing in the class assigns them, so
 * each stays null or 0 unless filled from outside.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Live room list entry.
 */
public class LiveListBean {

    private String aid;
    private int status;
    private String tag;
    private String thumb;
    private String title;
    /**
     * The audience count is kept as a String, so it must be parsed before any arithmetic.
     */
    private String user_count;
    private String user_name;

    public String getAid() {
        return aid;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getUser_name() {
        return user_name;
    }

}
