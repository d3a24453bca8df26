package com.ixvera.chuangweitatea.bean;

/**
 * Withdrawal account bound by the user, with its uploaded QR code image.
 */
public class BindAccountBean {

    /**
     * The nested object is null when not set, so reading its path needs a null check first.
     */
    private QrcodeBean qrcode;
    private String true_name;

    public QrcodeBean getQrcode() {
        return qrcode;
    }

    public String getTrue_name() {
        return true_name;
    }

    public static class QrcodeBean {

        private String id;
        private String path;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }
    }

}
