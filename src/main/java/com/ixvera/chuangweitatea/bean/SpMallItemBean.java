/*
 * Holds one points mall list row: the same id, name, slogan, points, prices, sales and stock as
 * the detail, plus a single thumbnail in place of the image list and body.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Points mall goods list entry.
 */
public class SpMallItemBean {

    private String adslogan;
    private int id;
    /**
     * integral is an int while the prices are Strings.
     */
    private int integral;
    private String name;
    private String sales_sum;
    private String shop_price;
    private String stock;
    private String thumb;

    public String getAdslogan() {
        return adslogan;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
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

    public String getThumb() {
        return thumb;
    }

}
