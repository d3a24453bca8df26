/*
 * Binds the circle image field of a SystemHeaderAdapter.MyHolder to the civ view in its row, and
 * clears it again. unbind can run once; a second call finds the holder reference already null and
 * throws IllegalStateException.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SystemHeaderAdapter$MyHolder_ViewBinding implements Unbinder {
  private SystemHeaderAdapter.MyHolder target;

  public SystemHeaderAdapter$MyHolder_ViewBinding(SystemHeaderAdapter.MyHolder target, View source) {
    this.target = target;

    // The field name circleImageView differs from the id civ; the lookup throws if civ is missing
    // or is not a CircleImageView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.civ, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    SystemHeaderAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
  }
}
