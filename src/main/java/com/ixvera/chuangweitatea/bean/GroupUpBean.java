package com.ixvera.chuangweitatea.bean;

/**
 * Group entry returned by getUploadGroup.
 */
public class GroupUpBean {
}
