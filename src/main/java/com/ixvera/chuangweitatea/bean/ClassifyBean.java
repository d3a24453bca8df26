/*
 * Holds a course category: an int aid plus image and name text, all readable through getters only.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Course category.
 */
public class ClassifyBean {

    private int aid;
    private String cate_img;
    private String cate_name;

    public int getAid() {
        return aid;
    }

    public String getCate_img() {
        return cate_img;
    }

    public String getCate_name() {
        return cate_name;
    }

}
