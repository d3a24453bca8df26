/*
 * Binds the three password fields of UpdatePwdActivity and sends debounced clicks on tv_submit to
 * its setViewClick method. unbind clears the fields and then removes that listener, and it may run
 * only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the change-password form; the submit text routes its clicks to setViewClick.
 */
public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity target;

    /**
     * The only reference to the submit view, which has no activity field; kept so unbind can
     * detach its listener.
     */
    private View tvSubmitView;

    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        // The whole window is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listener below captures it.
     */
    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not an EditText.
        target.edt_old_pwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edt_old_pwd'", EditText.class);
        target.edt_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edt_new_pwd'", EditText.class);
        target.edt_confirm_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pwd, "field 'edt_confirm_new_pwd'", EditText.class);
        // The submit view is looked up for the method only; if the id is missing, the error names
        // that method.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so setViewClick receives tv_submit itself.
                target.setViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.edt_old_pwd = null;
        target.edt_new_pwd = null;
        target.edt_confirm_new_pwd = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
