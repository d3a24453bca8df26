/*
 * Binds the four views of ConfirmModifyActivity; tv_code and tv_submit get debounced listeners
 * that pass the tapped view to setViewClick, where its id picks the action. The views with
 * listeners are kept here so unbind can remove them; unbind nulls the activity's fields and throws
 * if called again.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;

/**
 * Binds the new-phone form; the code button and submit route their clicks to setViewClick.
 */
public class ConfirmModifyActivity_ViewBinding implements Unbinder {
    private ConfirmModifyActivity target;

    private View tvCodeView;

    private View tvSubmitView;

    /**
     * Looks the views up under the window's decor view, so it needs the content view to be set.
     */
    public ConfirmModifyActivity_ViewBinding(ConfirmModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmModifyActivity_ViewBinding(final ConfirmModifyActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Throws if et_phone is missing or is not an EditText; the quoted text names the field in
        // that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // tvCode is both a field and a click source: it is found as a View, saved, then cast to
        // VerifyCodeButton.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'setViewClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        // tv_submit is found only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
