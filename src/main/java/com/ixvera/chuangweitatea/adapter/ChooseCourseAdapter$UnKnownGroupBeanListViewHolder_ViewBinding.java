/*
 * Wires the five text views of a course-choice row into an UnKnownGroupBeanListViewHolder and
 * clears them again. The constructor looks up each view by resource ID under source and stores it
 * in a holder field. unbind reverses this and may run only once per binding object.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class ChooseCourseAdapter$UnKnownGroupBeanListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private ChooseCourseAdapter.UnKnownGroupBeanListViewHolder target;

  public ChooseCourseAdapter$UnKnownGroupBeanListViewHolder_ViewBinding(ChooseCourseAdapter.UnKnownGroupBeanListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent from source or the view is not a
    // TextView, so the row layout must hold all five IDs.
    target.kc_type_tv = Utils.findRequiredViewAsType(source, R.id.kc_type_tv, "field 'kc_type_tv'", TextView.class);
    target.kc_info_tv = Utils.findRequiredViewAsType(source, R.id.kc_info_tv, "field 'kc_info_tv'", TextView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.theacher_name, "field 'teacher_name'", TextView.class);
    target.kc_time_tv = Utils.findRequiredViewAsType(source, R.id.kc_time_tv, "field 'kc_time_tv'", TextView.class);
    target.tv_pre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tv_pre'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCourseAdapter.UnKnownGroupBeanListViewHolder target = this.target;
    // Any call after the first throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views.
    target.kc_type_tv = null;
    target.kc_info_tv = null;
    target.teacher_name = null;
    target.kc_time_tv = null;
    target.tv_pre = null;
  }
}
