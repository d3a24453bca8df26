/*
 * Holds one lecture's detail: content, cost, time, number, thumbnail and title as text, plus int
 * is_finish and selected values.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Lecture detail.
 */
public class LectureDetailBean {

    private String content;
    private String cost;
    private String create_time;
    /**
     * An int, not a boolean; when unset it reads as 0.
     */
    private int is_finish;
    private String number;
    private int selected;
    private String thumb;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCost() {
        return cost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public String getNumber() {
        return number;
    }

    public int getSelected() {
        return selected;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

}
