/*
 * Holds one process-wide list of payment result listeners. Screens add and remove themselves, and
 * each package-private notify method calls every listener in the order it was added.
 */
package com.ixvera.chuangweitatea.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list of payment listeners; PayUtils tells each of them the payment's outcome.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    private final List<PayResultListener> listeners = new ArrayList<>();

    private PayListenerUtils() {
    }

    /**
     * Synchronized so two threads cannot each create an instance; the Context argument is not
     * used.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // Null and duplicate listeners are ignored, so one listener is called once per outcome.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    //回调时的监听者可能在回调里移除自己，所以遍历副本
    void notifySuccess() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    void notifyError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }

    void notifyCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }
}
