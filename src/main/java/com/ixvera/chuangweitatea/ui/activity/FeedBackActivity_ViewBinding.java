/*
 * Writes the feedback screen's list and two text inputs into the activity's fields, and routes
 * debounced taps on tv_submit. A missing id or a wrong type throws during construction. unbind
 * runs once: it nulls the three fields and detaches the submit listener.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the feedback form; the submit text routes its clicks to setViewClick.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * tv_submit has no field in the activity, so this is the only reference kept to it and unbind
     * needs it.
     */
    private View tvSubmitView;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Looks ids up in the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        // Looked up only for its click, yet a missing id still throws here.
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
        FeedBackActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvType = null;
        target.etContent = null;
        target.etContact = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
