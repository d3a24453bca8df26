/*
 * Wires JifenFragment to its inflated layout. The constructor finds each id in the source view and
 * stores it in the matching field; for img_share and jfdh_btn it also installs click listeners
 * that call setViewClick. Those two views are kept in fields of their own so unbind can remove the
 * listeners after nulling the target's fields. unbind may run once per instance; a second call
 * throws.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JifenFragment_ViewBinding implements Unbinder {
  private JifenFragment target;

  /**
   * Kept so unbind can still reach this view and detach its listener after target.imgShare is
   * nulled.
   */
  private View imgShareClickView;

  private View jfdhBtnClickView;

  public JifenFragment_ViewBinding(final JifenFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Clickable views are found untyped first and then cast, so the same reference serves the
    // field, the listener and the saved click view.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'setViewClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after another, so
    // a quick double tap calls setViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on; setViewClick chooses its action by that view's id.
        target.setViewClick(p0);
      }
    });
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.spmallIconIv = Utils.findRequiredViewAsType(source, R.id.spmall_icon_iv, "field 'spmallIconIv'", ImageView.class);
    target.jfTxt = Utils.findRequiredViewAsType(source, R.id.jf_txt, "field 'jfTxt'", TextView.class);
    target.jfNumTv = Utils.findRequiredViewAsType(source, R.id.jf_num_tv, "field 'jfNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jfdh_btn, "field 'jfdhBtn' and method 'setViewClick'");
    target.jfdhBtn = Utils.castView(view, R.id.jfdh_btn, "field 'jfdhBtn'", Button.class);
    jfdhBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.spmallTopLayout = Utils.findRequiredViewAsType(source, R.id.spmall_top_layout, "field 'spmallTopLayout'", ConstraintLayout.class);
    target.spmallRv = Utils.findRequiredViewAsType(source, R.id.spmall_rv, "field 'spmallRv'", RecyclerView.class);
    target.srlJiFen = Utils.findRequiredViewAsType(source, R.id.srl_jifen, "field 'srlJiFen'", SmartRefreshLayout.class);
    target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    JifenFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.spmallIconIv = null;
    target.jfTxt = null;
    target.jfNumTv = null;
    target.jfdhBtn = null;
    target.spmallTopLayout = null;
    target.spmallRv = null;
    target.srlJiFen = null;
    target.tl_layout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture the target, after unbinding.
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
    jfdhBtnClickView.setOnClickListener(null);
    jfdhBtnClickView = null;
  }
}
