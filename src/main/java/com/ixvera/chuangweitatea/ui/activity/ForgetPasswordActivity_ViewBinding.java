/*
 * Connects ForgetPasswordActivity's layout to its @BindView fields and routes clicks on the back
 * icon, the code button and the confirm button to onViewClicked. unbind undoes both. All lookups
 * happen in the constructor, and any missing id or wrong view type makes construction throw. The
 * three clickable views are also kept in fields of their own, because unbind nulls the activity's
 * fields first and then still needs these views to remove their listeners. unbind may run only
 * once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept apart from target.imgBack so its listener can still be detached after the activity field
   * is cleared in unbind.
   */
  private View imgBackView;

  private View forgCodeTvView;

  private View forgButView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up untyped, cast for the field,
    // remembered, and then given a listener.
    View view;
    // Throws if the id is absent. The message names both the field and onViewClicked because both
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a layout change to the view's type fails
    // here rather than at first use.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters out clicks arriving in quick succession, so a rapid double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can pick its branch by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.forgPhoneIconIv = Utils.findRequiredViewAsType(source, R.id.forg_phone_icon_iv, "field 'forgPhoneIconIv'", ImageView.class);
    target.forgPhoneEt = Utils.findRequiredViewAsType(source, R.id.forg_phone_et, "field 'forgPhoneEt'", EditText.class);
    target.forgPhoneLayout = Utils.findRequiredViewAsType(source, R.id.forg_phone_layout, "field 'forgPhoneLayout'", RelativeLayout.class);
    target.forgCodeIconIv = Utils.findRequiredViewAsType(source, R.id.forg_code_icon_iv, "field 'forgCodeIconIv'", ImageView.class);
    target.forgCodeEt = Utils.findRequiredViewAsType(source, R.id.forg_code_et, "field 'forgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forg_code_tv, "field 'forgCodeTv' and method 'onViewClicked'");
    // Cast to VerifyCodeButton so the activity can call startTimer on it when the code result
    // arrives.
    target.forgCodeTv = Utils.castView(view, R.id.forg_code_tv, "field 'forgCodeTv'", VerifyCodeButton.class);
    forgCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgCodeLayout = Utils.findRequiredViewAsType(source, R.id.forg_code_layout, "field 'forgCodeLayout'", RelativeLayout.class);
    target.forgPassIconIv = Utils.findRequiredViewAsType(source, R.id.forg_pass_icon_iv, "field 'forgPassIconIv'", ImageView.class);
    target.forgPassEt = Utils.findRequiredViewAsType(source, R.id.forg_pass_et, "field 'forgPassEt'", EditText.class);
    target.forgPassLayout = Utils.findRequiredViewAsType(source, R.id.forg_pass_layout, "field 'forgPassLayout'", RelativeLayout.class);
    target.forgPass1IconIv = Utils.findRequiredViewAsType(source, R.id.forg_pass1_icon_iv, "field 'forgPass1IconIv'", ImageView.class);
    target.forgPass1Et = Utils.findRequiredViewAsType(source, R.id.forg_pass1_et, "field 'forgPass1Et'", EditText.class);
    target.forgPass1Layout = Utils.findRequiredViewAsType(source, R.id.forg_pass1_layout, "field 'forgPass1Layout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The confirm button is bound the same way as the other two clickable views, with the same
    // handler.
    view = Utils.findRequiredView(source, R.id.forg_but, "field 'forgBut' and method 'onViewClicked'");
    target.forgBut = Utils.castView(view, R.id.forg_but, "field 'forgBut'", Button.class);
    forgButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // this.target is cleared first, so a second call throws at this check instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.forgPhoneIconIv = null;
    target.forgPhoneEt = null;
    target.forgPhoneLayout = null;
    target.forgCodeIconIv = null;
    target.forgCodeEt = null;
    target.forgCodeTv = null;
    target.forgCodeLayout = null;
    target.forgPassIconIv = null;
    target.forgPassEt = null;
    target.forgPassLayout = null;
    target.forgPass1IconIv = null;
    target.forgPass1Et = null;
    target.forgPass1Layout = null;
    target.linearLayout = null;
    target.forgBut = null;

    // The anonymous listeners capture target. Removing them from the views drops those references
    // to the activity, and the view fields are then nulled as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    forgCodeTvView.setOnClickListener(null);
    forgCodeTvView = null;
    forgButView.setOnClickListener(null);
    forgButView = null;
  }
}
