/*
 * Connects MyWalletRecordActivity's refresh layout and list fields to the views with ids
 * srl_layout and rv_layout, and sets those fields back to null on unbind.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletRecordActivity_ViewBinding implements Unbinder {
  private MyWalletRecordActivity target;

  public MyWalletRecordActivity_ViewBinding(MyWalletRecordActivity target) {
    // With no root view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletRecordActivity_ViewBinding(MyWalletRecordActivity target, View source) {
    this.target = target;

    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.rv_layout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rv_layout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWalletRecordActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_layout = null;
    target.rv_layout = null;
  }
}
