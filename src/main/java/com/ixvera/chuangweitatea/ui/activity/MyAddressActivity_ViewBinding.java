/*
 * Writes rv_address into the activity's rvAddress field and keeps tv_add, which has no field, in
 * tvAddView so its debounced click listener can be removed later. A missing or mistyped id throws
 * during construction. unbind may run only once; it clears the field and detaches the listener.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the address list screen; tv_add clicks go to setClick.
 */
public class MyAddressActivity_ViewBinding implements Unbinder {
    private MyAddressActivity target;

    private View tvAddView;

    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        // Looks ids up in the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        View view;
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'setClick'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddress = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
