/*
 * Starts other screens from any Context. openAct builds an explicit intent with optional extras,
 * and the web page and image preview helpers package their arguments before starting their
 * screens.
 */
package com.ixvera.chuangweitatea.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.chuangweitatea.ui.activity.MyWebViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens: plain, with extras, the web page screen, and the image preview.
 */
public class OpenActivity {

    public static void openAct(Context ctx, Class<?> cls) {
        openAct(ctx, cls, null);
    }

    public static void openAct(Context ctx, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(ctx, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(ctx instanceof Activity)) {
            // Starting an activity from a Context that is not an Activity, such as the application
            // context, requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    //网页：url 或 html 内容
    public static void OpenWebViewAct(Context ctx, String url, String content, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.URL, url);
        bundle.putString(Constants.CONTENT, content);
        bundle.putString(Constants.TITLE, title);
        // Keys come from Constants. A null url or content is stored as a null extra rather than
        // left out.
        openAct(ctx, MyWebViewActivity.class, bundle);
    }

    //大图预览
    public static void openImgAct(Context ctx, ArrayList<String> urls, int position) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            medias.add(media);
        }
        // Unlike openAct, this cast requires ctx to be an Activity. position is the index of the
        // image shown first.
        PictureSelector.create((Activity) ctx).externalPicturePreview(position, medias, 0);
    }
}
