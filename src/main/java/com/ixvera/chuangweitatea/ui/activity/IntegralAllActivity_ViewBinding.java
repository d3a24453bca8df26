/*
 * Binds the tab bar, refresh layout and record list of IntegralAllActivity by id under a root
 * view, defaulting to the window's decor view. unbind nulls them so the activity stops holding the
 * views.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralAllActivity_ViewBinding implements Unbinder {
  private IntegralAllActivity target;

  @UiThread
  public IntegralAllActivity_ViewBinding(IntegralAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralAllActivity_ViewBinding(IntegralAllActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if the id is missing or the view is
    // not of the given class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.rv_integral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rv_integral'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAllActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.srl_layout = null;
    target.rv_integral = null;
  }
}
