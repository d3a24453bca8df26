/*
 * Binds ConnectServiceActivity's QR image field and routes clicks on the save button to setClick.
 * unbind clears that field and the save button's listener, and it may run only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class ConnectServiceActivity_ViewBinding implements Unbinder {
    private ConnectServiceActivity target;

    private View viewSave;

    public ConnectServiceActivity_ViewBinding(ConnectServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnectServiceActivity_ViewBinding(final ConnectServiceActivity target, View source) {
        this.target = target;

        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        // The save view is not kept as a field; it is looked up only to attach the click handler.
        View view = Utils.findRequiredView(source, R.id.tv_save, "method 'setClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectServiceActivity target = this.target;
        // A second unbind fails here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_code = null;

        // Detaching the listener drops its reference to the activity.
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
