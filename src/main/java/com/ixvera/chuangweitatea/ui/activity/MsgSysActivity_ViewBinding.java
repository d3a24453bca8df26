/*
 * Binds MsgSysActivity's RecyclerView and SmartRefreshLayout fields from a source view, using the
 * window's decor view by default. There are no click handlers. unbind nulls both fields and throws
 * if the bindings were already cleared.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgSysActivity_ViewBinding implements Unbinder {
  private MsgSysActivity target;

  public MsgSysActivity_ViewBinding(MsgSysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgSysActivity_ViewBinding(MsgSysActivity target, View source) {
    this.target = target;

    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MsgSysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes any later unbind fail the check above.
    this.target = null;

    target.rvMsg = null;
    target.srl_layout = null;
  }
}
