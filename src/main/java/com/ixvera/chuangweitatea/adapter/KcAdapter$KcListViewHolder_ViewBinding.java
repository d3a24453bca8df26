/*
 * Assigns the image view and four text views of a KcAdapter.KcListViewHolder from a kc_item_layout
 * row by ID, and sets them back to null on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name, and it writes the holder fields directly, so those
 * fields must stay non-private and keep these names.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class KcAdapter$KcListViewHolder_ViewBinding implements Unbinder {
  private KcAdapter.KcListViewHolder target;

  public KcAdapter$KcListViewHolder_ViewBinding(KcAdapter.KcListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that ID or the view is not
    // of the given type.
    target.mykcItemIv = Utils.findRequiredViewAsType(source, R.id.mykc_item_iv, "field 'mykcItemIv'", ImageView.class);
    target.mykc_item_title_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_title_tv, "field 'mykc_item_title_tv'", TextView.class);
    target.mykc_item_time_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_time_tv, "field 'mykc_item_time_tv'", TextView.class);
    target.mykc_item_teacher_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_teacher_tv, "field 'mykc_item_teacher_tv'", TextView.class);
    target.mykc_item_price_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_price_tv, "field 'mykc_item_price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KcAdapter.KcListViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mykcItemIv = null;
    target.mykc_item_title_tv = null;
    target.mykc_item_time_tv = null;
    target.mykc_item_teacher_tv = null;
    target.mykc_item_price_tv = null;
  }
}
