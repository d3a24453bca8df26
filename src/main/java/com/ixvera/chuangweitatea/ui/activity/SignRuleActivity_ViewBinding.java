/*
 * Binds SignRuleActivity's single WebView field from a layout tree and clears it on unbind. The
 * lookup throws if web_view is missing, and a second unbind throws because target is already null.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class SignRuleActivity_ViewBinding implements Unbinder {
  private SignRuleActivity target;

  public SignRuleActivity_ViewBinding(SignRuleActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SignRuleActivity_ViewBinding(SignRuleActivity target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    SignRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
