package com.ixvera.chuangweitatea.bean;

/**
 * Recharge order created by submit.
 */
public class RechargeResultBean {

    /**
     * Null when the data has no order_sn.
     */
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

}
