/*
 * Stores and reads settings as text in one private SharedPreferences file through a shared
 * instance. put saves the value's toString text, and a null value removes the key. get returns
 * that text or the default.
 */
package com.ixvera.chuangweitatea.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences in the file Constants.SP_NAME; the app keeps text values only.
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        sp(context).edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public Object get(Context context, String key, Object defaultValue) {
        // defaultValue must be a String or null, or the cast throws; a value put as 5 comes back
        // as "5".
        return sp(context).getString(key, (String) defaultValue);
    }
}
