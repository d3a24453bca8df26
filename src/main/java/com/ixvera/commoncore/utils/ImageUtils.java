/*
 * Loads an image from a URL into an ImageView with Glide in one of three ways: plain, with a
 * placeholder shown while loading and on failure, or center-cropped with rounded corners. Each
 * method does nothing when the context is an Activity that is already destroyed.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide image loading into ImageViews (plain, with placeholder, with rounded corners).
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    //加载中和加载失败都显示 placeholder
    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    //圆角图片，radius 单位 dp
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        if (isDestroyed(context)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; at
        // density 3, a radius of 8 dp is 24 px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .placeholder(placeholder).error(placeholder)
                .into(imageView);
    }

    //Glide.with 对已销毁的 Activity 会抛异常
    private static boolean isDestroyed(Context context) {
        // Any non-Activity context, such as the application, always passes this check.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
