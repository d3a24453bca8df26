/*
 * Holds a feedback type as a text id and title.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Feedback type.
 */
public class FeedBackTypeBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
