package com.ixvera.chuangweitatea.bean;

/**
 * Result of login, registration and password reset.
 */
public class LoginResponse {

    /**
     * Null when the data carries no userinfo. Check it before reading the profile.
     */
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

}
