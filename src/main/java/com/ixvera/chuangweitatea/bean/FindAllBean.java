/*
 * Holds a course entry for the find lists: an int aid plus name, opening time, price, teacher and
 * thumbnail as text.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Course entry of the find lists.
 */
public class FindAllBean {

    /**
     * An int here, while CourseBean and CourseWareListBean keep aid as text.
     */
    private int aid;
    private String c_name;
    private String open_time;
    private String price;
    private String teacher_name;
    private String thumb;

    public int getAid() {
        return aid;
    }

    public String getC_name() {
        return c_name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPrice() {
        return price;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getThumb() {
        return thumb;
    }

}
