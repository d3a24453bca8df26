/*
 * Fills the two image views and five text views of a LiveAdapter.MyHolder from a live_item_layout
 * row by ID, then nulls them all on unbind. The holder's ButterKnife.bind call finds this class by
 * the holder's binary name, so renaming one breaks the link.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class LiveAdapter$MyHolder_ViewBinding implements Unbinder {
  private LiveAdapter.MyHolder target;

  public LiveAdapter$MyHolder_ViewBinding(LiveAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is missing or the view has the wrong type,
    // so a layout change shows up as soon as a holder is created.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.tv_lv_status = Utils.findRequiredViewAsType(source, R.id.tv_lv_status, "field 'tv_lv_status'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.MyHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.iv_pause = null;
    target.tv_lv_status = null;
    target.tv_num = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_level = null;
  }
}
