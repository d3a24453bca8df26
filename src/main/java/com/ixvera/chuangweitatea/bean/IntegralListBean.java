package com.ixvera.chuangweitatea.bean;

/**
 * Points detail returned by integralDetail.
 */
public class IntegralListBean {
}
