/*
 * Ties WithDrawActivity to its layout: it stores the amount field and both check images, and
 * routes taps on the two method rows and the withdraw button to setClick. unbind, allowed once,
 * clears those fields and removes the three listeners.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * These three views are kept only so unbind can remove their listeners.
   */
  private View clPayTypeView;

  private View clWxView;

  private View tvWithdrawView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view is not of the
    // stated type.
    target.iv_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
    target.iv_wx_check = Utils.findRequiredViewAsType(source, R.id.iv_wx_check, "field 'iv_wx_check'", ImageView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_pay_type, "method 'setClick'");
    clPayTypeView = view;
    // Debounced, so a quick double tap on a row calls setClick once.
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
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'setClick'");
    tvWithdrawView = view;
    // Both the method rows and this button share setClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_alipay_check = null;
    target.iv_wx_check = null;
    target.edt_money = null;

    // Listeners are removed after the fields are nulled, so no later tap reaches the cleared
    // activity.
    clPayTypeView.setOnClickListener(null);
    clPayTypeView = null;
    clWxView.setOnClickListener(null);
    clWxView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
