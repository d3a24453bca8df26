package com.ixvera.chuangweitatea.bean;

/**
 * Result of a verification code request.
 */
public class VerifyCode {
}
