/*
 * Binds SearchActivity's views and click handlers with ButterKnife. The constructor looks up each
 * required view by id, assigns it to the activity's field and wires iv_del and tv_search to
 * setViewClick; unbind reverses all of this. When no source view is given, lookups start from the
 * window's decor view, so binding must happen after the layout is set.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivDelView;

  private View tvSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tflHis = Utils.findRequiredViewAsType(source, R.id.tfl_his, "field 'tflHis'", TagFlowLayout.class);
    target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
    target.tflTeach = Utils.findRequiredViewAsType(source, R.id.tfl_teach, "field 'tflTeach'", TagFlowLayout.class);
    target.tflCourse = Utils.findRequiredViewAsType(source, R.id.tfl_course, "field 'tflCourse'", TagFlowLayout.class);
    target.home_search_et = Utils.findRequiredViewAsType(source, R.id.home_search_et, "field 'home_search_et'", EditText.class);
    // iv_del is both a field and a click target, so the same looked-up view is cast into the field
    // and also kept in ivDelView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'setViewClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not run del() or search() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'setViewClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind is an error because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflHis = null;
    target.tflHot = null;
    target.tflTeach = null;
    target.tflCourse = null;
    target.home_search_et = null;
    target.iv_del = null;

    // Listeners are removed as well as references, so the views no longer call back into the
    // activity.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
