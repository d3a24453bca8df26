/*
 * Connects CourseWareListActivity's list field to its view under a root view, and sets it back to
 * null on unbind.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class CourseWareListActivity_ViewBinding implements Unbinder {
  private CourseWareListActivity target;

  @UiThread
  public CourseWareListActivity_ViewBinding(CourseWareListActivity target) {
    // The window's decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseWareListActivity_ViewBinding(CourseWareListActivity target, View source) {
    this.target = target;

    target.rlvCourseWare = Utils.findRequiredViewAsType(source, R.id.rlv_course_ware, "field 'rlvCourseWare'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWareListActivity target = this.target;
    // Unbinding twice throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCourseWare = null;
  }
}
