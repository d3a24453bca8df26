/*
 * Connects the fields of GridImageAdapter.ViewHolder to the views of its item layout. The
 * constructor finds the delete icon, add icon, image, delete area and root by id, and unbind
 * clears all five so the holder stops referencing them.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;

/**
 * Binds GridImageAdapter.ViewHolder. ivImg must be a ResizableImageView, or the binding fails
 * with a type error.
 */
public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ViewHolder target;

  public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws when the id is absent from source or the view has another type; the quoted
    // string names the field in that message.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ResizableImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.flItemRoot = Utils.findRequiredViewAsType(source, R.id.fl_item_root, "field 'flItemRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GridImageAdapter.ViewHolder target = this.target;
    // A second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.ivAdd = null;
    target.ivImg = null;
    target.llDel = null;
    target.flItemRoot = null;
  }
}
