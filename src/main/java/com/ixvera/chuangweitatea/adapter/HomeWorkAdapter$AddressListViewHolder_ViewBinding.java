/*
 * Connects each view field of a HomeWorkAdapter.AddressListViewHolder to its widget in a row view,
 * and later clears those links. The constructor must run first with the inflated row. unbind then
 * nulls the same six fields and can succeed only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class HomeWorkAdapter$AddressListViewHolder_ViewBinding implements Unbinder {
  private HomeWorkAdapter.AddressListViewHolder target;

  public HomeWorkAdapter$AddressListViewHolder_ViewBinding(
      HomeWorkAdapter.AddressListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing from the row or the
    // widget has another type, so the layout and these fields must stay in step.
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_timestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tv_timestamp'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWorkAdapter.AddressListViewHolder target = this.target;
    // A second call finds the target already null and fails loudly instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_name = null;
    target.iv_image = null;
    target.tv_teacher_name = null;
    target.tv_timestamp = null;
    target.tv_file_size = null;
    target.tv_grade = null;
  }
}
