/*
 * Keeps weak references to registered activities in one static list, so they can be closed
 * together without being held in memory. finishAllActivitys finishes and drops every live one
 * whose class name differs from the given name. It also prunes entries that are already cleared,
 * finishing or destroyed.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The open screens, so that all of them but one can be closed together.
 */
public class ActivityManagerUtils {
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    public static void add(Activity activity) {
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    //关闭除 exceptClassName 外的所有界面
    public static void finishAllActivitys(String exceptClassName) {
        Iterator<WeakReference<Activity>> iterator = ACTIVITIES.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            // Dead or closing entries are removed here, so the list does not keep growing with
            // stale references.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            } else if (!activity.getClass().getName().equals(exceptClassName)) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
