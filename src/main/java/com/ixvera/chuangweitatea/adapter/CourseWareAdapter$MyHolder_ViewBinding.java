/*
 * Binds the image, title and time views of a course-ware row into a MyHolder and clears them on
 * unbind. unbind throws if it is called a second time.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;

public class CourseWareAdapter$MyHolder_ViewBinding implements Unbinder {
  private CourseWareAdapter.MyHolder target;

  public CourseWareAdapter$MyHolder_ViewBinding(CourseWareAdapter.MyHolder target, View source) {
    this.target = target;

    // riv must be a ResizableImageView, not just any ImageView, or the lookup fails.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", ResizableImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStamp = Utils.findRequiredViewAsType(source, R.id.tv_stamp, "field 'tvStamp'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseWareAdapter.MyHolder target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.tvTitle = null;
    target.tvStamp = null;
  }
}
