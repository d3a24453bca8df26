/*
 * Holds a courseware list entry: id, title, creation time as text and a list of image strings.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Courseware list entry.
 */
public class CourseWareListBean {

    private String aid;
    private String course_title;
    private String create_time;
    /**
     * May be null when never set, so it is not guaranteed to be an empty list.
     */
    private List<String> images;

    public String getAid() {
        return aid;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<String> getImages() {
        return images;
    }

}
