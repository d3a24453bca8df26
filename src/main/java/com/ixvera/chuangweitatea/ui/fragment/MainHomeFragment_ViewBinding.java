/*
 * Wires every MainHomeFragment view field to its layout id and routes clicks on seven of those
 * views to onViewClicked. The constructor looks each id up in the given root view and stores the
 * result in the fragment's fields. It also keeps the seven clickable views here so that unbind can
 * detach their listeners. unbind then nulls the fragment's fields and its own, and it can succeed
 * only once.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;
import com.ixvera.chuangweitatea.view.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is how a second unbind call is detected.
   */
  private MainHomeFragment target;

  /**
   * This and the six View fields below hold a clickable view only so that unbind can remove its
   * listener.
   */
  private View searchTvView;

  private View msgIconView;

  private View gdTvView;

  private View shetuanTvView;

  private View jiangsuoTvView;

  private View liveTvView;

  private View gykcGdTvView;

  /**
   * Runs when MainHomeFragment.bindLayout calls ButterKnife.bind with the freshly inflated root
   * view.
   */
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.homeRIv = Utils.findRequiredViewAsType(source, R.id.home_r_iv, "field 'homeRIv'", ResizableImageView.class);
    View view;
    // A clickable view is found once as a plain View and then cast for the field, so the same
    // instance is both assigned and given the listener.
    view = Utils.findRequiredView(source, R.id.home_search_tv, "field 'homeSearchTv' and method 'onViewClicked'");
    target.homeSearchTv = Utils.castView(view, R.id.home_search_tv, "field 'homeSearchTv'", TextView.class);
    searchTvView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset has run on the main
    // thread, so a fast double tap opens the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_msg_icon, "field 'homeMsgIcon' and method 'onViewClicked'");
    target.homeMsgIcon = Utils.castView(view, R.id.home_msg_icon, "field 'homeMsgIcon'", ImageView.class);
    msgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeMsgNumTv = Utils.findRequiredViewAsType(source, R.id.home_msg_num_tv, "field 'homeMsgNumTv'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'homeSearchLayout'", ConstraintLayout.class);
    target.homePageTopSsLayout = Utils.findRequiredViewAsType(source, R.id.home_page_top_ss_layout, "field 'homePageTopSsLayout'", ConstraintLayout.class);
    target.mv = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mv'", MarqueeView.class);
    target.homeGgTv = Utils.findRequiredViewAsType(source, R.id.home_gg_tv, "field 'homeGgTv'", TextView.class);
    target.homeGgDTv = Utils.findRequiredViewAsType(source, R.id.home_gg_d_tv, "field 'homeGgDTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_gd_tv, "field 'homeGdTv' and method 'onViewClicked'");
    target.homeGdTv = Utils.castView(view, R.id.home_gd_tv, "field 'homeGdTv'", TextView.class);
    gdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeGgLayout = Utils.findRequiredViewAsType(source, R.id.home_gg_layout, "field 'homeGgLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.shetuan_tv, "field 'shetuanTv' and method 'onViewClicked'");
    target.shetuanTv = Utils.castView(view, R.id.shetuan_tv, "field 'shetuanTv'", TextView.class);
    shetuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiangsuo_tv, "field 'jiangsuoTv' and method 'onViewClicked'");
    target.jiangsuoTv = Utils.castView(view, R.id.jiangsuo_tv, "field 'jiangsuoTv'", TextView.class);
    jiangsuoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tv, "field 'liveTv' and method 'onViewClicked'");
    target.liveTv = Utils.castView(view, R.id.live_tv, "field 'liveTv'", TextView.class);
    liveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeItemLayout = Utils.findRequiredViewAsType(source, R.id.home_item_layout, "field 'homeItemLayout'", ConstraintLayout.class);
    target.gykcTv = Utils.findRequiredViewAsType(source, R.id.gykc_tv, "field 'gykcTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_gykc_gd_tv, "field 'homeGykcGdTv' and method 'onViewClicked'");
    target.homeGykcGdTv = Utils.castView(view, R.id.home_gykc_gd_tv, "field 'homeGykcGdTv'", TextView.class);
    gykcGdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gykcLayout = Utils.findRequiredViewAsType(source, R.id.gykc_layout, "field 'gykcLayout'", ConstraintLayout.class);
    // gykcListRv and srl_layout, which initData and initView use, are both set here, so those
    // methods depend on this constructor having completed.
    target.gykcListRv = Utils.findRequiredViewAsType(source, R.id.gykc_list_rv, "field 'gykcListRv'", RecyclerView.class);
    target.gykcListLayout = Utils.findRequiredViewAsType(source, R.id.gykc_list_layout, "field 'gykcListLayout'", ConstraintLayout.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps the fragment in a local before the field is cleared, so the rest of the method can
    // still reach it.
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that touches these fields once the view is destroyed fails with a
    // NullPointerException instead of using a stale view.
    target.homeRIv = null;
    target.homeSearchTv = null;
    target.homeMsgIcon = null;
    target.homeMsgNumTv = null;
    target.homeBanner = null;
    target.homeSearchLayout = null;
    target.homePageTopSsLayout = null;
    target.mv = null;
    target.homeGgTv = null;
    target.homeGgDTv = null;
    target.homeGdTv = null;
    target.homeGgLayout = null;
    target.shetuanTv = null;
    target.jiangsuoTv = null;
    target.liveTv = null;
    target.homeItemLayout = null;
    target.gykcTv = null;
    target.homeGykcGdTv = null;
    target.gykcLayout = null;
    target.gykcListRv = null;
    target.gykcListLayout = null;
    target.srl_layout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that call back into the fragment.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    msgIconView.setOnClickListener(null);
    msgIconView = null;
    gdTvView.setOnClickListener(null);
    gdTvView = null;
    shetuanTvView.setOnClickListener(null);
    shetuanTvView = null;
    jiangsuoTvView.setOnClickListener(null);
    jiangsuoTvView = null;
    liveTvView.setOnClickListener(null);
    liveTvView = null;
    gykcGdTvView.setOnClickListener(null);
    gykcGdTvView = null;
  }
}
