package com.ixvera.chuangweitatea.bean;

/**
 * Category of the points mall.
 */
public class GoodsClass {

    /**
     * id is a String.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
