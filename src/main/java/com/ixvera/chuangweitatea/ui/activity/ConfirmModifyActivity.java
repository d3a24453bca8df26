/*
 * Shows the current number from the "phone" extra and checks the typed new number before either
 * click reaches the ResetPhonePresenter. A code request starts the button's countdown once
 * getCodeResult comes back. A submit with a code leads to submitSucc, which stores the new number
 * in the saved user info and closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.ResetPhoneContract;
import com.ixvera.chuangweitatea.presenter.ResetPhonePresenter;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.ixvera.commoncore.utils.RegexCheck;

/**
 * 更换手机号 second step: the new number and the SMS code sent to it.
 */
public class ConfirmModifyActivity extends MVPActivity<ResetPhoneContract.Presenter> implements ResetPhoneContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.phone_code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_modify;
    }

    @Override
    protected ResetPhoneContract.Presenter initPresenter() {
        return new ResetPhonePresenter(ctx);
    }

    @Override
    protected void initData() {
        String phone = getIntent().getStringExtra("phone");
        tvPhone.setText("当前手机号：" + (phone == null ? "" : phone));
    }

    @OnClick({R.id.tv_code, R.id.tv_submit})
    public void setViewClick(View view) {
        // The number check runs first for both clicks, so even the code button does nothing until
        // the field holds a valid mobile.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // RegexCheck.isChinaPhoneLegal decides what counts as valid; an empty field is caught
        // above with its own message.
        if (!RegexCheck.isChinaPhoneLegal(phone)) {
            toast("手机号不正确");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code:
                presenter.getVerificationCode(phone);
                break;
            case R.id.tv_submit:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The number and the code are both trimmed of surrounding spaces before they are
                // sent.
                presenter.submit(phone, code);
                break;
        }
    }

    @Override
    public void getCodeResult() {
        tvCode.startTimer();
    }

    @Override
    public void submitSucc() {
        // The saved user info carries the new mobile, which later screens (注销账号) read.
        UserInfo info = UserInfoUtils.getUserInfo(ctx);
        if (info != null) {
            // Reads the field again at success time; with no saved user info nothing is stored,
            // but the toast and finish still follow.
            info.setMobile(etPhone.getText().toString().trim());
            UserInfoUtils.saveUserInfo(ctx, info);
        }
        toast("修改成功");
        finish();
    }
}
