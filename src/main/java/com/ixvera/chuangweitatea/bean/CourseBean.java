/*
 * Holds one course list entry: id, name, sign-up, tags, teacher and thumbnail, all as text. Here
 * aid is a String, unlike the int aid in ClassifyBean and FindAllBean, so matching ids across them
 * needs a conversion.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Course list entry.
 */
public class CourseBean {

    private String aid;
    private String c_name;
    private String sign_up;
    private String tags;
    private String teacher_name;
    private String thumb;

    public String getAid() {
        return aid;
    }

    public String getC_name() {
        return c_name;
    }

    public String getSign_up() {
        return sign_up;
    }

    public String getTags() {
        return tags;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getThumb() {
        return thumb;
    }

}
