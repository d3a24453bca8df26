/*
 * Looks up the refresh layout, collection list, tab layout and right title in a given root view
 * and stores them in the matching MyCollectActivity fields, throwing when a required view is
 * absent or of the wrong type. The right title also forwards taps to the activity's setClick
 * through a debouncing listener, which drops rapid repeat taps. unbind undoes all of this and may
 * run only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View rightTitleView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no root given, the window's decor view is searched, so this form works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'setClick'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh = null;
    target.rvCollect = null;
    target.tlLayout = null;
    target.right_title = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
