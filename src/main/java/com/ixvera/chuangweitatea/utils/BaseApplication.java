package com.ixvera.chuangweitatea.utils;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the code that runs without an Activity (toasts, resources,
 * the login redirect in RxBaseObserver).
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate has run, so it cannot be read any earlier.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
