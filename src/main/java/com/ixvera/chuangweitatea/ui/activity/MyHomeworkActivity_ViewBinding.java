/*
 * Finds the homework screen's views under a root view, stores them in the activity's fields, and
 * routes taps on three of them to setViewClick. setViewClick switches on the tapped view's id.
 * unbind nulls the fields, removes the three listeners and must run only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHomeworkActivity_ViewBinding implements Unbinder {
  private MyHomeworkActivity target;

  /**
   * This field and the two below keep the clickable views so unbind can detach their listeners
   * after the activity fields are nulled.
   */
  private View imgShareView;

  private View tvClassView;

  private View tvCourseView;

  @UiThread
  public MyHomeworkActivity_ViewBinding(MyHomeworkActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHomeworkActivity_ViewBinding(final MyHomeworkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_share is absent, and castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'setViewClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    // Each listener passes the tapped view itself, so setViewClick can tell the three views apart
    // by id. Debouncing drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    // These three views are only stored, with no click handling.
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.myHomeRv = Utils.findRequiredViewAsType(source, R.id.my_home_rv, "field 'myHomeRv'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'setViewClick'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'setViewClick'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeworkActivity target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_share = null;
    target.rlytShare = null;
    target.myHomeRv = null;
    target.srl_layout = null;
    target.tvClass = null;
    target.tvCourse = null;

    // Removing each listener releases its anonymous class, which holds the activity through the
    // captured target.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
  }
}
