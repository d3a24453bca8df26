package com.ixvera.chuangweitatea.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.MVPContract;

/**
 * 课件文件: shows the courseware file at the "fileUrl" extra in a WebView (doc, xls, pdf or txt,
 * loaded from the URL as it is).
 */
public class ArticleDetailActivity extends MVPActivity<MVPContract.Presenter> {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected String getActTitle() {
        return "课件详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        // No presenter: the screen makes no requests and only loads the URL.
        return null;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps links inside this page instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // Without the extra nothing is loaded and the page stays blank.
        String fileUrl = getIntent().getStringExtra("fileUrl");
        if (fileUrl != null) {
            webView.loadUrl(fileUrl);
        }
    }
}
