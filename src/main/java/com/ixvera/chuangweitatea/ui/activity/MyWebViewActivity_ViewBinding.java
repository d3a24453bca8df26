/*
 * Connects MyWebViewActivity's web view, progress bar and title fields to the views with ids
 * webview, progress_bar and center_title, and sets them back to null on unbind.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

import wendu.dsbridge.DWebView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", DWebView.class);
    target.mprogressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mprogressbar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mprogressbar = null;
    target.title = null;
  }
}
