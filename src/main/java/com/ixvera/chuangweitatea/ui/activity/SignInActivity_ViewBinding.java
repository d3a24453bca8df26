/*
 * Binds SignInActivity's five view fields and routes clicks on three views to onViewClicked, then
 * releases them all on unbind. The View fields keep the clickable views so unbind can remove their
 * listeners. unbind clears target first and throws if it is called again.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View tvPointView;

  private View llSignView;

  private View ivSignRuleView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    View view;
    // tv_point is both a bound field and a click source, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tv_point' and method 'onViewClicked'");
    target.tv_point = Utils.castView(view, R.id.tv_point, "field 'tv_point'", TextView.class);
    tvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // ll_sign and iv_sign_rule only need clicks, so they get no activity field; onViewClicked
    // tells all three views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_rule, "method 'onViewClicked'");
    ivSignRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes a repeat call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.calendarView = null;
    target.tv_point = null;
    target.tv_unit = null;
    target.tv_sign = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    tvPointView.setOnClickListener(null);
    tvPointView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    ivSignRuleView.setOnClickListener(null);
    ivSignRuleView = null;
  }
}
