/*
 * Routes clicks on RechargeSuccActivity's tv_back to setClick through a debounced listener. unbind
 * removes that listener and marks the binding as cleared, so a second call throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class RechargeSuccActivity_ViewBinding implements Unbinder {
  private RechargeSuccActivity target;

  private View tvBackView;

  public RechargeSuccActivity_ViewBinding(RechargeSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccActivity_ViewBinding(final RechargeSuccActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_back is absent from the layout; the quoted text names the
    // handler method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'setClick'");
    tvBackView = view;
    // The debounced listener ignores a second tap that comes right after the first, so only one
    // MainActivity launch results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
