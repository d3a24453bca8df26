/*
 * Pairs a subject's id with its display name, both read-only strings.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Subject to filter by.
 */
public class SubjectBean {

    private String aid;
    private String subjects_name;

    public String getAid() {
        return aid;
    }

    public String getSubjects_name() {
        return subjects_name;
    }

}
