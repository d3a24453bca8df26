/*
 * Connects BindAccountDetailActivity's four view fields to its layout and routes taps on the
 * confirm title and the add image to onViewClicked. Each view is found by id and cast to the
 * field's type. The two clickable views are also kept so that unbind can detach their listeners
 * after clearing the fields. unbind may run only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class BindAccountDetailActivity_ViewBinding implements Unbinder {
    private BindAccountDetailActivity target;

    private View ivAddView;
    private View rightTitleView;

    /**
     * Looks views up from the window's decor view, so the content view must already be set.
     */
    public BindAccountDetailActivity_ViewBinding(BindAccountDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAccountDetailActivity_ViewBinding(final BindAccountDetailActivity target, View source) {
        this.target = target;

        View view;
        // right_title is both a field and a click target, so it is looked up once, cast for the
        // field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onViewClicked'");
        target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
        rightTitleView = view;
        // The debouncing listener ignores rapid repeat taps, so one quick double tap does not
        // confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name field and image preview only need references, not listeners.
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindAccountDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_title = null;
        target.edt_name = null;
        target.iv_img = null;
        target.iv_add = null;

        // Detaching the listeners drops their references to the activity.
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
