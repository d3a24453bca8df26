/*
 * Binds KnowCourseDetailActivity's three RecyclerView fields by id from the decor view or a given
 * root; unbind clears them once and throws if called again.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class KnowCourseDetailActivity_ViewBinding implements Unbinder {
  private KnowCourseDetailActivity target;

  public KnowCourseDetailActivity_ViewBinding(KnowCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowCourseDetailActivity_ViewBinding(KnowCourseDetailActivity target, View source) {
    this.target = target;

    // Each grid must exist in the layout as a RecyclerView, or the lookup fails and names the
    // field.
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.rv_video = null;
    target.rv_imgs = null;
    target.rvFile = null;
  }
}
