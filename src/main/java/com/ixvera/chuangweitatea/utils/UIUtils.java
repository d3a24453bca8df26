/*
 * Wraps resource lookups and short toasts so callers need no Context of their own; every method
 * uses BaseApplication.context, which must be set before any call.
 */
package com.ixvera.chuangweitatea.utils;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class UIUtils {

    //获取到views
    public static View inflate(int id) {
        // A null root returns the view unattached, so its root layout params stay unused until the
        // caller adds it to a parent.
        return LayoutInflater.from(BaseApplication.context).inflate(id, null);
    }

    //获取字符串
    public static String getString(int id) {

        return BaseApplication.context.getString(id);
    }

    //获取颜色值
    public static int getColor(int itemColorId) {
        return ContextCompat.getColor(BaseApplication.context, itemColorId);//根据一个资源ID返回一个颜色值。
    }

    //获取图片资源
    public static Drawable getDrawable(int icId) {
        return ContextCompat.getDrawable(BaseApplication.context, icId);
    }

    /**
     * 吐司
     *
     * @param content 提示文字
     */
    public static void showToast(String content) {
        Toast.makeText(BaseApplication.context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Overload for a string resource ID, which Toast resolves itself.
     */
    public static void showToast(int content) {
        Toast.makeText(BaseApplication.context, content, Toast.LENGTH_SHORT).show();
    }

}
