/*
 * Sets the four text views and one image view of a MsgOrderAdapter.MyHolder from an item_order_msg
 * row by ID, and clears them on unbind. It writes the holder fields directly, so they must stay
 * non-private, and ButterKnife.bind finds this class by the holder's binary name.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MsgOrderAdapter$MyHolder_ViewBinding implements Unbinder {
  private MsgOrderAdapter.MyHolder target;

  public MsgOrderAdapter$MyHolder_ViewBinding(MsgOrderAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    // Only iv_img is looked up as an ImageView; a view of another type under that ID makes the
    // lookup throw.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgOrderAdapter.MyHolder target = this.target;
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.tv_from = null;
    target.iv_img = null;
  }
}
