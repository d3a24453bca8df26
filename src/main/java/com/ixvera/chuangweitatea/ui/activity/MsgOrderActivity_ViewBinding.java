/*
 * Binds MsgOrderActivity's three view fields from a source view, using the window's decor view
 * when only the activity is given. No click listeners are set, so unbind only clears the fields. A
 * second unbind throws IllegalStateException.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgOrderActivity_ViewBinding implements Unbinder {
  private MsgOrderActivity target;

  public MsgOrderActivity_ViewBinding(MsgOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgOrderActivity_ViewBinding(MsgOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, naming the
    // field in the message.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MsgOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.rvMsg = null;
    target.srl_layout = null;
  }
}
