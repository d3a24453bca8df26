/*
 * Shows the sign-in rule text handed over in the intent's content extra inside a WebView; it loads
 * no data of its own.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.chuangweitatea.utils.WebViewUtils;

public class SignRuleActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_rule;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the activity is opened without the content extra, and
        // that null is what the loader then receives.
        WebViewUtils.webViewLoadContent(ctx, web_view, getIntent().getStringExtra("content"));
    }

    @Override
    protected String getActTitle() {
        return "签到规则";
    }
}
