/*
 * Holds one help article as a title and a body, both kept as text.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Help article.
 */
public class HelpDetail {

    private String body;
    private String title;

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

}
