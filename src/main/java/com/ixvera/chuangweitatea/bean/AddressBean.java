/*
 * Holds one delivery address in fields with getters only and no setters, so every getter returns
 * its field as stored, without conversion. Implementing Serializable lets it be put in an Intent
 * extra. It is a separate type from ConfirmOrderBean.AddressBean, which has no is_default.
 */
package com.ixvera.chuangweitatea.bean;

import java.io.Serializable;

/**
 * Delivery address of the user; passed between activities as a Serializable extra.
 */
public class AddressBean implements Serializable {

    private String address;
    private String address_id;
    private String city;
    private String district;
    /**
     * An int rather than a boolean; when unset it reads as 0.
     */
    private int is_default;
    private String mobile;
    private String name;
    private String province;

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

}
