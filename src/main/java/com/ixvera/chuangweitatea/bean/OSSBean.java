package com.ixvera.chuangweitatea.bean;

/**
 * Upload credentials returned by getOSSInfo.
 */
public class OSSBean {
}
