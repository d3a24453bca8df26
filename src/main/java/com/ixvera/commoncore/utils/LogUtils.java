/*
 * Writes a message to the Android log at error level.
 */
package com.ixvera.commoncore.utils;

import android.util.Log;

/**
 * Error-level log lines.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
