/*
 * Holds the logged-in user's profile: contact and school data, score and money strings, tags, a
 * token, and a list of prize rows. Every field is a String except the prize list, and only the
 * mobile number has a setter, so it is the one field changed in place.
 */
package com.ixvera.chuangweitatea.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Profile of the logged-in user; also stored locally as JSON.
 */
public class UserInfo {

    private String address;
    private String birthday;
    private String head_img;
    private String head_img_id;
    private String mobile;
    private List<PrizeBean> prize;
    private String school_id;
    private String school_name;
    private String score;
    private String tags;
    private String user_money;
    private String user_name;
    /**
     * The token is read through getUser_token only; nothing here changes it.
     */
    private String user_token;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getHead_img_id() {
        return head_img_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<PrizeBean> getPrize() {
        return prize;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getScore() {
        return score;
    }

    public String getTags() {
        return tags;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_token() {
        return user_token;
    }

    public static class PrizeBean {

        /**
         * Gson reads the JSON key "id" into idX, so renaming the field does not change the key.
         */
        @SerializedName("id")
        private String idX;
        private String url;

        public String getIdX() {
            return idX;
        }

        public String getUrl() {
            return url;
        }
    }

}
