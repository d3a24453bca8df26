/*
 * Connects a ClassifyFragment to its grid and refresh layout inside an inflated view and releases
 * them again. The constructor fails with an IllegalStateException if either id is missing or
 * belongs to another view class. unbind clears target, so a second call throws.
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

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.findViewRv = Utils.findRequiredViewAsType(source, R.id.find_view_rv, "field 'findViewRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sml_find, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findViewRv = null;
    target.smartRefreshLayout = null;
  }
}
