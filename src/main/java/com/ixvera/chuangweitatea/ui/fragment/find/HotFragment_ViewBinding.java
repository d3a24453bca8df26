/*
 * Connects a HotFragment to its RecyclerView and smlHot refresh layout inside an inflated view. It
 * fails with an IllegalStateException when either id is missing or has another class. unbind nulls
 * both fields and the stored target, so a second call throws.
 */
package com.ixvera.chuangweitatea.ui.fragment.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.findViewRv = Utils.findRequiredViewAsType(source, R.id.find_view_rv, "field 'findViewRv'", RecyclerView.class);
    target.smlHot = Utils.findRequiredViewAsType(source, R.id.sml_hot, "field 'smlHot'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findViewRv = null;
    target.smlHot = null;
  }
}
