/*
 * Holds one order's detail: a list of goods rows, a nested info block with the delivery data, and
 * top-level payment fields. The order number appears both in the info block and in each goods row,
 * so either can be read. Money values are Strings while pay_score and status are ints.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Order detail with its goods and delivery data.
 */
public class OrderDetailBean {

    /**
     * Has no initializer, so it is null until filled; check before iterating.
     */
    private List<OrderGoodsListBean> order_goods_list;
    /**
     * Null when no info block was supplied; read delivery fields only after checking it.
     */
    private OrderInfoBean order_info;
    private int pay_score;
    private String pay_time;
    private String pay_type;
    private String payable_money;
    /**
     * status is a raw int; no meaning or range is fixed here.
     */
    private int status;

    public List<OrderGoodsListBean> getOrder_goods_list() {
        return order_goods_list;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public int getPay_score() {
        return pay_score;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One bought item: id, names, thumbnail, price fields, points, count, order number and SKU
     * name, all kept as Strings.
     */
    public static class OrderGoodsListBean {

        private String goods_id;
        private String goods_money;
        private String goods_name;
        private String goods_thumb;
        private String integral;
        /**
         * The count is a String and must be parsed before any arithmetic.
         */
        private String num;
        private String order_sn;
        private String shop_price;
        private String sku_name;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getIntegral() {
            return integral;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSku_name() {
            return sku_name;
        }
    }

    /**
     * Delivery block: address id, receiver name, phone and address, plus the order number and a
     * remark.
     */
    public static class OrderInfoBean {

        private String address_id;
        private String order_sn;
        private String receiver_address;
        private String receiver_mobile;
        private String receiver_name;
        private String remark;

        public String getAddress_id() {
            return address_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getRemark() {
            return remark;
        }
    }

}
