/*
 * Holds an order preview: address, goods, quantity and the two totals, all readable through
 * getters only. The outer class does not implement Serializable; only the nested AddressBean does.
 */
package com.ixvera.chuangweitatea.bean;

import java.io.Serializable;

/**
 * Order preview: delivery address, goods and totals.
 */
public class ConfirmOrderBean {

    /**
     * The nested type, not com.ixvera.chuangweitatea.bean.AddressBean, so one cannot be passed
     * where the other is expected without copying the fields.
     */
    private AddressBean address;
    private GoodsBean goods;
    /**
     * Kept as text; a caller must parse it to do any arithmetic.
     */
    private String num;
    /**
     * The points total is an int, while the money total below is text.
     */
    private int total_integral;
    private String total_price;

    public AddressBean getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getNum() {
        return num;
    }

    public int getTotal_integral() {
        return total_integral;
    }

    public String getTotal_price() {
        return total_price;
    }

    /**
     * Serializable, so it can go in an Intent extra on its own even though the enclosing bean
     * cannot.
     */
    public static class AddressBean implements Serializable {

        private String address;
        private String address_id;
        private String city;
        private String district;
        private String mobile;
        private String name;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }
    }

    /**
     * Not Serializable, and distinct from IntegralBean.GoodsBean even where the field names
     * overlap.
     */
    public static class GoodsBean {

        private int id;
        private int integral;
        private String name;
        /**
         * Text, like the order-level num; the two are separate fields.
         */
        private String num;
        private String shop_price;
        private String thumb;

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getThumb() {
            return thumb;
        }
    }

}
