/*
 * Binds sixteen RegActivity fields to views of its layout and routes clicks on reg_code_tv,
 * reg_but and reg_agmt_tv to onViewClicked. Those three clickable views are also kept here so that
 * unbind can remove their listeners after it clears every field. unbind may run only once, and a
 * second call throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;

public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  private View regCodeTvView;

  private View regButView;

  private View regAgmtTvView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public RegActivity_ViewBinding(RegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView; the
    // quoted text names the field in that message.
    target.regTopIv = Utils.findRequiredViewAsType(source, R.id.reg_top_iv, "field 'regTopIv'", ImageView.class);
    target.regPhoneIconIv = Utils.findRequiredViewAsType(source, R.id.reg_phone_icon_iv, "field 'regPhoneIconIv'", ImageView.class);
    target.regPhoneEt = Utils.findRequiredViewAsType(source, R.id.reg_phone_et, "field 'regPhoneEt'", EditText.class);
    target.regPhoneLayout = Utils.findRequiredViewAsType(source, R.id.reg_phone_layout, "field 'regPhoneLayout'", RelativeLayout.class);
    target.regCodeIconIv = Utils.findRequiredViewAsType(source, R.id.reg_code_icon_iv, "field 'regCodeIconIv'", ImageView.class);
    target.regCodeEt = Utils.findRequiredViewAsType(source, R.id.reg_code_et, "field 'regCodeEt'", EditText.class);
    // The view is needed both as a field and as a click source, so it is looked up once as a plain
    // View and then cast. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.reg_code_tv, "field 'regCodeTv' and method 'onViewClicked'");
    // castView throws if the view found under reg_code_tv is not a VerifyCodeButton.
    target.regCodeTv = Utils.castView(view, R.id.reg_code_tv, "field 'regCodeTv'", VerifyCodeButton.class);
    // Kept here because the field on the activity is cleared before the listener is removed in
    // unbind.
    regCodeTvView = view;
    // The debounced listener drops a second tap that comes right after the first, so one tap sends
    // one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regCodeLayout = Utils.findRequiredViewAsType(source, R.id.reg_code_layout, "field 'regCodeLayout'", RelativeLayout.class);
    target.regPassIconIv = Utils.findRequiredViewAsType(source, R.id.reg_pass_icon_iv, "field 'regPassIconIv'", ImageView.class);
    target.regPassEt = Utils.findRequiredViewAsType(source, R.id.reg_pass_et, "field 'regPassEt'", EditText.class);
    target.regPassLayout = Utils.findRequiredViewAsType(source, R.id.reg_pass_layout, "field 'regPassLayout'", RelativeLayout.class);
    target.regPass1IconIv = Utils.findRequiredViewAsType(source, R.id.reg_pass1_icon_iv, "field 'regPass1IconIv'", ImageView.class);
    target.regPass1Et = Utils.findRequiredViewAsType(source, R.id.reg_pass1_et, "field 'regPass1Et'", EditText.class);
    target.regPass1Layout = Utils.findRequiredViewAsType(source, R.id.reg_pass1_layout, "field 'regPass1Layout'", RelativeLayout.class);
    // Same pattern as reg_code_tv, with the view cast to Button; clicks reach onViewClicked, which
    // calls submit for this id.
    view = Utils.findRequiredView(source, R.id.reg_but, "field 'regBut' and method 'onViewClicked'");
    target.regBut = Utils.castView(view, R.id.reg_but, "field 'regBut'", Button.class);
    regButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView so initView can set the colored agreement text on the same view that opens
    // the agreement.
    view = Utils.findRequiredView(source, R.id.reg_agmt_tv, "field 'regAgmtTv' and method 'onViewClicked'");
    target.regAgmtTv = Utils.castView(view, R.id.reg_agmt_tv, "field 'regAgmtTv'", TextView.class);
    regAgmtTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegActivity target = this.target;
    // target serves as the bound flag: a second unbind throws here instead of reaching the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all sixteen fields stops the activity from holding the view tree after unbinding.
    target.regTopIv = null;
    target.regPhoneIconIv = null;
    target.regPhoneEt = null;
    target.regPhoneLayout = null;
    target.regCodeIconIv = null;
    target.regCodeEt = null;
    target.regCodeTv = null;
    target.regCodeLayout = null;
    target.regPassIconIv = null;
    target.regPassEt = null;
    target.regPassLayout = null;
    target.regPass1IconIv = null;
    target.regPass1Et = null;
    target.regPass1Layout = null;
    target.regBut = null;
    target.regAgmtTv = null;

    // Listeners are removed through the views kept here, because the activity's fields for these
    // views are already null at this point.
    regCodeTvView.setOnClickListener(null);
    regCodeTvView = null;
    regButView.setOnClickListener(null);
    regButView = null;
    regAgmtTvView.setOnClickListener(null);
    regAgmtTvView = null;
  }
}
