/*
 * Wraps one page of points changes; each row holds the change, its time and a remark as strings.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of points changes.
 */
public class MyIntegralBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The change amount is a String, so parse it before adding changes up.
         */
        private String change_score;
        private String create_time;
        private String remark;

        public String getChange_score() {
            return change_score;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }
    }

}
