/*
 * Finds the five text views of a group-course row in the row view and assigns them to the holder's
 * fields. unbind nulls each field and then drops the holder.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class UnKnownGroupAdapter$UnKnownGroupBeanListViewHolder_ViewBinding implements Unbinder {
  private UnKnownGroupAdapter.UnKnownGroupBeanListViewHolder target;

  public UnKnownGroupAdapter$UnKnownGroupBeanListViewHolder_ViewBinding(
      UnKnownGroupAdapter.UnKnownGroupBeanListViewHolder target, View source) {
    this.target = target;

    target.kc_type_tv = Utils.findRequiredViewAsType(source, R.id.kc_type_tv, "field 'kc_type_tv'", TextView.class);
    target.kc_info_tv = Utils.findRequiredViewAsType(source, R.id.kc_info_tv, "field 'kc_info_tv'", TextView.class);
    // The layout id is spelled theacher_name while the field is teacher_name; both names must stay
    // as they are for the lookup to work.
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.theacher_name, "field 'teacher_name'", TextView.class);
    target.kc_time_tv = Utils.findRequiredViewAsType(source, R.id.kc_time_tv, "field 'kc_time_tv'", TextView.class);
    target.tv_pre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tv_pre'", TextView.class);
  }

  @Override
  public void unbind() {
    UnKnownGroupAdapter.UnKnownGroupBeanListViewHolder target = this.target;
    // Calling unbind again after the first call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kc_type_tv = null;
    target.kc_info_tv = null;
    target.teacher_name = null;
    target.kc_time_tv = null;
    target.tv_pre = null;
  }
}
