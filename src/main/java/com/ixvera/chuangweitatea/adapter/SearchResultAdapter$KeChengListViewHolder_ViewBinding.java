/*
 * Connects the image and level text fields of a SearchResultAdapter.KeChengListViewHolder to views
 * in its row, and clears them on unbind. unbind nulls the stored holder first, so a second call
 * throws IllegalStateException, and then nulls both fields.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class SearchResultAdapter$KeChengListViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.KeChengListViewHolder target;

  public SearchResultAdapter$KeChengListViewHolder_ViewBinding(SearchResultAdapter.KeChengListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    target.home_live_iv = Utils.findRequiredViewAsType(source, R.id.home_live_iv, "field 'home_live_iv'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.KeChengListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_live_iv = null;
    target.tv_level = null;
  }
}
