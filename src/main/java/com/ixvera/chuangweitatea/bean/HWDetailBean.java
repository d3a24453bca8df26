/*
 * Holds one homework's detail: a comment, course and subject names, creation time, a list of
 * homework strings, its description and name, and an int is_correct.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Homework detail.
 */
public class HWDetailBean {

    private String comment;
    private String course_name;
    private String create_time;
    /**
     * A list of strings that may be null when never set.
     */
    private List<String> homework;
    private String homework_make;
    private String homework_name;
    /**
     * An int, not a boolean; when unset it reads as 0.
     */
    private int is_correct;
    private String real_name;
    private String subjects_name;

    public String getComment() {
        return comment;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<String> getHomework() {
        return homework;
    }

    public String getHomework_make() {
        return homework_make;
    }

    public String getHomework_name() {
        return homework_name;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSubjects_name() {
        return subjects_name;
    }

}
