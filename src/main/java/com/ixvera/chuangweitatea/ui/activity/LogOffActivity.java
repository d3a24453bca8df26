/*
 * Pre-check screen shown before account deletion. initData asks the presenter for the agreement
 * text, and getProResult stores it in content. A check icon and its label share one isCheck flag.
 * Submit goes on only while the flag is set: it opens ConfirmLogOffActivity and closes this
 * screen. The protocol link opens MyWebViewActivity with a title and the loaded text, and does
 * nothing until that text has arrived.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.LogOffPreContract;
import com.ixvera.chuangweitatea.presenter.LogOffPrePresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;

/**
 * @Description 注销预检
 */
public class LogOffActivity extends MVPActivity<LogOffPrePresenter> implements LogOffPreContract.View {

    @BindView(R.id.iv_check)
    ImageView iv_check;//勾选
    private String content;//协议内容
    private boolean isCheck = true;//是否选中

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.account_logoff);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_off;
    }


    @Override
    protected void initData() {
        // The agreement text comes back asynchronously through getProResult. Until then content
        // stays null.
        presenter.getPro();
    }

    @Override
    protected void initView() {
        // Sets the first icon to check_bg while isCheck starts as true.
        iv_check.setImageResource(R.mipmap.check_bg);
    }

    @OnClick({R.id.iv_check, R.id.tv_protocol, R.id.tv_submit, R.id.tv_agree})
    public void setViewClick(View view) {
        switch (view.getId()) {
            // The icon and the tv_agree label fall through to the same code, so tapping either one
            // flips the same flag.
            case R.id.iv_check:
            case R.id.tv_agree:
                if(isCheck) {
                    iv_check.setImageResource(R.mipmap.check);
                } else {
                    iv_check.setImageResource(R.mipmap.check_bg);
                }
                isCheck = !isCheck;
                break;
            case R.id.tv_protocol:
                // Covers a tap before getProResult has run, and an empty reply. Nothing opens in
                // either case.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "注销账号协议");
                bundle.putString("content", content);
                OpenActivity.openAct(ctx, MyWebViewActivity.class, bundle);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks only isCheck. The agreement does not need to have been loaded or opened first.
     */
    private void submit() {
        if(!isCheck) {
            toast("请阅读并勾选注销账号协议。");
            return;
        }
        startActivity(new Intent(ctx, ConfirmLogOffActivity.class));
        // finish removes this screen, so going back from the confirm screen skips the pre-check.
        finish();
    }

    @Override
    protected LogOffPrePresenter initPresenter() {
        return new LogOffPrePresenter(ctx);
    }

    @Override
    public void getProResult(String content) {
        // Called by the presenter. A later call replaces the stored text.
        this.content = content;
    }
}
