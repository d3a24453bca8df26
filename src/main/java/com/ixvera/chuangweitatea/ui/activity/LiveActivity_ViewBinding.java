/*
 * Links LiveActivity's four annotated view fields to views found in a view tree and clears them
 * again. The one-argument constructor searches the activity window's decor view. unbind drops the
 * target and nulls every field, and a second unbind throws because the target is already gone.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class fails here, with the quoted
    // field name in the message.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", XTabLayout.class);
    target.tlLayoutSub = Utils.findRequiredViewAsType(source, R.id.tl_layout_sub, "field 'tlLayoutSub'", CommonTabLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvLv = Utils.findRequiredViewAsType(source, R.id.rv_lv, "field 'rvLv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlLayout = null;
    target.tlLayoutSub = null;
    target.srlLayout = null;
    target.rvLv = null;
  }
}
