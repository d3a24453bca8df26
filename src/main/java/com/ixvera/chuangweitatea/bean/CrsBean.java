package com.ixvera.chuangweitatea.bean;

/**
 * Local course picture entry, holding a drawable resource id.
 */
public class CrsBean {

    /**
     * 0 when not set, and 0 is never a valid resource id.
     */
    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
