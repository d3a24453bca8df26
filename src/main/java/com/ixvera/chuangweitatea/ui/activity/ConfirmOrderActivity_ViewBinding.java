/*
 * Binds ConfirmOrderActivity's views to its fields and routes clicks on the submit button to
 * setViewClick. The constructor looks up every view by id under a root view and assigns it into
 * the activity. unbind clears those fields and the submit listener. Once bound, a binder can be
 * unbound only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binder as already
     * unbound.
     */
    private ConfirmOrderActivity target;

    /**
     * Kept only so unbind can detach the click listener from the submit button.
     */
    private View viewSubmit;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type. The quoted text
        // names the field in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.addressIv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'addressIv'", ImageView.class);
        target.cfmName = Utils.findRequiredViewAsType(source, R.id.cfm_name, "field 'cfmName'", TextView.class);
        target.cfmPhone = Utils.findRequiredViewAsType(source, R.id.cfm_phone, "field 'cfmPhone'", TextView.class);
        target.cfmAddress = Utils.findRequiredViewAsType(source, R.id.cfm_address, "field 'cfmAddress'", TextView.class);
        target.cfmAddLayout = Utils.findRequiredViewAsType(source, R.id.cfm_add_layout, "field 'cfmAddLayout'", ConstraintLayout.class);
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
        target.tvIntegralSettle = Utils.findRequiredViewAsType(source, R.id.tv_integral_settle, "field 'tvIntegralSettle'", TextView.class);
        target.tvCountLabel = Utils.findRequiredViewAsType(source, R.id.tv_count_label, "field 'tvCountLabel'", TextView.class);
        // The submit view serves both as the tvSubmit field and as the click source, so it is
        // found once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'setViewClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        // The debouncing listener drops a second click that arrives before the first click's
        // handling has been re-enabled. Each accepted click goes to setViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binder no longer holds the activity even if a later step throws.
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.rightTitle = null;
        target.imgShare = null;
        target.rlytShare = null;
        target.centerTitle = null;
        target.addressIv = null;
        target.cfmName = null;
        target.cfmPhone = null;
        target.cfmAddress = null;
        target.cfmAddLayout = null;
        target.clAddress = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.tvSize = null;
        target.tvNum = null;
        target.clGoods = null;
        target.tvIntegralSettle = null;
        target.tvCountLabel = null;
        target.tvSubmit = null;
        target.tvPrice = null;
        target.tv = null;
        target.tvMoney = null;

        // Removing the listener drops the anonymous class's reference to the activity it was built
        // with.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
