/*
 * Holds one points mall goods detail: id, name, slogan, body, images, prices, sales, stock, a
 * points cost as an int, and two int flags, is_coll and is_score.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Points mall goods detail.
 */
public class SpMallBean {

    private String adslogan;
    private String body;
    private int id;
    /**
     * A list of image strings; null until filled.
     */
    private List<String> images;
    private int integral;
    private int is_coll;
    private int is_score;
    /**
     * Prices, sales and stock are Strings, so parse them before comparing or checking stock.
     */
    private String market_price;
    private String name;
    private String sales_sum;
    private String shop_price;
    private String stock;

    public String getAdslogan() {
        return adslogan;
    }

    public String getBody() {
        return body;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public int getIs_score() {
        return is_score;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getName() {
        return name;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getStock() {
        return stock;
    }

}
