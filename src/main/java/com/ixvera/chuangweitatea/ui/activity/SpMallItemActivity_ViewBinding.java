/*
 * Connects SpMallItemActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked. Each lookup is by resource id and is required, so a missing view, or one of the
 * wrong type, fails during construction with a message naming the field. The exchange text and the
 * iv_more view share one handler, which the activity tells apart by view id. unbind clears the
 * fields and click listeners, and it throws if the bindings were already cleared.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.view.NoScrollWebView;
import com.youth.banner.Banner;

public class SpMallItemActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SpMallItemActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View spMallDhTvView;

  /**
   * iv_more has no field in the activity; this reference exists only for its listener.
   */
  private View ivMoreView;

  public SpMallItemActivity_ViewBinding(SpMallItemActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpMallItemActivity_ViewBinding(final SpMallItemActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.spMallBanner = Utils.findRequiredViewAsType(source, R.id.sp_mall_banner, "field 'spMallBanner'", Banner.class);
    target.spmallPriceTv = Utils.findRequiredViewAsType(source, R.id.spmall_price_tv, "field 'spmallPriceTv'", TextView.class);
    target.spmallYuanshiPriceTv = Utils.findRequiredViewAsType(source, R.id.spmall_yuanshi_price_tv, "field 'spmallYuanshiPriceTv'", TextView.class);
    target.spmallYiduihuanTv = Utils.findRequiredViewAsType(source, R.id.spmall_yiduihuan_tv, "field 'spmallYiduihuanTv'", TextView.class);
    target.spItemInfoTv = Utils.findRequiredViewAsType(source, R.id.sp_item_info_tv, "field 'spItemInfoTv'", TextView.class);
    target.spItemInfoLayout = Utils.findRequiredViewAsType(source, R.id.sp_item_info_layout, "field 'spItemInfoLayout'", ConstraintLayout.class);
    // line1 and line2 are plain Views, so no type cast is checked for them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tishiTxt = Utils.findRequiredViewAsType(source, R.id.tishi_txt, "field 'tishiTxt'", TextView.class);
    target.tishiInfoTv = Utils.findRequiredViewAsType(source, R.id.tishi_info_tv, "field 'tishiInfoTv'", TextView.class);
    target.tishiLayout = Utils.findRequiredViewAsType(source, R.id.tishi_layout, "field 'tishiLayout'", ConstraintLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.spmallInfoImg = Utils.findRequiredViewAsType(source, R.id.spmall_info_img, "field 'spmallInfoImg'", NoScrollWebView.class);
    target.spMallScTv = Utils.findRequiredViewAsType(source, R.id.sp_mall_sc_tv, "field 'spMallScTv'", ConstraintLayout.class);
    // Looked up once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.sp_mall_dh_tv, "field 'spMallDhTv' and method 'onViewClicked'");
    target.spMallDhTv = Utils.castView(view, R.id.sp_mall_dh_tv, "field 'spMallDhTv'", TextView.class);
    spMallDhTvView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", TextView.class);
    target.dhLayout = Utils.findRequiredViewAsType(source, R.id.dh_layout, "field 'dhLayout'", ConstraintLayout.class);
    // Bound only for its click, which passes through the same onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpMallItemActivity target = this.target;
    // Stops a second unbind from running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.spMallBanner = null;
    target.spmallPriceTv = null;
    target.spmallYuanshiPriceTv = null;
    target.spmallYiduihuanTv = null;
    target.spItemInfoTv = null;
    target.spItemInfoLayout = null;
    target.line1 = null;
    target.tishiTxt = null;
    target.tishiInfoTv = null;
    target.tishiLayout = null;
    target.line2 = null;
    target.infoTv = null;
    target.spmallInfoImg = null;
    target.spMallScTv = null;
    target.spMallDhTv = null;
    target.ivCollect = null;
    target.dhLayout = null;

    // Removing the listeners drops their references to the activity.
    spMallDhTvView.setOnClickListener(null);
    spMallDhTvView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
