/*
 * Finds the notice title, time and web view in the activity's layout, assigns them to its fields,
 * and nulls them again on unbind.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the notice detail views: title, time and the web view for the body.
 */
public class PubDetailActivity_ViewBinding implements Unbinder {
    private PubDetailActivity target;

    public PubDetailActivity_ViewBinding(PubDetailActivity target) {
        // The whole window is searched, so the content view must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PubDetailActivity_ViewBinding(PubDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or of another type; the quoted text names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PubDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.webView = null;
    }
}
