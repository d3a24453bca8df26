package com.ixvera.chuangweitatea.bean;

/**
 * Collection state of an item.
 */
public class CollectBean {

    /**
     * An int that is 0 when not set.
     */
    private int is_collection;

    public int getIs_collection() {
        return is_collection;
    }

}
