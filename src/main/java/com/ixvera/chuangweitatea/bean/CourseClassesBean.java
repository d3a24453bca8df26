package com.ixvera.chuangweitatea.bean;

/**
 * Course category shown as a tab.
 */
public class CourseClassesBean {

    /**
     * aid is a String, unlike ClassifyBean.
     */
    private String aid;
    private String cate_name;

    public String getAid() {
        return aid;
    }

    public String getCate_name() {
        return cate_name;
    }

}
