/*
 * Connects PayOrderActivity to its layout. It fills each @BindView field from the window's view
 * tree and attaches debounced click listeners that forward the three method rows to onViewClicked
 * and the pay button to setViewClick. The four clickable views are also kept in this object. That
 * lets unbind clear both the activity's fields and the listeners, and a second unbind is rejected.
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

public class PayOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PayOrderActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach the clickable views after
     * those fields are nulled.
     */
    private View clAlipayTypeView;
    private View clWxView;
    private View clBalanceView;
    private View tvPayView;

    public PayOrderActivity_ViewBinding(PayOrderActivity activity) {
        // Lookups search the whole window, so the activity's layout must already be set; otherwise
        // the required-view lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class, and
        // the quoted text names the field in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
        target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvChooseLabel = Utils.findRequiredViewAsType(source, R.id.tv_choose_label, "field 'tvChooseLabel'", TextView.class);
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.tvAlipayTxt = Utils.findRequiredViewAsType(source, R.id.tv_alipay_txt, "field 'tvAlipayTxt'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        // Clickable views are found once as a plain View, cast into the field, kept for unbind,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.cl_alipay_type, "field 'clAlipayType' and method 'onViewClicked'");
        target.clAlipayType = Utils.castView(view, R.id.cl_alipay_type, "field 'clAlipayType'", ConstraintLayout.class);
        clAlipayTypeView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked row, and onViewClicked switches on its id to decide the
                // method.
                target.onViewClicked(p0);
            }
        });
        target.ivWxIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'ivWxIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_wx, "field 'clWx' and method 'onViewClicked'");
        target.clWx = Utils.castView(view, R.id.cl_wx, "field 'clWx'", ConstraintLayout.class);
        clWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBalanceIcon = Utils.findRequiredViewAsType(source, R.id.iv_balance_icon, "field 'ivBalanceIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_balance, "field 'clBalance' and method 'onViewClicked'");
        target.clBalance = Utils.castView(view, R.id.cl_balance, "field 'clBalance'", ConstraintLayout.class);
        clBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay button is the only view routed to setViewClick, which checks that the id is
        // tv_pay.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'setViewClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        // These two indicators, with ivCheck, are the images onViewClicked swaps between check and
        // check_bg.
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be cleared before the work, so any later call
        // hits the exception.
        PayOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.imgShare = null;
        target.rlytShare = null;
        target.tvMoneyLabel = null;
        target.tvMoney = null;
        target.tvChooseLabel = null;
        target.ivAlipay = null;
        target.tvAlipayTxt = null;
        target.ivCheck = null;
        target.clAlipayType = null;
        target.ivWxIcon = null;
        target.clWx = null;
        target.ivBalanceIcon = null;
        target.clBalance = null;
        target.tvPay = null;
        target.ivWx = null;
        target.ivBalance = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding it.
        clAlipayTypeView.setOnClickListener(null);
        clAlipayTypeView = null;
        clWxView.setOnClickListener(null);
        clWxView = null;
        clBalanceView.setOnClickListener(null);
        clBalanceView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
