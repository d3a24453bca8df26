/*
 * Wraps one page of balance changes; each row holds the amount, a change type and a time, all as
 * strings.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of balance changes.
 */
public class WalletBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Amounts are Strings, so parse them before summing.
         */
        private String change_money;
        private String change_type;
        private String create_time;

        public String getChange_money() {
            return change_money;
        }

        public String getChange_type() {
            return change_type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

}
