/*
 * Image loader that PictureSelector calls for its album grid, folder list and preview, all through
 * Glide. Grid and folder thumbnails are center-cropped to a fixed pixel size and show the
 * library's placeholder. The preview loads a full bitmap and reports when loading starts and ends
 * through the callback, so the picker can show and hide its progress.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide image engine for PictureSelector (album grid, folders, preview).
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with no size or placeholder; Glide sizes the image to the view.
        Glide.with(context).load(url).into(imageView);
    }

    //预览：长图交给 longImageView，其余显示在 imageView
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Loads as a Bitmap because the long-image view takes a bitmap source rather than a
        // Drawable.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // callback may be null, so every use checks it first.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Loading is hidden on failure as well, so the progress indicator does not stay on
                // screen.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Replaces the target's default image setting, so the bitmap goes to exactly one of
            // the two views.
            @Override
            protected void setResource(Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // The visibility of longImageView picks the target. When it is shown, the bitmap
                // goes there with a center-crop minimum scale and a start state of scale 0, center
                // (0,0) and orientation 0; otherwise it goes into imageView.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    //相册目录封面
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // A fixed 180×180 px target, so a folder cover is decoded small whatever the ImageView's
        // size.
        Glide.with(context).load(url).centerCrop().override(180, 180)
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    //相册列表
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use a fixed 200×200 px target.
        Glide.with(context).load(url).centerCrop().override(200, 200)
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}
