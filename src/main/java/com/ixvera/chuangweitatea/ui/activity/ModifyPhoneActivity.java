/*
 * Shows the phone number passed in the launching intent under the extra "phone". When the submit
 * view is tapped, it forwards the same number to ConfirmModifyActivity and closes itself.
 * initPresenter returns null, so this screen has no presenter to call.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.MVPContract;
import com.ixvera.chuangweitatea.utils.OpenActivity;

public class ModifyPhoneActivity extends MVPActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void initData() {
        // If the extra is absent, getPhone returns null and the TextView shows empty text.
        tv_phone.setText(getPhone());
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.phone_code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_modify;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        return null;
    }

    @OnClick(R.id.tv_submit)
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                Bundle bundle = new Bundle();
                bundle.putString("phone", getPhone());
                OpenActivity.openAct(ctx, ConfirmModifyActivity.class, bundle);
                // Finishing removes this screen from the back stack, so going back from the
                // confirm screen skips it.
                finish();
                break;
        }
    }

    private String getPhone() {
        // Reads the extra from the intent on each call instead of caching it.
        return getIntent().getStringExtra("phone");
    }
}
