package com.ixvera.chuangweitatea.bean;

/**
 * Gift offered in a live room; select marks the chosen one.
 */
public class GiftBean {

    private String aid;
    private String gift_name;
    /**
     * The only setter, so selection changes in place; 0 until set.
     */
    private int select;
    private String thumb;

    public String getAid() {
        return aid;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getThumb() {
        return thumb;
    }

}
