/*
 * Wraps one page of collected items; each row gives an image, price, title and intro as strings,
 * plus the record id and an int selection mark.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Page of collected items.
 */
public class MyCollectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String collect_img;
        private String collect_price;
        private String collect_title;
        private String intro;
        /**
         * select is the only field with a setter, so it is the one value the app changes after
         * reading a row; it is 0 until set.
         */
        private int select;

        public String getCollect_img() {
            return collect_img;
        }

        public String getCollect_price() {
            return collect_price;
        }

        public String getCollect_title() {
            return collect_title;
        }

        public String getIntro() {
            return intro;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        //收藏记录 id，取消收藏时传入
        public String getAid() {
            return aid;
        }
    }

}
