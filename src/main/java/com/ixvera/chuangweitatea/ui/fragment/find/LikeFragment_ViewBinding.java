/*
 * Connects a LikeFragment to its relLike list and smlLike refresh layout inside an inflated view.
 * It fails with an IllegalStateException when either id is missing or has another class. unbind
 * nulls both fields and the stored target, so a second call throws.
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

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  @UiThread
  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;

    target.relLike = Utils.findRequiredViewAsType(source, R.id.rel_like, "field 'relLike'", RecyclerView.class);
    target.smlLike = Utils.findRequiredViewAsType(source, R.id.sml_like, "field 'smlLike'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLike = null;
    target.smlLike = null;
  }
}
