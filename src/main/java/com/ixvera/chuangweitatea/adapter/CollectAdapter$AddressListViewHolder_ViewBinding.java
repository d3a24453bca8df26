/*
 * Wires the image and text views of a collected-item row into an AddressListViewHolder and clears
 * them again. The constructor looks up each view by ID under source and stores it in the holder.
 * unbind nulls those fields and may run only once per binding object.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class CollectAdapter$AddressListViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.AddressListViewHolder target;

  public CollectAdapter$AddressListViewHolder_ViewBinding(CollectAdapter.AddressListViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the ID is missing or the view has the wrong type. The two image IDs must
    // be ImageViews and the three text IDs must be TextViews.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.AddressListViewHolder target = this.target;
    // Any call after the first throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_check = null;
    target.tv_course_name = null;
    target.tv_desc = null;
    target.tv_price = null;
  }
}
