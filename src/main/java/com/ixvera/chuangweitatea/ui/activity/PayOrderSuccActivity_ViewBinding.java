/*
 * Hooks the tv_back view of PayOrderSuccActivity to its setClick method and undoes that on unbind.
 * No view fields are assigned, because the activity declares none; only the clicked view is kept
 * for cleanup.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class PayOrderSuccActivity_ViewBinding implements Unbinder {
    private PayOrderSuccActivity target;

    private View tvBackView;

    public PayOrderSuccActivity_ViewBinding(PayOrderSuccActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PayOrderSuccActivity_ViewBinding(final PayOrderSuccActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no tv_back, and the quoted text names the handler in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'setClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
