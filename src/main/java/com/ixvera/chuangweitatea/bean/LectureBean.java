/*
 * Holds one page of lectures and news as a data list. Each entry carries text fields for id, cost,
 * time, intro, number, thumbnail and title, plus int selected and type values that this class does
 * not interpret.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of lectures and news.
 */
public class LectureBean {

    /**
     * May be null when never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        /**
         * Cost is text, so a caller must parse it to do any arithmetic.
         */
        private String cost;
        private String create_time;
        private String introduction;
        private String number;
        /**
         * An int; when unset it reads as 0.
         */
        private int selected;
        private String thumb;
        private String title;
        /**
         * An int whose values are not interpreted in this class.
         */
        private int type;

        public String getAid() {
            return aid;
        }

        public String getCost() {
            return cost;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIntroduction() {
            return introduction;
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

        public int getType() {
            return type;
        }
    }

}
