package com.ixvera.chuangweitatea.bean;

/**
 * Test detail returned by getTestDetail.
 */
public class TestDetailBean {
}
