/*
 * Wraps one page of system messages as a list of rows holding content, creation time and title;
 * unlike order messages, rows carry no cover or user id.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of system messages.
 */
public class MsgSysBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String create_time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }

}
