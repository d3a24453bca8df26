/*
 * Links the three TextView fields of IntegralListAdapter.MyHolder (title, time, money) to their
 * widgets in a row view. Each lookup throws if its ID is missing or is not a TextView. unbind
 * nulls the same three fields and may succeed only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class IntegralListAdapter$MyHolder_ViewBinding implements Unbinder {
  private IntegralListAdapter.MyHolder target;

  public IntegralListAdapter$MyHolder_ViewBinding(IntegralListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralListAdapter.MyHolder target = this.target;
    // This guard makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_money = null;
  }
}
