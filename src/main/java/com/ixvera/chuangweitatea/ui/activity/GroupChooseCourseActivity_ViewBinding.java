/*
 * Binds GroupChooseCourseActivity's RecyclerView and SmartRefreshLayout fields from its layout and
 * nulls them again on unbind. Construction throws if either id is missing or has another view
 * type. unbind may be called only once, because it clears target on the first call.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupChooseCourseActivity_ViewBinding implements Unbinder {
  private GroupChooseCourseActivity target;

  public GroupChooseCourseActivity_ViewBinding(GroupChooseCourseActivity target) {
    // Searches from the window's decor view so the activity's whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChooseCourseActivity_ViewBinding(GroupChooseCourseActivity target, View source) {
    this.target = target;

    target.groupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'groupRv'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupChooseCourseActivity target = this.target;
    // this.target is cleared before the fields, so a repeated call throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRv = null;
    target.srl_layout = null;
  }
}
