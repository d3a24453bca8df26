/*
 * FlowLayout filled with one view per item of a TagAdapter, each given a margin and a click
 * handler. setAdapter registers as the adapter's change listener and builds the tags at once.
 * Every notifyDataChanged rebuilds all tags from scratch. A tap reports the tag view, its position
 * and this layout to the listener, which may be set later; the listener's boolean result is not
 * used.
 */
package com.ixvera.chuangweitatea.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children are the tags of a TagAdapter; it rebuilds them when the adapter's
 * data changes and reports tag taps.
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * Margin on each side of every tag, in dp; it is converted to px with the screen density.
     */
    private static final int TAG_MARGIN_DP = 5;

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        // adapter must not be null. The change listener is attached before the first build.
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Removes the old tags so a rebuild never doubles them.
        removeAllViews();
        // Tag views come without layout params (inflated with no parent), so each gets a margin
        // here.
        int margin = (int) (TAG_MARGIN_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            // The position is final so that each click handler reports its own index.
            final int position = i;
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // At density 3 the 5 dp margin is 15 px on each side, so neighbouring tags sit 30 px
            // apart.
            lp.setMargins(margin, margin, margin, margin);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView, lp);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
