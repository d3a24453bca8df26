/*
 * Connects CoursesActivity's title bar views, menu list and root layout fields to views found
 * under a root view, and sets all six fields back to null on unbind. Every lookup is required, so
 * the layout must contain each id.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class CoursesActivity_ViewBinding implements Unbinder {
  private CoursesActivity target;

  @UiThread
  public CoursesActivity_ViewBinding(CoursesActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursesActivity_ViewBinding(CoursesActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup fail at once instead of leaving
    // a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.crsRv = Utils.findRequiredViewAsType(source, R.id.crs_rv, "field 'crsRv'", RecyclerView.class);
    target.crsLayout = Utils.findRequiredViewAsType(source, R.id.crs_layout, "field 'crsLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.crsRv = null;
    target.crsLayout = null;
  }
}
