/*
 * Links ImageBackAdapter.ViewHolder's iv_image field to the iv_image widget of a row view. The
 * lookup fails at once if the widget is missing or is not an ImageView. unbind clears the link,
 * and a second unbind throws IllegalStateException.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class ImageBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageBackAdapter.ViewHolder target;

  public ImageBackAdapter$ViewHolder_ViewBinding(ImageBackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
