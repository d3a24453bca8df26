/*
 * Holds three read-only strings describing one live room: an avatar image, a URL and a user name.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Live room detail.
 */
public class LiveDetailBean {

    private String head_img;
    private String url;
    private String user_name;

    public String getHead_img() {
        return head_img;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_name() {
        return user_name;
    }

}
