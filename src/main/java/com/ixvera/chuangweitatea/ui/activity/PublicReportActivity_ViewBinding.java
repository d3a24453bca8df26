/*
 * Finds the notice list in PublicReportActivity's layout, assigns it to rvReport, and nulls it
 * again on unbind.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the notice list.
 */
public class PublicReportActivity_ViewBinding implements Unbinder {
    private PublicReportActivity target;

    public PublicReportActivity_ViewBinding(PublicReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicReportActivity_ViewBinding(PublicReportActivity target, View source) {
        this.target = target;

        // Throws if rv_report is missing or is not a RecyclerView.
        target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublicReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws because target is already null.
        this.target = null;

        target.rvReport = null;
    }
}
