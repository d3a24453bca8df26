/*
 * Result screen opened after a completed payment. Its single action is the tv_back button, which
 * closes the screen, and initData loads nothing.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;

public class PayOrderSuccActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_succ_order_pay;
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.exchange_result);
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.tv_back)
    public void setClick(View view){
       if (view.getId()==R.id.tv_back){
           finish();
       }
    }
}
