/*
 * Pairs the newest order message with the newest system message. Each side is its own nested class
 * with the same four read-only fields, so a value of one type cannot be passed where the other is
 * expected.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Latest order message and latest system message.
 */
public class MsgBean {

    /**
     * Either side stays null when not filled, so check it before reading its fields.
     */
    private OrderMsgBean order_msg;
    private SysMsgBean sys_msg;

    public OrderMsgBean getOrder_msg() {
        return order_msg;
    }

    public SysMsgBean getSys_msg() {
        return sys_msg;
    }

    public static class OrderMsgBean {

        private String cover;
        private String create_time;
        /**
         * is_read is kept as a raw int; no range is checked here.
         */
        private int is_read;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class SysMsgBean {

        private String cover;
        private String create_time;
        private int is_read;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getTitle() {
            return title;
        }
    }

}
