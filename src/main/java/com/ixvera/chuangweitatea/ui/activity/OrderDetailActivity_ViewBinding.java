/*
 * Wires OrderDetailActivity's annotated fields to views in its layout and sends clicks on tv_no
 * and tv_cancel to its setClick method, using ButterKnife helpers. The constructor looks up each
 * id under the given root view; a required lookup that fails throws, so the layout must contain
 * every id listed. tv_no and tv_cancel are each looked up once, and that one view serves as both
 * the field and the click target. unbind nulls every field, detaches both click listeners and can
 * run only once per binding.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The two click targets are kept so unbind can take their listeners off again.
   */
  private View tvNoView;

  private View tvCancelView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_cfm_name = Utils.findRequiredViewAsType(source, R.id.tv_cfm_name, "field 'tv_cfm_name'", TextView.class);
    target.tv_cfm_phone = Utils.findRequiredViewAsType(source, R.id.tv_cfm_phone, "field 'tv_cfm_phone'", TextView.class);
    target.tv_cfm_address = Utils.findRequiredViewAsType(source, R.id.tv_cfm_address, "field 'tv_cfm_address'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_integral_settle = Utils.findRequiredViewAsType(source, R.id.tv_integral_settle, "field 'tv_integral_settle'", TextView.class);
    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
    // The description string names both the field and the method, so a missing view reports both
    // in the error.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tv_no' and method 'setClick'");
    target.tv_no = Utils.castView(view, R.id.tv_no, "field 'tv_no'", TextView.class);
    tvNoView = view;
    // The debouncing listener drops rapid repeat taps before they reach setClick, so one tap is
    // not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'setClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tv_pay_type_label = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_label, "field 'tv_pay_type_label'", TextView.class);
    target.tv_pay_time_label = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_label, "field 'tv_pay_time_label'", TextView.class);
    target.tv_order_notice = Utils.findRequiredViewAsType(source, R.id.tv_order_notice, "field 'tv_order_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind on the same binding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_status = null;
    target.tv_cfm_name = null;
    target.tv_cfm_phone = null;
    target.tv_cfm_address = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_size = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_all_price = null;
    target.tv_integral_settle = null;
    target.tv_notice_content = null;
    target.tv_no = null;
    target.tv_pay_money = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.tv_cancel = null;
    target.tv_submit = null;
    target.ivOrder = null;
    target.tv_pay_type_label = null;
    target.tv_pay_time_label = null;
    target.tv_order_notice = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
