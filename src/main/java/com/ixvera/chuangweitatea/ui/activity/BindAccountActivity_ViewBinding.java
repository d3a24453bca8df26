/*
 * Routes taps on the Alipay and WeChat rows of BindAccountActivity to onViewClicked. No fields are
 * bound. The two views are looked up, given listeners, and kept so that unbind can detach them.
 * unbind may run only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
    private BindAccountActivity target;

    private View tvAlipayView;
    private View tvWxView;

    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both rows share one handler, and onViewClicked tells them apart by view id.
     */
    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the layout has no tv_alipay view; the description names the method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onViewClicked'");
        tvAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindAccountActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing both listeners releases their references to the activity.
        tvAlipayView.setOnClickListener(null);
        tvAlipayView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
    }
}
