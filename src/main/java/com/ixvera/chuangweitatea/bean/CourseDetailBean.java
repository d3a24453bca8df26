/*
 * Holds a course detail and its chapter list, read through getters only. Each ChapterBean carries
 * a name, an int is_free and a url, and the outer bean adds collect state, price, tags, teacher
 * and an int type.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Course detail with its chapters.
 */
public class CourseDetailBean {

    private String aid;
    private String c_name;
    /**
     * May be null when never set; callers should check before iterating.
     */
    private List<ChapterBean> chapter;
    private String content;
    /**
     * An int, not a boolean; when unset it reads as 0.
     */
    private int is_collect;
    /**
     * Price is text, so a caller must parse it to do any arithmetic.
     */
    private String price;
    private String sign_up;
    private String tags;
    private String teacher_name;
    /**
     * An int whose values are not interpreted in this class.
     */
    private int type;

    public String getAid() {
        return aid;
    }

    public String getC_name() {
        return c_name;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public String getContent() {
        return content;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getPrice() {
        return price;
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

    public int getType() {
        return type;
    }

    public static class ChapterBean {

        private String chapter_name;
        /**
         * An int flag on each chapter; when unset it reads as 0.
         */
        private int is_free;
        private String url;

        public String getChapter_name() {
            return chapter_name;
        }

        public int getIs_free() {
            return is_free;
        }

        public String getUrl() {
            return url;
        }
    }

}
