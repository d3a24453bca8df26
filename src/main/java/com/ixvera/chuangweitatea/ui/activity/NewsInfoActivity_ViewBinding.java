/*
 * Connects NewsInfoActivity's annotated fields and its click handler to the views of a layout. The
 * constructor looks up each view by id and casts it to the field's type before storing it. It also
 * gives the sign-up button a click listener that forwards to setViewClick. unbind clears every
 * field and detaches that listener.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  private View newsBmTvView;

  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so a layout change fails here rather than later.
    target.news_title_tv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'news_title_tv'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.news_iv = Utils.findRequiredViewAsType(source, R.id.news_iv, "field 'news_iv'", ImageView.class);
    target.person_num_tv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'person_num_tv'", TextView.class);
    target.news_time_tv = Utils.findRequiredViewAsType(source, R.id.news_time_tv, "field 'news_time_tv'", TextView.class);
    target.news_money_tv = Utils.findRequiredViewAsType(source, R.id.news_money_tv, "field 'news_money_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_bm_tv, "field 'news_bm_tv' and method 'setViewClick'");
    target.news_bm_tv = Utils.castView(view, R.id.news_bm_tv, "field 'news_bm_tv'", TextView.class);
    // Kept only so unbind can remove the click listener from this view.
    newsBmTvView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's dispatch
    // has finished, limiting duplicate sign-up requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_title_tv = null;
    target.iv_status = null;
    target.news_iv = null;
    target.person_num_tv = null;
    target.news_time_tv = null;
    target.news_money_tv = null;
    target.news_bm_tv = null;
    target.web_view = null;

    newsBmTvView.setOnClickListener(null);
    newsBmTvView = null;
  }
}
