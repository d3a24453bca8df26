/*
 * Finds the option container and number text of a multiple-choice question row and stores them on
 * the holder. unbind clears both fields and then drops the holder.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class TestItemAdapter$TestMutliItemListViewHolder_ViewBinding implements Unbinder {
  private TestItemAdapter.TestMutliItemListViewHolder target;

  public TestItemAdapter$TestMutliItemListViewHolder_ViewBinding(
      TestItemAdapter.TestMutliItemListViewHolder target, View source) {
    this.target = target;

    // Same sex_rg id as the single-choice row, but here the view must be a plain LinearLayout. The
    // two row types therefore come from different layouts.
    target.optionGroup = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'optionGroup'", LinearLayout.class);
    target.rad_num = Utils.findRequiredViewAsType(source, R.id.rad_num, "field 'rad_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TestItemAdapter.TestMutliItemListViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionGroup = null;
    target.rad_num = null;
  }
}
