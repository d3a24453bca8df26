package com.ixvera.chuangweitatea.bean;

/**
 * Home page banner entry.
 */
public class BannerBean {

    /**
     * Null when not set; getters return fields as held.
     */
    private String thumb;

    public String getThumb() {
        return thumb;
    }

}
