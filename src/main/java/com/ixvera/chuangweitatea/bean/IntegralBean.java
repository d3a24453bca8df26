/*
 * Holds one points mall order record: its creation time, the points paid, the money payable and a
 * list of goods. Each goods entry carries a slogan, an int goods id, its name, thumbnail and
 * quantity.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Points mall order record.
 */
public class IntegralBean {

    private String create_time;
    private List<GoodsBean> goods;
    /**
     * Points are an int, while the money amount below is text.
     */
    private int pay_score;
    private String payable_money;

    public String getCreate_time() {
        return create_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public int getPay_score() {
        return pay_score;
    }

    public String getPayable_money() {
        return payable_money;
    }

    /**
     * Distinct from ConfirmOrderBean.GoodsBean: it uses goods_id and goods_name instead of id and
     * name.
     */
    public static class GoodsBean {

        private String adslogan;
        private int goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * The quantity is text, so a caller must parse it to do arithmetic.
         */
        private String num;

        public String getAdslogan() {
            return adslogan;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getNum() {
            return num;
        }
    }

}
