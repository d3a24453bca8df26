/*
 * Wraps one page of replay course rows, each with an id, homework fields, an int correction flag,
 * a name and a study time.
 */
package com.ixvera.chuangweitatea.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of replay courses with their homework.
 */
public class MyBackCourseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only this row class implements Serializable, not the page wrapper, so a single row can be
     * serialized on its own; its fields are all Strings or an int, which keeps that valid.
     */
    public static class DataBean implements Serializable {

        private String aid;
        private String homework;
        private String homework_make;
        private String homework_name;
        private int is_correct;
        private String real_name;
        private String staudy_time;

        public String getAid() {
            return aid;
        }

        public String getHomework() {
            return homework;
        }

        public String getHomework_make() {
            return homework_make;
        }

        public String getHomework_name() {
            return homework_name;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getStaudy_time() {
            return staudy_time;
        }
    }

}
