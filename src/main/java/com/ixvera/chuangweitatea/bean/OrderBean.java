package com.ixvera.chuangweitatea.bean;

/**
 * Order created for a course or goods.
 */
public class OrderBean {

    /**
     * is_score is an int and reads as 0 when missing. order_no is text and reads as null.
     */
    private int is_score;
    private String order_no;

    public int getIs_score() {
        return is_score;
    }

    public String getOrder_no() {
        return order_no;
    }

}
