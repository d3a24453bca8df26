/*
 * Draws a circular progress ring with an icon centred in it. setProgressNum decodes the icon,
 * clamps the target and animates drawnProgress from its current value. Each animation frame stores
 * the value and invalidates. onDraw turns drawnProgress into the sweep of an arc starting at the
 * top. setPintColor recolours the arc, and detaching from the window cancels the running animator.
 */
package com.ixvera.chuangweitatea.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey track, an arc of progress/100 in the set colour that grows to the value
 * over the given time, and an icon in the middle.
 */
public class MyCriView extends View {
    private static final int TRACK_COLOR = 0xFFEEEEEE;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF oval = new RectF();
    private final RectF iconRect = new RectF();
    /**
     * Six dp converted to pixels and shared by track and arc. onDraw subtracts it from the
     * diameter so the whole stroke stays inside the view.
     */
    private final float strokeWidth;

    /**
     * Progress now drawn, 0..100; moves towards the target while the animation runs.
     */
    private float drawnProgress;
    private Bitmap icon;
    private ValueAnimator animator;

    public MyCriView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(TRACK_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Grey default, used until setPintColor sets another colour.
        arcPaint.setColor(0xFF999999);
    }

    public void setPintColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /**
     * Animates the ring from its current value to progress (0..100) over durationMs and shows
     * the icon resource in the middle.
     */
    public void setProgressNum(int progress, int durationMs, int iconRes) {
        // The icon is decoded on every call, before the animation starts, so it appears from the
        // first frame.
        icon = BitmapFactory.decodeResource(getResources(), iconRes);
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            // Cancelling the previous animation stops it overwriting drawnProgress. The new
            // animation then starts from wherever the old one left off.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(drawnProgress, target);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawnProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller padded side; 200x120 px with no padding gives size 120.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Too small to leave a ring of positive radius once the stroke is taken off, so nothing is
        // drawn.
        if (size <= strokeWidth) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius reaches the middle of the stroke. Size 120 with an 18 px stroke gives r = 51,
        // so the stroke's outer edge lands at 60, the edge of the box.
        float r = (size - strokeWidth) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawOval(oval, trackPaint);
        // -90 starts the arc at the top; drawnProgress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360 * drawnProgress / 100f, false, arcPaint);
        if (icon != null) {
            // The icon fits in half the ring's diameter, keeping its proportions.
            float box = r;
            // A 100x50 icon with r = 51 scales by 0.51 to 51x25.5.
            float scale = Math.min(box / icon.getWidth(), box / icon.getHeight());
            float w = icon.getWidth() * scale;
            float h = icon.getHeight() * scale;
            iconRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
            canvas.drawBitmap(icon, null, iconRect, bitmapPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops frame callbacks from invalidating a view that is no longer attached.
            animator.cancel();
        }
    }
}
