/*
 * Connects MessageActivity's annotated fields to views found under a source view, and sends clicks
 * on the two row layouts to setViewClick. The one-argument constructor uses the activity window's
 * decor view as that source. Each lookup throws if the id is missing or the view has another type,
 * and the message names the field. unbind clears every field and both listeners, and it may run
 * only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept so unbind can detach the click listener from the order row.
   */
  private View rlltOrderView;

  private View rlltMsgView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.iv_order = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'iv_order'", ImageView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    // The field tv_order_content is bound to the id tv_ordercontent, which has no underscore
    // before content.
    target.tv_order_content = Utils.findRequiredViewAsType(source, R.id.tv_ordercontent, "field 'tv_order_content'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.iv_sys = Utils.findRequiredViewAsType(source, R.id.iv_sys, "field 'iv_sys'", ImageView.class);
    target.tv_sys_title = Utils.findRequiredViewAsType(source, R.id.tv_sys_title, "field 'tv_sys_title'", TextView.class);
    target.tv_sys_content = Utils.findRequiredViewAsType(source, R.id.tv_sys_content, "field 'tv_sys_content'", TextView.class);
    target.tv_sys_time = Utils.findRequiredViewAsType(source, R.id.tv_sys_time, "field 'tv_sys_time'", TextView.class);
    target.tv_sys_num = Utils.findRequiredViewAsType(source, R.id.tv_sys_num, "field 'tv_sys_num'", TextView.class);
    // The row is looked up once and reused for both the field and the listener, so its description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rllt_order, "field 'rllt_order' and method 'setViewClick'");
    target.rllt_order = Utils.castView(view, R.id.rllt_order, "field 'rllt_order'", RelativeLayout.class);
    rlltOrderView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset is
    // posted back to the main thread, so a quick double tap starts the order screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rllt_msg, "field 'rllt_msg' and method 'setViewClick'");
    target.rllt_msg = Utils.castView(view, R.id.rllt_msg, "field 'rllt_msg'", RelativeLayout.class);
    rlltMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.iv_order = null;
    target.tv_order_title = null;
    target.tv_order_content = null;
    target.tv_order_time = null;
    target.tv_order_num = null;
    target.iv_sys = null;
    target.tv_sys_title = null;
    target.tv_sys_content = null;
    target.tv_sys_time = null;
    target.tv_sys_num = null;
    target.rllt_order = null;
    target.rllt_msg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    rlltOrderView.setOnClickListener(null);
    rlltOrderView = null;
    rlltMsgView.setOnClickListener(null);
    rlltMsgView = null;
  }
}
