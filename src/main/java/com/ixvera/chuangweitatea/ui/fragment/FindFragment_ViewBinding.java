/*
 * Connects FindFragment's view fields to an inflated layout: the constructor looks up each id in
 * the source view and assigns the view, and unbind sets every field back to null. One instance
 * serves a single bind and unbind cycle.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type, so a
    // layout change shows up at bind time rather than later as a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_find, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.tlLayout = null;
    target.fl = null;
  }
}
