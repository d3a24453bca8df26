package com.ixvera.chuangweitatea.utils;

/**
 * Outcome of a WeChat Pay or Alipay payment, told through PayListenerUtils.
 */
public interface PayResultListener {

    /**
     * PayUtils calls exactly one of these three for each payment answer.
     */
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
