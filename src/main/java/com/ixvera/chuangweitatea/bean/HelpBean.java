/*
 * Holds one help category: its name and a list of question entries, each with a text id and title.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Help category with its questions.
 */
public class HelpBean {

    /**
     * May be null when never set.
     */
    private List<DataBean> data;
    private String name;

    public List<DataBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

}
