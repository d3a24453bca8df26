/*
 * Connects HomeWorkDetailActivity to its layout. The constructor finds the eight views by id under
 * a root, checks each against the field's type and stores it in the activity, and unbind drops the
 * references again. The single-argument constructor searches the window's decor view.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class HomeWorkDetailActivity_ViewBinding implements Unbinder {
  private HomeWorkDetailActivity target;

  @UiThread
  public HomeWorkDetailActivity_ViewBinding(HomeWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkDetailActivity_ViewBinding(HomeWorkDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time with an error naming the quoted field if the id is missing or
    // the view has another type, so the layout and the field must change together.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_name = null;
    target.tv_course_name = null;
    target.tv_time = null;
    target.tv_score = null;
    target.ll_img = null;
  }
}
