/*
 * Binds the single label view of a tab item into the holder's my_laber_tv field and nulls it again
 * on a one-time unbind().
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MyTabAdapter$MyTabListViewHolder_ViewBinding implements Unbinder {
    private MyTabAdapter.MyTabListViewHolder target;

    public MyTabAdapter$MyTabListViewHolder_ViewBinding(MyTabAdapter.MyTabListViewHolder target, View source) {
        this.target = target;

        // Throws with the field name in the message when the id is missing or the view is not a
        // TextView.
        target.my_laber_tv = Utils.findRequiredViewAsType(source, R.id.my_label_tv, "field 'my_laber_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTabAdapter.MyTabListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() throw "Bindings already cleared."
        this.target = null;

        target.my_laber_tv = null;
    }
}
