package com.ixvera.chuangweitatea.bean;

/**
 * Search keyword kept in the local search history.
 */
public class KeyBean {

    /**
     * The only settable bean field besides the select flags.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
