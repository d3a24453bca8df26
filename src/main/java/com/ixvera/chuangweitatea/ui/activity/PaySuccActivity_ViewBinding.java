/*
 * Attaches debounced click listeners on tv_confirm and tv_cancel, both forwarding to
 * PaySuccActivity.setClick, which tells them apart by view id. The two views are kept so unbind
 * can detach their listeners. A repeated unbind throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class PaySuccActivity_ViewBinding implements Unbinder {
    private PaySuccActivity target;

    private View tvConfirmView;
    private View tvCancelView;

    public PaySuccActivity_ViewBinding(PaySuccActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PaySuccActivity_ViewBinding(final PaySuccActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // setClick as the handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the listeners, so a failure partway still marks the binding as
        // used.
        target = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
