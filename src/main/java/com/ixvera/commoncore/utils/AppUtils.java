/*
 * Reads the app's own version name from the package manager, and returns an empty string when the
 * package lookup fails.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App package info (version name).
 */
public class AppUtils {

    //当前版本名称
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
