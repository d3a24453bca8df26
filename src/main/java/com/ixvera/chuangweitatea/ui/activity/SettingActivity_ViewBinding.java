/*
 * Connects SettingActivity's view fields and its one click handler to views in a layout tree, and
 * undoes that on unbind. The two-argument constructor looks up each view by id. It stores six
 * views in fields of the activity and wires nine clickable views to setViewClick. The private View
 * fields keep those nine so unbind can detach their listeners. The target field is the shared
 * state: unbind reads it, clears it and then nulls every field and listener, so it works once per
 * construction.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null here is how a second unbind call is detected.
   */
  private SettingActivity target;

  private View tvCacheView;

  private View tvUpdatePwdView;

  private View tvChangeUserView;

  private View rlytPhoneView;

  private View tvUserProtocolView;

  private View tvPrivacyView;

  private View tvAboutUsView;

  private View rlytCacheView;

  private View tvLogoutView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is missing from source or the view has the wrong type,
   * so the layout must contain every id used here.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // The field named rlytCache is bound to the rlyt_cache id as a RelativeLayout; renaming either
    // side breaks the lookup or the cast.
    target.rlytCache = Utils.findRequiredViewAsType(source, R.id.rlyt_cache, "field 'rlytCache'", RelativeLayout.class);
    // Reused for each clickable view in turn; each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // tv_cache is both a bound field and a click source, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tv_cache' and method 'setViewClick'");
    target.tv_cache = Utils.castView(view, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    tvCacheView = view;
    // Every listener here routes to the same setViewClick, which must tell the views apart by
    // their id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.tv_v = Utils.findRequiredViewAsType(source, R.id.tv_v, "field 'tv_v'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'setViewClick'");
    tvUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_user, "method 'setViewClick'");
    tvChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_phone, "method 'setViewClick'");
    rlytPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'setViewClick'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'setViewClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'setViewClick'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    // rlyt_cache is looked up again here for its click listener, separately from the rlytCache
    // field bound above.
    view = Utils.findRequiredView(source, R.id.rlyt_cache, "method 'setViewClick'");
    rlytCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'setViewClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second call finds null and throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views; any later use of these fields in the
    // activity sees null.
    target.imgBack = null;
    target.rightTitle = null;
    target.rlytCache = null;
    target.tv_cache = null;
    target.tv_v = null;
    target.tv_phone = null;

    // Removing each listener drops the anonymous class that holds the target activity, so a view
    // kept elsewhere no longer points back to it.
    tvCacheView.setOnClickListener(null);
    tvCacheView = null;
    tvUpdatePwdView.setOnClickListener(null);
    tvUpdatePwdView = null;
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    rlytPhoneView.setOnClickListener(null);
    rlytPhoneView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    rlytCacheView.setOnClickListener(null);
    rlytCacheView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
