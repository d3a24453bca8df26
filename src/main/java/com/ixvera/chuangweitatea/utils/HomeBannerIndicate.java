/*
 * White page indicator for a banner in which the current page is a pill of the selected width and
 * every other page is a circle of the normal width. onMeasure copies the sizes from the config and
 * sets the view size. onDraw then lays the items out from left to right, advancing each one by its
 * own width plus the gap, so the pill can sit at any position in the row.
 */
package com.ixvera.chuangweitatea.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class HomeBannerIndicate extends BaseIndicator {

    /**
     * Filled only in onMeasure, so onDraw depends on a measure pass having run first.
     */
    private int mNormalWidth, mSelectedWidth, mMarginWidth;

    /**
     * Set only by the three-argument constructor, so the other two constructors leave it null.
     */
    private Context ctx;

    public HomeBannerIndicate(Context context) {
        super(context);
    }

    public HomeBannerIndicate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBannerIndicate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        //如果数量小于2，就不要绘制了
        if (count <= 1) {
            return;
        }
        //普通点的直径、选中条的宽度和点间距
        mNormalWidth = config.getNormalWidth();
        mSelectedWidth = config.getSelectedWidth();
        mMarginWidth = config.getIndicatorSpace();

        //得到整个View的宽/高
        int layoutWidth = mSelectedWidth + mMarginWidth * (count-1) + mNormalWidth * (count - 1);
        // The pill and the circles share the normal width as their height.
        int layoutHeight = mNormalWidth;

        //将宽/高设置进去
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //得到几个小球
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        float top = 0;

        for (int i = 0; i < count; i++) {

            mPaint.setColor(Color.parseColor("#ffffff"));

            if (config.getCurrentPosition() == i) {
                // A corner radius of half the height makes both ends of the pill semicircular,
                // though integer division rounds an odd width down, so 9 gives 4.
                canvas.drawRoundRect(new RectF(left, top, left + mSelectedWidth, mNormalWidth), mNormalWidth / 2, mNormalWidth / 2, mPaint);
            } else {
                canvas.drawCircle(left + (mNormalWidth / 2), (mNormalWidth / 2),  (mNormalWidth / 2), mPaint);
            }
            //点与点的间距
            left += ((config.getCurrentPosition() == i) ?
                    (mSelectedWidth + mMarginWidth) :
                    (mNormalWidth + mMarginWidth));

        }
    }

}
