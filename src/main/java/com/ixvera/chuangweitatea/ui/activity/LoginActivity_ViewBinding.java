/*
 * Binds twelve LoginActivity fields to their views and sends clicks from five of them to
 * onViewClicked. unbind clears both. The seven non-clickable views use a single typed lookup. Each
 * clickable one is found first, then cast to its field type, and the raw view is kept here so its
 * listener can be removed later. Missing or wrong-type ids throw while binding, and a second
 * unbind throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * These copies exist only so unbind can detach the listeners after the activity's fields are
     * nulled.
     */
    private View loginTypeTvView;
    private View loginButView;
    private View loginCodeTvView;
    private View loginRegTvView;
    private View loginForgTvView;

    /**
     * Uses the decor view as the root, so it depends on the content view already being set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.loginTopIv = Utils.findRequiredViewAsType(source, R.id.login_top_iv, "field 'loginTopIv'", ImageView.class);
        target.loginPhoneIconIv = Utils.findRequiredViewAsType(source, R.id.login_phone_icon_iv, "field 'loginPhoneIconIv'", ImageView.class);
        target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
        target.loginPhoneLayout = Utils.findRequiredViewAsType(source, R.id.login_phone_layout, "field 'loginPhoneLayout'", RelativeLayout.class);
        target.loginPassIconIv = Utils.findRequiredViewAsType(source, R.id.login_pass_icon_iv, "field 'loginPassIconIv'", ImageView.class);
        target.loginPassEt = Utils.findRequiredViewAsType(source, R.id.login_pass_et, "field 'loginPassEt'", EditText.class);
        target.loginPassLayout = Utils.findRequiredViewAsType(source, R.id.login_pass_layout, "field 'loginPassLayout'", RelativeLayout.class);
        // The description covers the field and the method together, so a missing login_type_tv
        // reports both bindings.
        view = Utils.findRequiredView(source, R.id.login_type_tv, "field 'loginTypeTv' and method 'onViewClicked'");
        // castView adds a type check. The listener below is attached to the same view object.
        target.loginTypeTv = Utils.castView(view, R.id.login_type_tv, "field 'loginTypeTv'", TextView.class);
        loginTypeTvView = view;
        // Debouncing drops a quick second tap, so one double tap on the login button starts a
        // single login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_but, "field 'loginBut' and method 'onViewClicked'");
        target.loginBut = Utils.castView(view, R.id.login_but, "field 'loginBut'", Button.class);
        loginButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_code_tv, "field 'loginCodeTv' and method 'onViewClicked'");
        // Cast to VerifyCodeButton so the activity can call startTimer on it.
        target.loginCodeTv = Utils.castView(view, R.id.login_code_tv, "field 'loginCodeTv'", VerifyCodeButton.class);
        loginCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_reg_tv, "field 'loginRegTv' and method 'onViewClicked'");
        target.loginRegTv = Utils.castView(view, R.id.login_reg_tv, "field 'loginRegTv'", TextView.class);
        loginRegTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forg_tv, "field 'loginForgTv' and method 'onViewClicked'");
        target.loginForgTv = Utils.castView(view, R.id.login_forg_tv, "field 'loginForgTv'", TextView.class);
        loginForgTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Stops a repeated unbind, because the fields and listener references are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginTopIv = null;
        target.loginPhoneIconIv = null;
        target.loginPhoneEt = null;
        target.loginPhoneLayout = null;
        target.loginPassIconIv = null;
        target.loginPassEt = null;
        target.loginPassLayout = null;
        target.loginTypeTv = null;
        target.loginBut = null;
        target.loginCodeTv = null;
        target.loginRegTv = null;
        target.loginForgTv = null;

        // Clearing the listeners stops clicks from calling back into the activity after unbind.
        loginTypeTvView.setOnClickListener(null);
        loginTypeTvView = null;
        loginButView.setOnClickListener(null);
        loginButView = null;
        loginCodeTvView.setOnClickListener(null);
        loginCodeTvView = null;
        loginRegTvView.setOnClickListener(null);
        loginRegTvView = null;
        loginForgTvView.setOnClickListener(null);
        loginForgTvView = null;
    }
}
