/*
 * Changes an activity's status bar through its window: a colour taken from a resource, dark or
 * light text by toggling one system UI flag, or a transparent bar with the layout drawn beneath it
 * and a title bar pushed down to clear it.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and text colour.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    //dark 为 true 时状态栏文字为深色
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that setting or clearing the light-status-bar bit
        // leaves every other flag on the decor view as it was.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    //状态栏透明，标题栏的渐变背景延伸到状态栏下
    public static void setGradientColor(Activity activity, View titleBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The top padding becomes the status bar height so the title bar's content starts below
        // the now transparent bar; the other three paddings are kept.
        titleBar.setPadding(titleBar.getPaddingLeft(), ScreenUtils.getStatusHeight(activity),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
