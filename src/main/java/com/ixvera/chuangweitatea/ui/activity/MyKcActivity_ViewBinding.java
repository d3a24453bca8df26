/*
 * Binds the course activity's tab bar, list and refresh layout to its fields by view id; no click
 * handlers are wired here, so unbind only clears the fields.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyKcActivity_ViewBinding implements Unbinder {
    private MyKcActivity target;

    public MyKcActivity_ViewBinding(MyKcActivity target) {
        // Searches from the decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyKcActivity_ViewBinding(MyKcActivity target, View source) {
        this.target = target;

        target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
        target.kcRv = Utils.findRequiredViewAsType(source, R.id.kc_rv, "field 'kcRv'", RecyclerView.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyKcActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlLayout = null;
        target.kcRv = null;
        target.srl_layout = null;

    }
}
