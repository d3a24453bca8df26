/*
 * Wraps one page of the user's courses; each row holds id, course name, opening time, paid amount,
 * teacher name and tag, and type, all as strings.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of the user's courses.
 */
public class MyCourseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String c_name;
        private String open_time;
        /**
         * The amount is a String, so sums or comparisons need parsing first.
         */
        private String pay_money;
        private String teacher_name;
        private String teacher_tag;
        /**
         * type is a String rather than an int, so compare it by string value.
         */
        private String type;

        public String getAid() {
            return aid;
        }

        public String getC_name() {
            return c_name;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_tag() {
            return teacher_tag;
        }

        public String getType() {
            return type;
        }
    }

}
