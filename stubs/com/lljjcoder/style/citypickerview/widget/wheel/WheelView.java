// Stand-in for CityPicker by lljjcoder (com.lljjcoder.style.citypickerview.widget.wheel.WheelView).
// The app only hides it (setVisibility); the rest is what CityPickerView needs: rows of names, a tap picks one.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Scrolling column of names; the current one is highlighted, a tap picks a row.
 */
public class WheelView extends ScrollView {

    private final LinearLayout rows;
    private int currentItem;
    private OnPickListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows these names, the first one current.
     */
    public void setItems(List<String> names) {
        rows.removeAllViews();
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(15);
            row.setText(names.get(i));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                    if (listener != null) {
                        listener.onPick(index);
                    }
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        }
        setCurrentItem(0);
        scrollTo(0, 0);
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            boolean current = i == index;
            row.setSelected(current);
            row.setTextColor(current ? Color.parseColor("#333333") : Color.parseColor("#BFBFBF"));
            row.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * Told the index of the row the user tapped.
     */
    public interface OnPickListener {
        void onPick(int index);
    }
}
