package com.ixvera.chuangweitatea.bean;

/**
 * WeChat Pay parameters.
 */
public class WxBean {
}
