/*
 * Holds one order list entry: its order number, an int pay_score, an int status and the goods it
 * contains.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Order list entry.
 */
public class OrderListBean {

    /**
     * Has no initializer, so it is null until filled; check before iterating.
     */
    private List<GoodsBean> goods;
    private String order_sn;
    private int pay_score;
    private int status;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_score() {
        return pay_score;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Slimmer than the order detail's goods row: only money, name, thumbnail and SKU name.
     */
    public static class GoodsBean {

        private String goods_money;
        private String goods_name;
        private String goods_thumb;
        private String sku_name;

        public String getGoods_money() {
            return goods_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getSku_name() {
            return sku_name;
        }
    }

}
