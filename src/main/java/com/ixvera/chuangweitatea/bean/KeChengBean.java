package com.ixvera.chuangweitatea.bean;

/**
 * Course entry of the search results.
 */
public class KeChengBean {
}
