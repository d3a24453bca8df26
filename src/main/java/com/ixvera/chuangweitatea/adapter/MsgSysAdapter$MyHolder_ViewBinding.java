/*
 * Looks up the title, time and content text views of a MsgSysAdapter.MyHolder in an item_sys_msg
 * row by ID, and clears them on unbind. ButterKnife.bind in the holder constructor finds this
 * class by the holder's binary name.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MsgSysAdapter$MyHolder_ViewBinding implements Unbinder {
  private MsgSysAdapter.MyHolder target;

  public MsgSysAdapter$MyHolder_ViewBinding(MsgSysAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // A missing ID or a view that is not a TextView here makes holder creation throw, with the
    // field named.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgSysAdapter.MyHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
