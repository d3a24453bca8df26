package com.ixvera.chuangweitatea.bean;

/**
 * Order created by signing up for a lecture.
 */
public class SignUpBean {

    /**
     * order_money is text. Parse it before calculating.
     */
    private String order_money;
    private String order_no;

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_no() {
        return order_no;
    }

}
