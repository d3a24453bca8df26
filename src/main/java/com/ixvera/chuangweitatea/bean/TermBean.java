package com.ixvera.chuangweitatea.bean;

/**
 * Term to filter by.
 */
public class TermBean {

    /**
     * Null when the data has no term.
     */
    private String term;

    public String getTerm() {
        return term;
    }

}
