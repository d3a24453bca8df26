/*
 * Connects the six views of HomeKcAdapter.KeChengListViewHolder to their ids. The constructor
 * looks up each view in source and assigns it to the holder, and unbind resets every field to null
 * so the holder stops holding views.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class HomeKcAdapter$KeChengListViewHolder_ViewBinding implements Unbinder {
  private HomeKcAdapter.KeChengListViewHolder target;

  public HomeKcAdapter$KeChengListViewHolder_ViewBinding(HomeKcAdapter.KeChengListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type, and the quoted
    // field name appears in that error.
    target.home_live_iv = Utils.findRequiredViewAsType(source, R.id.home_live_iv, "field 'home_live_iv'", ImageView.class);
    target.home_live_icon = Utils.findRequiredViewAsType(source, R.id.home_live_icon, "field 'home_live_icon'", TextView.class);
    target.home_live_title_tv = Utils.findRequiredViewAsType(source, R.id.home_live_title_tv, "field 'home_live_title_tv'", TextView.class);
    target.home_live_name_tv = Utils.findRequiredViewAsType(source, R.id.home_live_name_tv, "field 'home_live_name_tv'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.home_live_gk_tv = Utils.findRequiredViewAsType(source, R.id.home_live_gk_tv, "field 'home_live_gk_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeKcAdapter.KeChengListViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_live_iv = null;
    target.home_live_icon = null;
    target.home_live_title_tv = null;
    target.home_live_name_tv = null;
    target.tv_level = null;
    target.home_live_gk_tv = null;
  }
}
