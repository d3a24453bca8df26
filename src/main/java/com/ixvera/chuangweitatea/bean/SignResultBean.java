package com.ixvera.chuangweitatea.bean;

/**
 * Result of a sign-in.
 */
public class SignResultBean {

    /**
     * An int, so a missing value reads as 0.
     */
    private int is_sign;

    public int getIs_sign() {
        return is_sign;
    }

}
