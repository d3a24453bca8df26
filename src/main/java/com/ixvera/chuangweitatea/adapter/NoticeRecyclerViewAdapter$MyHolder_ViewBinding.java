/*
 * Binds the single text view of a notice row into the holder's homeGgItemTv field and clears it on
 * a one-time unbind().
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class NoticeRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
    private NoticeRecyclerViewAdapter.MyHolder target;

    public NoticeRecyclerViewAdapter$MyHolder_ViewBinding(NoticeRecyclerViewAdapter.MyHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if home_gg_item_tv is missing from source or is not a
        // TextView.
        target.homeGgItemTv = Utils.findRequiredViewAsType(source, R.id.home_gg_item_tv, "field 'homeGgItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeRecyclerViewAdapter.MyHolder target = this.target;
        // unbind() has already cleared target, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeGgItemTv = null;
    }
}
