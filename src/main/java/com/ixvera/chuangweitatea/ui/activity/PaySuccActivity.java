/*
 * Payment-success screen with nothing to load. Its confirm and cancel buttons both simply close
 * it, so the choice between them has no effect.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;

public class PaySuccActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_succ;
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.pay_succ);
    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void setClick(View view){
        // Both ids end the activity, and any other id passed in is ignored.
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                finish();
                break;
        }
    }
}
