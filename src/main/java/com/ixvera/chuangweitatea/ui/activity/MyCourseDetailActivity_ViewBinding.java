/*
 * Finds each view that MyCourseDetailActivity declares and assigns it to the matching field,
 * throwing an exception that names the field when a required id is missing or has another type.
 * The share icon and buy button both forward taps to the activity's setClick, which tells them
 * apart by view id, and debouncing drops rapid repeat taps. unbind nulls every field and detaches
 * both listeners; a second call throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;

public class MyCourseDetailActivity_ViewBinding implements Unbinder {
  private MyCourseDetailActivity target;

  /**
   * Held here, apart from the activity's fields, so unbind can still reach the view after those
   * fields are nulled.
   */
  private View imgShareView;

  private View tvBuyView;

  public MyCourseDetailActivity_ViewBinding(MyCourseDetailActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the source view must contain all sixteen ids, each of the
   * declared type.
   */
  public MyCourseDetailActivity_ViewBinding(final MyCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    // imgShare is both field and click source, so its view is kept in imgShareView for unbind.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'setClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rv_course_item = Utils.findRequiredViewAsType(source, R.id.rv_course_item, "field 'rv_course_item'", RecyclerView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", CommonTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tv_course_type'", TextView.class);
    target.ll_watch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'll_watch'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // tv_buy likewise is kept in tvBuyView so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'setClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.video = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    MyCourseDetailActivity target = this.target;
    // Reading target into a local lets the method null the field yet still clear the activity's
    // views; a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytShare = null;
    target.imgShare = null;
    target.rv_course_item = null;
    target.web_view = null;
    target.tl_layout = null;
    target.tv_title = null;
    target.tv_teacher_name = null;
    target.tv_level = null;
    target.tv_course_price = null;
    target.tv_num = null;
    target.tv_course_type = null;
    target.ll_watch = null;
    target.ll_price = null;
    target.tv_intro = null;
    target.tv_buy = null;
    target.video = null;

    // Detaching the listeners releases the anonymous listeners' hold on the activity.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
