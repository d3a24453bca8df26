/*
 * Collects text pieces in one SpannableStringBuilder and styles only the most recent piece. create
 * puts the whole text on the TextView and returns it, so setStrikethrough has to follow the append
 * it should cover.
 */
package com.ixvera.chuangweitatea.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

/**
 * Builds styled text for a TextView: with(tv).append(..).setStrikethrough().create().
 */
public class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    //最后一次 append 的起点，样式作用于这一段
    private int start;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setStrikethrough() {
        // Covers only start to the current end: after append("¥") and then append("99"), start is
        // 1, so only "99" is struck. EXCLUSIVE_EXCLUSIVE keeps text appended later unstruck.
        builder.setSpan(new StrikethroughSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        textView.setText(builder);
        return builder;
    }
}
