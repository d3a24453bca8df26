/*
 * Holds one education news entry as five read-only strings: an id, the content, a cover image, the
 * creation time and a title.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Education news entry.
 */
public class PubAdBean {

    private String aid;
    private String content;
    private String cover;
    private String create_time;
    private String title;

    public String getAid() {
        return aid;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

}
