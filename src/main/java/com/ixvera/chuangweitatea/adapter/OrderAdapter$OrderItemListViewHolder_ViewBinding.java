/*
 * Connects each view field of an OrderAdapter.OrderItemListViewHolder to the matching view in an
 * inflated order row, and later disconnects them. The constructor stores the holder and looks up
 * all eight ids in the source view. unbind drops the holder reference and sets the same eight
 * fields to null, and it can succeed only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class OrderAdapter$OrderItemListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderAdapter.OrderItemListViewHolder target;

  public OrderAdapter$OrderItemListViewHolder_ViewBinding(OrderAdapter.OrderItemListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has the wrong type, so the row layout must contain every id below.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.order_item_iv = Utils.findRequiredViewAsType(source, R.id.order_item_iv, "field 'order_item_iv'", ImageView.class);
    target.tv_order_item_name = Utils.findRequiredViewAsType(source, R.id.tv_order_item_name, "field 'tv_order_item_name'", TextView.class);
    target.tv_order_item_sm = Utils.findRequiredViewAsType(source, R.id.tv_order_item_sm, "field 'tv_order_item_sm'", TextView.class);
    target.tv_order_item_price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_price, "field 'tv_order_item_price'", TextView.class);
    target.tv_order_item_cancel_order = Utils.findRequiredViewAsType(source, R.id.tv_order_item_cancel_order, "field 'tv_order_item_cancel_order'", TextView.class);
    target.tv_order_item_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_item_pay, "field 'tv_order_item_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.OrderItemListViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so any later unbind call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.tv_order_state = null;
    target.order_item_iv = null;
    target.tv_order_item_name = null;
    target.tv_order_item_sm = null;
    target.tv_order_item_price = null;
    target.tv_order_item_cancel_order = null;
    target.tv_order_item_pay = null;
  }
}
