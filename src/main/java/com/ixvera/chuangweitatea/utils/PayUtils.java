package com.ixvera.chuangweitatea.utils;

import android.content.Context;

import billing.PaymentStandIn;

/**
 * Hands a payment to WeChat Pay (type 1) or Alipay (type 2) and tells PayListenerUtils the outcome.
 */
public class PayUtils {

    private static final PayUtils INSTANCE = new PayUtils();
    private static Context context;

    /**
     * The stored context is the one the next pay call uses, so the latest caller's context wins.
     */
    public static PayUtils getInstance(Context ctx) {
        context = ctx;
        return INSTANCE;
    }

    /**
     * @param data type 1: the WeChat Pay parameters (WxBean); type 2: the Alipay order string
     */
    public static void pay(int type, Object data) {
        String channel;
        // Any type other than 1 or 2 returns without paying and without telling any listener.
        if (type == 1) {
            channel = "wechat";
        } else if (type == 2) {
            channel = "alipay";
        } else {
            return;
        }
        // The context is captured now, so a later getInstance call does not change the context
        // this payment's answer uses.
        final Context ctx = context;
        PaymentStandIn.pay(channel, data, new PaymentStandIn.Callback() {
            @Override
            public void onAnswer(PaymentStandIn.Answer answer) {
                PayListenerUtils listeners = PayListenerUtils.getInstance(ctx);
                if (answer == PaymentStandIn.Answer.PAID) {
                    listeners.notifySuccess();
                } else if (answer == PaymentStandIn.Answer.FAILED) {
                    listeners.notifyError();
                } else {
                    listeners.notifyCancel();
                }
            }
        });
    }
}
