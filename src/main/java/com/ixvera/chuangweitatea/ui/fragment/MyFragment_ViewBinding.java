/*
 * Connects a MyFragment to the views of an already inflated layout and later releases it. The
 * constructor looks up each required view in source by id and writes it into the matching field of
 * the fragment. For nine views it also installs a debounced click listener that forwards to the
 * fragment's onViewClicked. Those clickable views are kept here as well, because unbind must
 * remove their listeners after it has cleared the fragment's fields. unbind can be called only
 * once per binding.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released, which is how unbind detects a second call.
   */
  private MyFragment target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can detach it
   * without going through the fragment's fields, which it nulls first.
   */
  private View msgTvView;

  private View signIconView;

  private View yeTvView;

  private View lookAllOrderView;

  private View waitPayOrderView;

  private View waitFhOrderView;

  private View waitShOrderView;

  private View waitPjOrderView;

  /**
   * The only clickable view with no matching field on the fragment, so this reference is the only
   * way unbind can reach it.
   */
  private View clUserInfoView;

  /**
   * Must run on the main thread, with source as the root the fragment inflated. Each lookup fails
   * with an IllegalStateException naming the quoted field or method when the id is absent from
   * source or the view is not of the requested class. A layout change that drops or retypes one of
   * these ids therefore breaks binding at once instead of leaving a null field.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same object can be cast
    // into the fragment field, remembered in a field of this class, and given a listener.
    View view;
    target.myTopImgBg = Utils.findRequiredViewAsType(source, R.id.my_top_img_bg, "field 'myTopImgBg'", ImageView.class);
    target.myTitleBarTv = Utils.findRequiredViewAsType(source, R.id.my_title_bar_tv, "field 'myTitleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_msg_tv, "field 'myMsgTv' and method 'onViewClicked'");
    target.myMsgTv = Utils.castView(view, R.id.my_msg_tv, "field 'myMsgTv'", ImageView.class);
    msgTvView = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread has run the re-enable step posted by the previous accepted click, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, so onViewClicked has to tell
        // the nine views apart by the View it is given.
        target.onViewClicked(p0);
      }
    });
    target.myMsgNumTv = Utils.findRequiredViewAsType(source, R.id.my_msg_num_tv, "field 'myMsgNumTv'", TextView.class);
    target.myTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.my_title_bar_layout, "field 'myTitleBarLayout'", ConstraintLayout.class);
    target.myUserIcon = Utils.findRequiredViewAsType(source, R.id.my_user_icon, "field 'myUserIcon'", CircleImageView.class);
    target.myUserNickname = Utils.findRequiredViewAsType(source, R.id.my_user_nickname, "field 'myUserNickname'", TextView.class);
    target.myUserPhone = Utils.findRequiredViewAsType(source, R.id.my_user_phone, "field 'myUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_sign_icon, "field 'mySignIcon' and method 'onViewClicked'");
    target.mySignIcon = Utils.castView(view, R.id.my_sign_icon, "field 'mySignIcon'", ImageView.class);
    signIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ye_tv, "field 'myYeTv' and method 'onViewClicked'");
    target.myYeTv = Utils.castView(view, R.id.my_ye_tv, "field 'myYeTv'", TextView.class);
    yeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgTopLayout = Utils.findRequiredViewAsType(source, R.id.my_fg_top_layout, "field 'myFgTopLayout'", ConstraintLayout.class);
    target.myOrderTxt = Utils.findRequiredViewAsType(source, R.id.my_order_txt, "field 'myOrderTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_all_order, "field 'lookAllOrder' and method 'onViewClicked'");
    target.lookAllOrder = Utils.castView(view, R.id.look_all_order, "field 'lookAllOrder'", TextView.class);
    lookAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_pay_order, "field 'myWaitPayOrder' and method 'onViewClicked'");
    target.myWaitPayOrder = Utils.castView(view, R.id.my_wait_pay_order, "field 'myWaitPayOrder'", TextView.class);
    waitPayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_fh_order, "field 'myWaitFhOrder' and method 'onViewClicked'");
    target.myWaitFhOrder = Utils.castView(view, R.id.my_wait_fh_order, "field 'myWaitFhOrder'", TextView.class);
    waitFhOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_sh_order, "field 'myWaitShOrder' and method 'onViewClicked'");
    target.myWaitShOrder = Utils.castView(view, R.id.my_wait_sh_order, "field 'myWaitShOrder'", TextView.class);
    waitShOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_pj_order, "field 'myWaitPjOrder' and method 'onViewClicked'");
    target.myWaitPjOrder = Utils.castView(view, R.id.my_wait_pj_order, "field 'myWaitPjOrder'", TextView.class);
    waitPjOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myOrderLayout = Utils.findRequiredViewAsType(source, R.id.my_order_layout, "field 'myOrderLayout'", ConstraintLayout.class);
    target.myLabelRv = Utils.findRequiredViewAsType(source, R.id.my_label_rv, "field 'myLabelRv'", RecyclerView.class);
    target.myLabelLayout = Utils.findRequiredViewAsType(source, R.id.my_label_layout, "field 'myLabelLayout'", ConstraintLayout.class);
    // Only a listener is attached here; the description names the method alone because the
    // fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.cl_user_info, "method 'onViewClicked'");
    clUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and every click listener the constructor installed; a second
   * call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched, so the released state is recorded first and a later call
    // fails fast.
    this.target = null;

    target.myTopImgBg = null;
    target.myTitleBarTv = null;
    target.myMsgTv = null;
    target.myMsgNumTv = null;
    target.myTitleBarLayout = null;
    target.myUserIcon = null;
    target.myUserNickname = null;
    target.myUserPhone = null;
    target.mySignIcon = null;
    target.myYeTv = null;
    target.myFgTopLayout = null;
    target.myOrderTxt = null;
    target.lookAllOrder = null;
    target.myWaitPayOrder = null;
    target.myWaitFhOrder = null;
    target.myWaitShOrder = null;
    target.myWaitPjOrder = null;
    target.myOrderLayout = null;
    target.myLabelRv = null;
    target.myLabelLayout = null;

    // Listeners are detached through the stored views because the fragment fields are already null
    // and cl_user_info never had one. Afterwards the views no longer reach the fragment through
    // the anonymous listeners, which captured target.
    msgTvView.setOnClickListener(null);
    msgTvView = null;
    signIconView.setOnClickListener(null);
    signIconView = null;
    yeTvView.setOnClickListener(null);
    yeTvView = null;
    lookAllOrderView.setOnClickListener(null);
    lookAllOrderView = null;
    waitPayOrderView.setOnClickListener(null);
    waitPayOrderView = null;
    waitFhOrderView.setOnClickListener(null);
    waitFhOrderView = null;
    waitShOrderView.setOnClickListener(null);
    waitShOrderView = null;
    waitPjOrderView.setOnClickListener(null);
    waitPjOrderView = null;
    clUserInfoView.setOnClickListener(null);
    clUserInfoView = null;
  }
}
