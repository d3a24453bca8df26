/*
 * Binds the tv_type_label text view of a feedback-type row into a MyTypeHolder. unbind clears it
 * and may run only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class FeedBackTypeAdapter$MyTypeHolder_ViewBinding implements Unbinder {
  private FeedBackTypeAdapter.MyTypeHolder target;

  public FeedBackTypeAdapter$MyTypeHolder_ViewBinding(FeedBackTypeAdapter.MyTypeHolder target,
      View source) {
    this.target = target;

    // The lookup fails unless tv_type_label exists under source as a TextView.
    target.tv_type_label = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'tv_type_label'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackTypeAdapter.MyTypeHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_label = null;
  }
}
