/*
 * Binds a course chapter row by looking up three text views by id into the holder fields. unbind()
 * clears those fields and can be called only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MyCourseAdapter$MyDetailCourseHolder_ViewBinding implements Unbinder {
    private MyCourseAdapter.MyDetailCourseHolder target;

    /**
     * Each lookup throws, naming the field, if the id is absent from source or the view is not a
     * TextView.
     */
    public MyCourseAdapter$MyDetailCourseHolder_ViewBinding(MyCourseAdapter.MyDetailCourseHolder target, View source) {
        this.target = target;

        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_watch_type = Utils.findRequiredViewAsType(source, R.id.tv_watch_type, "field 'tv_watch_type'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCourseAdapter.MyDetailCourseHolder target = this.target;
        // target is null after the first unbind, so a repeated call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_order = null;
        target.tv_desc = null;
        target.tv_watch_type = null;
    }
}
