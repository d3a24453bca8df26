package com.ixvera.chuangweitatea.bean;

/**
 * Entry of the "my" page menu: an icon drawn above its label.
 */
public class MyLabelBean {

    private int rid;
    private String txt;

    /**
     * Both values are fixed here. There are no setters, so an entry never changes after
     * construction.
     */
    public MyLabelBean(int rid, String txt) {
        this.rid = rid;
        this.txt = txt;
    }

    public int getRid() {
        return rid;
    }

    public String getTxt() {
        return txt;
    }

}
