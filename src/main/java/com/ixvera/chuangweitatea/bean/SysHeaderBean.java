package com.ixvera.chuangweitatea.bean;

/**
 * System avatar to choose from; selector marks the chosen one.
 */
public class SysHeaderBean {

    private String id;
    private String path;
    /**
     * selector is the only field with a setter. Setting one entry does not clear the others, so
     * keeping a single chosen avatar is up to the caller.
     */
    private int selector;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getSelector() {
        return selector;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }

}
