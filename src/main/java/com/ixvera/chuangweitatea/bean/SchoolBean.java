/*
 * Wraps the list of schools to choose from; each row pairs an id with a school name.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Schools to choose from.
 */
public class SchoolBean {

    /**
     * Null until filled; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String aid;
        private String school_name;

        public String getAid() {
            return aid;
        }

        public String getSchool_name() {
            return school_name;
        }
    }

}
