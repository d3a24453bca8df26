/*
 * Holds three lists of plain strings used as search suggestions: hot words, labels and teacher
 * names; each list may be null on its own.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Search suggestions: hot words, labels and teacher names.
 */
public class SearchLabelBean {

    private List<String> hots;
    private List<String> lables;
    private List<String> teacher_names;

    public List<String> getHots() {
        return hots;
    }

    public List<String> getLables() {
        return lables;
    }

    public List<String> getTeacher_names() {
        return teacher_names;
    }

}
