/*
 * Shows one notice: initData asks the presenter for the notice whose id came in the "id" extra,
 * and getDetailResult fills the title, the time and the web view from the reply.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.contract.PubDetailContract;
import com.ixvera.chuangweitatea.presenter.PubDetailPresenter;
import com.ixvera.chuangweitatea.utils.WebViewUtils;

/**
 * 公告详情: loads one notice by the "id" extra and shows its title, time and html body.
 */
public class PubDetailActivity extends MVPActivity<PubDetailContract.Presenter> implements PubDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected String getActTitle() {
        return "公告详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_detail;
    }

    @Override
    protected PubDetailContract.Presenter initPresenter() {
        return new PubDetailPresenter(ctx);
    }

    @Override
    protected void initData() {
        // A missing extra reaches the presenter as null.
        presenter.getDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void getDetailResult(PubAdBean bean) {
        // A null reply leaves the views as the layout set them.
        if (bean == null) {
            return;
        }
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreate_time());
        // The body is html content handed to WebViewUtils, not a url to load.
        WebViewUtils.webViewLoadContent(ctx, webView, bean.getContent());
    }
}
