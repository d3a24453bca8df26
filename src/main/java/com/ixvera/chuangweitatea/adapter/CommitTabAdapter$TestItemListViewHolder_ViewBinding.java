/*
 * Binds the single com_tag text view of a label row into a TestItemListViewHolder. unbind clears
 * the view again and throws if it is called a second time.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class CommitTabAdapter$TestItemListViewHolder_ViewBinding implements Unbinder {
  private CommitTabAdapter.TestItemListViewHolder target;

  public CommitTabAdapter$TestItemListViewHolder_ViewBinding(CommitTabAdapter.TestItemListViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails unless com_tag exists under source as a TextView.
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitTabAdapter.TestItemListViewHolder target = this.target;
    // target is already null after the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.com_tag = null;
  }
}
