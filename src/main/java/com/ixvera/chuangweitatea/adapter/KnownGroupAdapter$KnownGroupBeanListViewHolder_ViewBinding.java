/*
 * Assigns the four text views of a KnownGroupAdapter.KnownGroupBeanListViewHolder from a
 * mygroup_item_layout row by ID and sets them back to null on unbind. ButterKnife.bind in the
 * holder constructor finds this class by the holder's binary name, and it writes the holder fields
 * directly, so they must stay non-private.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class KnownGroupAdapter$KnownGroupBeanListViewHolder_ViewBinding implements Unbinder {
  private KnownGroupAdapter.KnownGroupBeanListViewHolder target;

  public KnownGroupAdapter$KnownGroupBeanListViewHolder_ViewBinding(KnownGroupAdapter.KnownGroupBeanListViewHolder target,
      View source) {
    this.target = target;

    target.my_group_title_tv = Utils.findRequiredViewAsType(source, R.id.my_group_title_tv, "field 'my_group_title_tv'", TextView.class);
    target.kc_info_tv = Utils.findRequiredViewAsType(source, R.id.kc_info_tv, "field 'kc_info_tv'", TextView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacher_name'", TextView.class);
    target.kc_time_tv = Utils.findRequiredViewAsType(source, R.id.kc_time_tv, "field 'kc_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KnownGroupAdapter.KnownGroupBeanListViewHolder target = this.target;
    // Reading target into a local and clearing the field first makes a repeated unbind throw
    // rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_group_title_tv = null;
    target.kc_info_tv = null;
    target.teacher_name = null;
    target.kc_time_tv = null;
  }
}
