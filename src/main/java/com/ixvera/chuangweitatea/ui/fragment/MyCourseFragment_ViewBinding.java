/*
 * Connects MyCourseFragment's annotated fields and click handler to the views inside a given root
 * view, and undoes that on unbind. The constructor looks up each required view by id and type,
 * stores the three widgets on the fragment, and routes debounced clicks on the release button to
 * setViewClick. unbind, which the fragment calls from onDestroyView, nulls those fields and
 * detaches the click listener.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCourseFragment_ViewBinding implements Unbinder {
  private MyCourseFragment target;

  private View ivReleaseView;

  public MyCourseFragment_ViewBinding(final MyCourseFragment target, View source) {
    this.target = target;

    View view;
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    target.rv_my_course = Utils.findRequiredViewAsType(source, R.id.rv_my_course, "field 'rv_my_course'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'setViewClick'");
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCourseFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlLayout = null;
    target.rv_my_course = null;
    target.srlLayout = null;

    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
  }
}
