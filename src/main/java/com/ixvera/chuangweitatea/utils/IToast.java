/*
 * Shows a centred toast built from a custom layout, using the application context so that any code
 * can call it without an activity.
 */
package com.ixvera.chuangweitatea.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvera.chuangweitatea.MyApp;
import com.ixvera.chuangweitatea.R;

public class IToast {
    public static void show(String msg, int length) {
        show(msg, length, 0);
    }
    public static void showLong(String msg, int length) {
        show(msg, length, 1);
    }

    private static void show(String msg, int duration, int lengthFlag) {

        Context app = MyApp.context;

        //自定义布局
        View layout = LayoutInflater.from(app).inflate(R.layout.custom_toast_layout, null);
        TextView textView = layout.findViewById(R.id.tv_msg);
        textView.setText(msg);

        Toast toast = new Toast(app);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The caller's value goes straight to Toast.setDuration, so it should be
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();

    }
}
