/*
 * Displays the media at the "url" extra either in the video player or as an image loaded with
 * Glide, choosing by the file extension, and makes only the chosen view visible. Back presses go
 * to the player first, and all playback is released when the screen pauses.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.MVPContract;

import java.util.Locale;

/**
 * Shows the "url" extra: a video (by its extension) in the player, anything else as an image.
 */
public class PlayVideoAndImgActivity extends MVPActivity<MVPContract.Presenter> {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.video_view)
    JZVideoPlayerStandard video;

    @Override
    protected String getActTitle() {
        return "查看";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video_and_img;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        // No presenter; this screen issues no requests.
        return null;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a url, neither view is made visible.
        if (url == null) {
            return;
        }
        if (isVideo(url)) {
            video.setVisibility(View.VISIBLE);
            video.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        } else {
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(ivImg);
        }
    }

    private boolean isVideo(String url) {
        // The check ignores case, so "clip.MP4" counts as a video.
        String path = url.toLowerCase(Locale.ROOT);
        return path.endsWith(".mp4") || path.endsWith(".mov") || path.endsWith(".avi") || path.endsWith(".3gp");
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and the activity then
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
