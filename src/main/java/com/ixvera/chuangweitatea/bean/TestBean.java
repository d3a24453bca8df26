/*
 * Holds one test question: its id, title, an int is_more flag and a list of options, each pairing
 * an id with its content text.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Test question with its options.
 */
public class TestBean {

    private String aid;
    private int is_more;
    /**
     * Null until filled; check before showing options.
     */
    private List<ListBean> list;
    private String title;

    public String getAid() {
        return aid;
    }

    public int getIs_more() {
        return is_more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public static class ListBean {

        private String content;
        private String id;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }
    }

}
