/*
 * Wraps a list of grades, each of which exposes only a grade name.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Grades to choose from.
 */
public class GradeBean {

    /**
     * May be null when never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String grade_name;

        public String getGrade_name() {
            return grade_name;
        }
    }

}
