/*
 * Binds TestItemActivity's fields by view id and sends clicks on the back icon, the skip view and
 * the submit view to its onViewClicked. Required lookups fail during construction, naming the
 * field or method, if a view is missing or has the wrong type. unbind clears the fields and all
 * three listeners, and it throws if called again.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class TestItemActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private TestItemActivity target;

  private View imgBackView;

  private View imgShareView;

  /**
   * tv_submit has no activity field, only this reference, which is kept so its listener can be
   * removed.
   */
  private View tvSubmitView;

  public TestItemActivity_ViewBinding(TestItemActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestItemActivity_ViewBinding(final TestItemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing ignores taps until the main thread re-enables it, so a fast double tap on submit
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", TextView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.testItemRv = Utils.findRequiredViewAsType(source, R.id.test_item_rv, "field 'testItemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestItemActivity target = this.target;
    // Stops a second unbind from running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.testItemRv = null;

    // Clearing the listeners releases their hold on the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
