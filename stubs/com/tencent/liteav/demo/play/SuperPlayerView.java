// Stand-in for Tencent SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerView).
// A plain stand-in holding only what the app calls: no video is decoded; a black surface shows the stream
// address and whether it is playing.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Player view: records the stream it was given and its play state.
 */
public class SuperPlayerView extends FrameLayout {

    /** getPlayState() values. */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;

    private final TextView surface;
    private String url;
    private int playState = STATE_IDLE;
    /** True between onPause() and onResume(): playback is held while the screen is away. */
    private boolean suspended;
    private int playMode;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surface = new TextView(context);
        surface.setTextColor(Color.WHITE);
        surface.setGravity(Gravity.CENTER);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void playWithModel(SuperPlayerModel model) {
        url = model.url;
        playState = STATE_PLAYING;
        suspended = false;
        showState();
    }

    /**
     * 1 while a stream is playing, 0 when there is none.
     */
    public int getPlayState() {
        return playState;
    }

    public void onResume() {
        suspended = false;
        showState();
    }

    public void onPause() {
        suspended = true;
        showState();
    }

    /**
     * Records the requested mode (window / full screen / float); the surface stays where it is.
     */
    public void requestPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Stops playback.
     */
    public void release() {
        playState = STATE_IDLE;
        showState();
    }

    /**
     * Forgets the stream.
     */
    public void resetPlayer() {
        url = null;
        playState = STATE_IDLE;
        suspended = false;
        showState();
    }

    private void showState() {
        if (url == null) {
            surface.setText("");
        } else if (playState == STATE_PLAYING) {
            surface.setText((suspended ? "已暂停\n" : "正在播放\n") + url);
        } else {
            surface.setText("已停止\n" + url);
        }
    }

    /**
     * Callbacks of the player's own controls.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
