/*
 * Wraps one page of the user's homework; each row names the course and teacher and carries the
 * creation time, file size, two homework strings and an int correction flag.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of the user's homework.
 */
public class MyHomeWork {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String course_name;
        private String create_time;
        /**
         * The size is a String as supplied, with no unit or parsing applied here.
         */
        private String file_size;
        private String homework;
        private String homework_make;
        /**
         * is_correct is a raw int flag; no range is checked.
         */
        private int is_correct;
        private String teacher_name;

        public String getAid() {
            return aid;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getHomework() {
            return homework;
        }

        public String getHomework_make() {
            return homework_make;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }

}
