/*
 * Finds the five views of a homework row in back_course_item_layout by resource id and writes them
 * into the holder's fields. unbind nulls each field and the holder reference, so it can run only
 * once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class BackCourseAdapter$MyHolder_ViewBinding implements Unbinder {
  private BackCourseAdapter.MyHolder target;

  public BackCourseAdapter$MyHolder_ViewBinding(BackCourseAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
  }

  @Override
  public void unbind() {
    BackCourseAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStudentName = null;
    target.tvTimestamp = null;
    target.ivImage = null;
    target.tv_grade = null;
  }
}
