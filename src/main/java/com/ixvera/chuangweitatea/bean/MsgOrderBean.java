/*
 * Wraps one page of order messages as a list of DataBean rows, each giving content, cover image,
 * creation time, title and user id as strings.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of order messages.
 */
public class MsgOrderBean {

    /**
     * Has no initializer, so it is null until filled; check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String cover;
        private String create_time;
        private String title;
        private String user_id;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }
    }

}
