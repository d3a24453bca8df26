/*
 * Draws banner page indicators as a row of circles, all the same size, with the current page in a
 * solid colour and the others in a translucent version of it. Sizes come from the banner library's
 * config. They are read once at construction and read again on each measure, and onDraw uses the
 * radii and the vertical centre that onMeasure leaves behind.
 */
package com.ixvera.chuangweitatea.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CustomCircleIndicator extends BaseIndicator {
    private int mNormalRadius, mSelectedRadius;

    public CustomCircleIndicator(Context context) {
        this(context, null);
    }

    public CustomCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //普通状态和选中状态的半径
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        //如果数量小于2，就不要绘制了
        if (count <= 1) return;

        // Radii are read again here because the config can change after construction.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;

        // Used as the vertical centre in onDraw, so each circle sits inside the measured height.
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        //得到整个View的宽/高
        int layoutWidth = config.getSelectedWidth() * (count - 1) + config.getSelectedWidth() + config.getIndicatorSpace() * (count - 1);
        int layoutHeight = config.getSelectedWidth();
        //将宽/高设置进去
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    private int maxRadius;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //得到几个小球
        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, which matches the early return in onMeasure.
        if (count <= 1) return;

        float left = 0;

        for (int i = 0; i < count; i++) {


            if (config.getCurrentPosition() == i) {
                mPaint.setColor(Color.parseColor("#C2202A"));
            } else mPaint.setColor(Color.parseColor("#42C2202A"));

            // Every dot uses mSelectedRadius, so the current page is marked by colour alone.
            canvas.drawCircle(left + mSelectedRadius, maxRadius, mSelectedRadius, mPaint);
            // Steps one slot plus one gap, the same spacing the width formula reserves.
            left += config.getSelectedWidth() + config.getIndicatorSpace();
        }
    }
}
