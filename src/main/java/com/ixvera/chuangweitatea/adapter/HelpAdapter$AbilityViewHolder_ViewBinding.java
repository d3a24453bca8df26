/*
 * Connects HelpAdapter.AbilityViewHolder to its layout. The constructor finds the row container
 * and the title by id and stores them in the holder, and unbind nulls both; calling unbind twice
 * throws.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class HelpAdapter$AbilityViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.AbilityViewHolder target;

  public HelpAdapter$AbilityViewHolder_ViewBinding(HelpAdapter.AbilityViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.AbilityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_title = null;
  }
}
