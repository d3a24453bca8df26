/*
 * Holds one read-only string for the share poster's QR code.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Share poster.
 */
public class ShareBean {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

}
