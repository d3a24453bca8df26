/*
 * Spaces and colours the gaps in a RecyclerView grid. getItemOffsets gives each cell its share of
 * the gap between spans, plus a gap before every row but the first. onDraw fills the resulting
 * margins around each child with the divider paint. orientation picks which axis the rows run
 * along, and dividerHeight sets the two gap sizes.
 */
package com.ixvera.chuangweitatea.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a given size and colour between the cells of a grid (GridLayoutManager) list.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    //x：列与列之间，y：行与行之间（纵向滚动时）
    private int spaceX;
    private int spaceY;

    public GridItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void dividerColor(int color) {
        paint.setColor(color);
    }

    public void dividerHeight(int height) {
        dividerHeight(height, height);
    }

    public void dividerHeight(int x, int y) {
        spaceX = x;
        spaceY = y;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Defaults for other layout managers: one span, with the adapter position counting as the
        // row.
        int spanCount = 1;
        int spanIndex = 0;
        int row = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            spanCount = manager.getSpanCount();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // Converts the adapter position to a row index, so every cell in the first row gets no
            // leading gap.
            row = manager.getSpanSizeLookup().getSpanGroupIndex(row, spanCount);
        }
        // Each cell takes its share of the gaps so all cells keep the same width.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // With 3 spans and spaceX 12: span 0 gets left 0 and right 8, span 1 gets 4 and 4, and
            // span 2 gets 8 and 0. Each cell loses 8 in total, and each pair of neighbours is 12
            // apart.
            outRect.set(spanIndex * spaceX / spanCount, row > 0 ? spaceY : 0,
                    spaceX - (spanIndex + 1) * spaceX / spanCount, 0);
        } else {
            // For horizontal scrolling the axes swap: spaceX goes before every row but the first,
            // and spaceY is split between spans.
            outRect.set(row > 0 ? spaceX : 0, spanIndex * spaceY / spanCount,
                    0, spaceY - (spanIndex + 1) * spaceY / spanCount);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the offsets and margins, so the four rectangles below
            // cover exactly the space around the child.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            //把格子四周的空隙涂成分割线颜色
            c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), paint);
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), paint);
        }
    }
}
