package com.ixvera.chuangweitatea.bean;

/**
 * Reason offered when cancelling an order; select marks the chosen one.
 */
public class CancelOrderReason {

    private String name;
    /**
     * The only setter, so selection is changed in place. The int is 0 until set.
     */
    private int select;

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

}
