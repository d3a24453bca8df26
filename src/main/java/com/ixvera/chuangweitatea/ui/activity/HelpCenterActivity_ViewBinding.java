/*
 * Binds HelpCenterActivity's phone row, phone text and help list from its layout, and routes
 * clicks on the phone row to onViewClick. The row is also kept in rlytPhoneView so unbind can
 * detach its listener after the activity's fields are nulled. unbind may be called only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  /**
   * Kept apart from target.rlytPhone so its listener can still be removed after that field is
   * cleared.
   */
  private View rlytPhoneView;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The message names both the field and onViewClick because both
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.rlyt_phone, "field 'rlytPhone' and method 'onViewClick'");
    target.rlytPhone = Utils.castView(view, R.id.rlyt_phone, "field 'rlytPhone'", RelativeLayout.class);
    rlytPhoneView = view;
    // The debounced listener filters out rapid repeat taps, so one quick double tap does not start
    // two dial attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rv_help = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rv_help'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // this.target is cleared first, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytPhone = null;
    target.tv_phone = null;
    target.rv_help = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    rlytPhoneView.setOnClickListener(null);
    rlytPhoneView = null;
  }
}
