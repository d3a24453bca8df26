/*
 * Holds one page of group courses as a data list. Each entry carries an aid, class start time,
 * course and grade names, teacher, term and title, all as text.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of group courses.
 */
public class GroupCourse {

    /**
     * May be null when never set, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        /**
         * Kept as text and never parsed into a time here.
         */
        private String class_begins;
        private String course_name;
        private String grade_name;
        private String teacher_name;
        private String term;
        private String title;

        public String getAid() {
            return aid;
        }

        public String getClass_begins() {
            return class_begins;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTerm() {
            return term;
        }

        public String getTitle() {
            return title;
        }
    }

}
