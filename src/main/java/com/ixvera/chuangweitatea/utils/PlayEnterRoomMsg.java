package com.ixvera.chuangweitatea.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;
import com.ixvera.commoncore.utils.ImageUtils;

/**
 * Shows a received gift in the live room: the line, the gift picture and "x1" slide in, then hide.
 */
public class PlayEnterRoomMsg {

    private static final long SHOW_TIME = 3000;

    //礼物帧的 avatar 是礼物图片，见 SendMessageUtils
    public static void playEnter(Context ctx, final FrameLayout fl_tips, TextView tv_enter_tips, ImageView iv_gift,
                                 TextView tv_num, final SocketResponseBodyBean data) {
        tv_enter_tips.setText(data.getContent());
        ImageUtils.getPic(data.getAvatar(), iv_gift, ctx);
        tv_num.setText("x1");

        // The tag marks the latest gift, so an earlier gift's timer does not hide a newer tip.
        fl_tips.setTag(data);
        fl_tips.setVisibility(View.VISIBLE);
        // The tip slides in from one parent width to the left over 500 ms; its vertical position
        // is unchanged.
        TranslateAnimation slideIn = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        slideIn.setDuration(500);
        fl_tips.startAnimation(slideIn);
        fl_tips.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This compares by identity. A gift arriving 1 s after another replaces the tag,
                // so the first timer leaves the tip alone and the newer gift stays its full 3 s.
                if (fl_tips.getTag() == data) {
                    fl_tips.setVisibility(View.GONE);
                }
            }
        }, SHOW_TIME);
    }
}
