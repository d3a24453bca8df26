/*
 * Shows the screen reached after a successful recharge, under the same title as the recharge
 * screen; its one button opens MainActivity and closes this screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.chuangweitatea.MainActivity;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.chuangweitatea.utils.OpenActivity;

public class RechargeSuccActivity extends BaseActivity {
    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.recharge_txt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_succ_recharge;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_back})
    public void setClick(View view) {
        if (view.getId() == R.id.tv_back) {
            OpenActivity.openAct(ctx, MainActivity.class);
            // Finishing here keeps back from returning to the result screen.
            finish();
        }
    }
}
