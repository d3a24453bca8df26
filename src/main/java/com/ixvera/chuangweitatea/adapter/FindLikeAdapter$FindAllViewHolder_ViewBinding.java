/*
 * Connects the five views of FindLikeAdapter.FindAllViewHolder to its layout. The constructor
 * resolves each view by id into the holder's fields, and unbind nulls them so the holder drops its
 * view references; a binding can be unbound only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class FindLikeAdapter$FindAllViewHolder_ViewBinding implements Unbinder {
  private FindLikeAdapter.FindAllViewHolder target;

  public FindLikeAdapter$FindAllViewHolder_ViewBinding(FindLikeAdapter.FindAllViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is of another type, with the
    // quoted field name in the message.
    target.findLikeIv = Utils.findRequiredViewAsType(source, R.id.find_like_iv, "field 'findLikeIv'", ImageView.class);
    target.findLikeTitleTv = Utils.findRequiredViewAsType(source, R.id.find_like_title_tv, "field 'findLikeTitleTv'", TextView.class);
    target.findLikeKctimeTv = Utils.findRequiredViewAsType(source, R.id.find_like_kctime_tv, "field 'findLikeKctimeTv'", TextView.class);
    target.findLikeTeacherTv = Utils.findRequiredViewAsType(source, R.id.find_like_teacher_tv, "field 'findLikeTeacherTv'", TextView.class);
    target.findLikePriceTv = Utils.findRequiredViewAsType(source, R.id.find_like_price_tv, "field 'findLikePriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FindLikeAdapter.FindAllViewHolder target = this.target;
    // Reading target into a local and clearing the field first makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLikeIv = null;
    target.findLikeTitleTv = null;
    target.findLikeKctimeTv = null;
    target.findLikeTeacherTv = null;
    target.findLikePriceTv = null;
  }
}
