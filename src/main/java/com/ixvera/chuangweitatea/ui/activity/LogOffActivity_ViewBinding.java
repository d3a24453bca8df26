/*
 * Connects LogOffActivity's check icon to its iv_check field and sends clicks from four views to
 * setViewClick. unbind reverses this. Only iv_check is both a field and a click source; the other
 * three are held here just so their listeners can be removed. Missing or mistyped ids throw during
 * construction. unbind can run only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class LogOffActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private LogOffActivity target;

    private View ivCheckView;
    private View tvSubmitView;
    private View tvProtocolView;
    private View tvAgreeView;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public LogOffActivity_ViewBinding(LogOffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. The description mentions both, so an
        // error message says which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'setViewClick'");
        // castView checks the type separately and throws if R.id.iv_check is not an ImageView.
        target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        // tv_submit, tv_protocol and tv_agree are not fields on the activity. Their only binding
        // is the click handler.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'setViewClick'");
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'setViewClick'");
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogOffActivity target = this.target;
        // Fails fast on a second call, because the view fields below are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_check = null;

        // Listeners are cleared before the references are dropped, so these views no longer call
        // back into the activity.
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
    }
}
