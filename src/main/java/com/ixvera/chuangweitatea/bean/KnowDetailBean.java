package com.ixvera.chuangweitatea.bean;

/**
 * Entry of a known course detail list.
 */
public class KnowDetailBean {
}
