/*
 * Finds the option group and number text of a single-choice question row inside the row view and
 * stores them on the holder. unbind clears both fields and drops the holder.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class TestItemAdapter$TestItemListViewHolder_ViewBinding implements Unbinder {
  private TestItemAdapter.TestItemListViewHolder target;

  public TestItemAdapter$TestItemListViewHolder_ViewBinding(
      TestItemAdapter.TestItemListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.optionGroup = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'optionGroup'", RadioGroup.class);
    target.rad_num = Utils.findRequiredViewAsType(source, R.id.rad_num, "field 'rad_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TestItemAdapter.TestItemListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionGroup = null;
    target.rad_num = null;
  }
}
