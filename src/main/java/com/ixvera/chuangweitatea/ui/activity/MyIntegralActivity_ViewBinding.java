/*
 * Binds the points activity's views to its fields and routes taps on the rule button and the
 * view-all text to setClick. Both listeners are DebouncingOnClickListener instances, so quick
 * repeated taps are collapsed into one. unbind reverses this work and may be called only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
    private MyIntegralActivity target;

    private View rlytShareView;
    private View tvAllView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
        this.target = target;

        View view;
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        // rlyt_share is both a field and a click target, so it is looked up once, cast for the
        // field and kept in rlytShareView for unbind.
        view = Utils.findRequiredView(source, R.id.rlyt_share, "field 'rlytShare' and method 'setClick'");
        target.rlytShare = Utils.castView(view, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
        rlytShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // tv_all has no field in the activity; the view is kept only so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'setClick'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyIntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above.
        this.target = null;

        target.srl_layout = null;
        target.rv_record = null;
        target.imgShare = null;
        target.rlytShare = null;
        target.tvScore = null;

        rlytShareView.setOnClickListener(null);
        rlytShareView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
    }
}
