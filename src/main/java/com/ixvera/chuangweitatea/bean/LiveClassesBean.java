package com.ixvera.chuangweitatea.bean;

/**
 * Live category shown as a tab.
 */
public class LiveClassesBean {

    /**
     * Same shape as CourseClassesBean, with aid as a String.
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
