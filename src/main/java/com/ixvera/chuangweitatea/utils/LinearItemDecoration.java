/*
 * Separates list items with coloured dividers. getItemOffsets leaves a gap of height pixels before
 * every item but the first: above it in a vertical list and to its left in a horizontal one.
 * onDraw paints that gap for each visible child. dividerHeight and dividerColor set the size and
 * colour.
 */
package com.ixvera.chuangweitatea.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a given size and colour between the items of a list.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    /**
     * Divider thickness in pixels. It is 0 until dividerHeight is called, which leaves no gap.
     */
    private int height;

    public LinearItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void dividerColor(int color) {
        paint.setColor(color);
    }

    public void dividerHeight(int height) {
        this.height = height;
    }

    //分割线放在除第一项外每一项的前面
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1), so like the first item it gets no gap.
        if (parent.getChildAdapterPosition(view) <= 0) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, height, 0, 0);
        } else {
            outRect.set(height, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Fills from the decorated top down to the child's top, the strip that
                // getItemOffsets reserved. For the first item this strip has zero height unless it
                // has margins.
                c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), paint);
            } else {
                c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            }
        }
    }
}
