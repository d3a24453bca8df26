/*
 * Fills a width×height area whose corners are rounded on one edge only. It first draws a fully
 * rounded rectangle, then draws a plain rectangle over the half that should have square corners.
 * TOP keeps the top corners round, and any other dir value, not only BOTTOM, takes the bottom
 * branch.
 */
package com.ixvera.chuangweitatea.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class DrawTopCornerImage implements DrawCornerImage {
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    private final int dir;

    @Override
    public void drawCornerImage(Canvas canvas, Paint paint, float radius, int width, int height) {
        //先画整个圆角矩形
        RectF rectF = new RectF(0f, 0f, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //再画无圆角的矩形，遮住不需要圆角的部分
        if (dir == TOP) {
            // Starts at y = radius: with height 100 and radius 8, it covers 8 to 100 and squares
            // both bottom corners.
            rectF = new RectF(0f, radius, width, height);
            canvas.drawRect(rectF, paint);
        } else {
            // Covers everything above the bottom radius, so only the two bottom corners stay
            // rounded.
            rectF = new RectF(0f, 0f, width, height - radius);
            canvas.drawRect(rectF, paint);
        }
    }

    public DrawTopCornerImage(int dir) {
        this.dir = dir;
    }
}
