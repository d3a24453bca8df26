/*
 * ViewFlipper that shows one single-line TextView per notice title and switches every 3000 ms with
 * a 500 ms slide: the new line comes up from below while the old one leaves upward. startWithList
 * replaces every line. A tap gives the listener that line's index in the list and its view. The
 * listener is read at tap time, so it can be set before or after the list.
 */
package com.ixvera.chuangweitatea.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixvera.chuangweitatea.bean.PubAdBean;

import java.util.List;

/**
 * Notice line: shows the notices' titles one at a time, scrolling up every few seconds; a tap
 * reports the shown notice's position.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Time, in milliseconds, that each title stays on screen before the next slides in.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Y goes from one own height below to 0, so the incoming line rises from the bottom edge.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // Y goes from 0 to one own height up, so the old line moves out as the new one moves in.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the shown notices with the titles of the list; flipping starts when there is more
     * than one.
     */
    public void startWithList(List<PubAdBean> list) {
        // Stopping and clearing first makes a repeated call replace the notices instead of adding
        // to them. A null list leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The index is copied into a final local so that each click handler reports its own
            // position.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(list.get(i).getTitle());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(13);
            textView.setTextColor(0xFF333333);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single notice stays still, and an empty list shows nothing.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }
}
