/*
 * Detail screen for one help entry. initData passes the "id" string extra to the presenter, and
 * the presenter answers through getHelpResult, which puts the title into a text view and the body
 * into a WebView.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.HelpDetail;
import com.ixvera.chuangweitatea.contract.HelpCenterDetailContract;
import com.ixvera.chuangweitatea.presenter.HelpCenterDetailPresenter;
import com.ixvera.chuangweitatea.utils.WebViewUtils;

/*
* 帮助中心详情页
* */
public class HelpCenterDetailActivity extends MVPActivity<HelpCenterDetailContract.Presenter> implements HelpCenterDetailContract.View{

    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.help_detail_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Runs once the presenter exists. If the extra is absent, getStringExtra returns null and
        // the presenter receives that null.
        presenter.getHelpText(getId());
    }

    private String getId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    protected HelpCenterDetailContract.Presenter initPresenter() {
        return new HelpCenterDetailPresenter(ctx);
    }

    @Override
    public void getHelpResult(HelpDetail data) {
        tv_title.setText(data.getTitle());
        // The body is handed to WebViewUtils with the context, so any markup in it is rendered by
        // the WebView, while the title is shown as plain text.
        WebViewUtils.webViewLoadContent(ctx, web_view, data.getBody());
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

}
