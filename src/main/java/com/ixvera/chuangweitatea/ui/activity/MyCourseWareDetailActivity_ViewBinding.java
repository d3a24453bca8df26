/*
 * Finds the course-ware detail screen's views under a root view and stores them in the activity's
 * fields. It also routes taps on the video image to the activity's setClick, and unbind reverses
 * all of this. The constructor must run after the activity's layout is in place, because each
 * required lookup throws when its id is not found. unbind may be called only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MyCourseWareDetailActivity_ViewBinding implements Unbinder {
  private MyCourseWareDetailActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's ivVideo field has been
   * nulled.
   */
  private View ivVideoView;

  @UiThread
  public MyCourseWareDetailActivity_ViewBinding(MyCourseWareDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseWareDetailActivity_ViewBinding(final MyCourseWareDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'tvGroupInfo'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'setClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    // The listener forwards the tapped view to setClick, and DebouncingOnClickListener drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_file = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rv_file'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseWareDetailActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupInfo = null;
    target.tvCourseContent = null;
    target.rvImg = null;
    target.ivVideo = null;
    target.ll_video = null;
    target.tv_name = null;
    target.rv_file = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured final target.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
  }
}
