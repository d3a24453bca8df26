/*
 * Wraps the list of groups a teacher can upload to; each row pairs an id with a course name.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Groups a teacher can upload courseware to.
 */
public class TeaGroupBean {

    /**
     * Null until filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String course_name;

        public String getAid() {
            return aid;
        }

        public String getCourse_name() {
            return course_name;
        }
    }

}
