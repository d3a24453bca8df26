/*
 * Holds a course detail with author, intro, name, content, opening time, price, sign-up, teacher
 * and thumbnail. Every field is a String returned unchanged by its getter.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Course detail returned by getDetail.
 */
public class DetailBean {

    private String author;
    private String author_intro;
    private String c_name;
    private String content;
    /**
     * Kept as text and never parsed into a date here.
     */
    private String open_time;
    /**
     * Text, so a caller must parse it to compute with it.
     */
    private String price;
    private String sign_up;
    private String teacher_name;
    private String thumb;

    public String getAuthor() {
        return author;
    }

    public String getAuthor_intro() {
        return author_intro;
    }

    public String getC_name() {
        return c_name;
    }

    public String getContent() {
        return content;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPrice() {
        return price;
    }

    public String getSign_up() {
        return sign_up;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getThumb() {
        return thumb;
    }

}
