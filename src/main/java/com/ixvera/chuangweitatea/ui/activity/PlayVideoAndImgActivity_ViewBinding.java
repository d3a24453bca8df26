/*
 * Looks up the image view and the video player in the activity's layout, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the image view and the video player of the media viewer.
 */
public class PlayVideoAndImgActivity_ViewBinding implements Unbinder {
    private PlayVideoAndImgActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public PlayVideoAndImgActivity_ViewBinding(PlayVideoAndImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayVideoAndImgActivity_ViewBinding(PlayVideoAndImgActivity target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // Throws if video_view is missing or is not a JZVideoPlayerStandard.
        target.video = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video'", JZVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        PlayVideoAndImgActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.video = null;
    }
}
