/*
 * Lets the user choose which payout account to bind and opens BindAccountDetailActivity with that
 * choice in the "type" extra. The Alipay row sends BIND_ALIPAY and the WeChat row sends BIND_WX.
 * Nothing is loaded here, so initData is empty.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.chuangweitatea.utils.OpenActivity;

public class BindAccountActivity extends BaseActivity {


    /**
     * Type codes shared with BindAccountDetailActivity. That screen reads them back and sends them
     * to its presenter as strings.
     */
    public static final int BIND_WX = 1;
    public static final int BIND_ALIPAY = 2;


    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.bind_txt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_bind;
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_alipay, R.id.tv_wx})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_alipay:
                bundle.putInt("type", BIND_ALIPAY);
                break;
            case R.id.tv_wx:
                bundle.putInt("type", BIND_WX);
                break;
            default:
                break;
        }
        OpenActivity.openAct(ctx, BindAccountDetailActivity.class, bundle);
    }
}
