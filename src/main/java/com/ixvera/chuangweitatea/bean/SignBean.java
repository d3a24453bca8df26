/*
 * Holds the sign-in state: an int is_sign flag, score strings, a rule text, and three lists of day
 * numbers, one per month.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Sign-in state and the signed days of the last three months.
 */
public class SignBean {

    /**
     * These lists hold boxed Integers, so unboxing a null element would throw.
     */
    private List<Integer> current_month;
    private int is_sign;
    private List<Integer> last_month;
    private String my_score;
    private String rule;
    private String sign_score;
    private List<Integer> up_up_month;

    public List<Integer> getCurrent_month() {
        return current_month;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public List<Integer> getLast_month() {
        return last_month;
    }

    public String getMy_score() {
        return my_score;
    }

    public String getRule() {
        return rule;
    }

    public String getSign_score() {
        return sign_score;
    }

    public List<Integer> getUp_up_month() {
        return up_up_month;
    }

}
