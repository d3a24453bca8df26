/*
 * Connects RechargeActivity's three view fields and its setClick handler to views in the layout.
 * The constructor fills the fields and routes clicks on cl_pay_type, cl_wx and tv_recharge to
 * setClick. It also keeps those three views so that unbind can detach their listeners after
 * clearing the fields.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View clPayTypeView;

  private View clWxView;

  private View tvRechargeView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.iv_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
    target.iv_wx_check = Utils.findRequiredViewAsType(source, R.id.iv_wx_check, "field 'iv_wx_check'", ImageView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_pay_type, "method 'setClick'");
    clPayTypeView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap on tv_recharge does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wx, "method 'setClick'");
    clWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'setClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // target serves as the bound flag: a second unbind throws here instead of reaching the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_alipay_check = null;
    target.iv_wx_check = null;
    target.edt_money = null;

    // Removing the listeners stops the views from holding references back to the activity.
    clPayTypeView.setOnClickListener(null);
    clPayTypeView = null;
    clWxView.setOnClickListener(null);
    clWxView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
