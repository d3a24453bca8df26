/*
 * Binds the single crsIv image view of a picture row into a CrsListViewHolder. unbind nulls it and
 * throws on a second call.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class CrsAdapter$CrsListViewHolder_ViewBinding implements Unbinder {
  private CrsAdapter.CrsListViewHolder target;

  public CrsAdapter$CrsListViewHolder_ViewBinding(CrsAdapter.CrsListViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails unless crs_iv exists under source as an ImageView.
    target.crsIv = Utils.findRequiredViewAsType(source, R.id.crs_iv, "field 'crsIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrsAdapter.CrsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crsIv = null;
  }
}
