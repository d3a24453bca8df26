/*
 * Connects the two views of a FindAllAdapter.FindAllViewHolder to its layout. The constructor
 * looks up each view by id and stores it in the holder, and unbind clears those fields; each
 * binding can be unbound once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class FindAllAdapter$FindAllViewHolder_ViewBinding implements Unbinder {
  private FindAllAdapter.FindAllViewHolder target;

  public FindAllAdapter$FindAllViewHolder_ViewBinding(FindAllAdapter.FindAllViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not an ImageView, naming the quoted
    // field in the message.
    target.findItemIv = Utils.findRequiredViewAsType(source, R.id.find_item_iv, "field 'findItemIv'", ImageView.class);
    target.findItemTitle = Utils.findRequiredViewAsType(source, R.id.find_item_title, "field 'findItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAllAdapter.FindAllViewHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findItemIv = null;
    target.findItemTitle = null;
  }
}
