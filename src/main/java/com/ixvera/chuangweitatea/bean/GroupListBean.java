/*
 * Wraps the list of groups a homework can be uploaded to, each holding an aid and a label name.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Groups a homework can be uploaded to.
 */
public class GroupListBean {

    /**
     * May be null when never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String aid;
        private String label_name;

        public String getAid() {
            return aid;
        }

        public String getLabel_name() {
            return label_name;
        }
    }

}
