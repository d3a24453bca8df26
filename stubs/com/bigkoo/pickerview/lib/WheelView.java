// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.lib.WheelView).
// Holds only what the app calls; a vertical list of rows where a tap picks the item.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Scrolling column of items; the current one is drawn in the centre colour, a tap picks a row.
 */
public class WheelView extends ScrollView {

    private final LinearLayout rows;
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private float textSize = 16;
    private int textColorOut = Color.parseColor("#A8A8A8");
    private int textColorCenter = Color.parseColor("#2A2A2A");
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        rows.removeAllViews();
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setText(String.valueOf(adapter.getItem(i)));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a tap changes the pick here; in the library a drag or fling that
                    // settles on another item picks it and calls the listener.
                    setCurrentItem(index);
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        }
        showRows();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        showRows();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        textSize = size;
        showRows();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        showRows();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        showRows();
    }

    /**
     * In the library this moves the unit label to the centre row only; this wheel draws no labels.
     */
    public void setIsOptions(boolean options) {
    }

    /**
     * In the library a cyclic wheel wraps from the last item to the first; a list of rows has no end to wrap.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showRows() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextSize(textSize);
            row.setTextColor(i == currentItem ? textColorCenter : textColorOut);
            row.setSelected(i == currentItem);
        }
    }
}
