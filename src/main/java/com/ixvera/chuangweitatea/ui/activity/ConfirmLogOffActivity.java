/*
 * Reads the saved user's mobile once in initData and shows it, then sends two kinds of click to
 * the LogOffPresenter: a code request for that mobile, and the deletion with the typed code. The
 * presenter answers through getCodeResult, which starts the button's countdown, and through
 * submitSucc, which logs out and clears the back stack.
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
import com.ixvera.chuangweitatea.contract.LogOffContract;
import com.ixvera.chuangweitatea.presenter.LogOffPresenter;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.ixvera.commoncore.utils.ActivityManagerUtils;

/**
 * 注销账号 second step: an SMS code to the user's own mobile confirms the deletion; afterwards
 * the user is logged out and only the login screen is left.
 */
public class ConfirmLogOffActivity extends MVPActivity<LogOffContract.Presenter> implements LogOffContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;

    private String mobile;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.account_logoff);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_log_off;
    }

    @Override
    protected LogOffContract.Presenter initPresenter() {
        return new LogOffPresenter(ctx);
    }

    @Override
    protected void initData() {
        UserInfo userInfo = UserInfoUtils.getUserInfo(ctx);
        // If the user info or its mobile is missing, mobile stays null; the label then shows no
        // number and the code button refuses with a toast.
        mobile = userInfo == null ? null : userInfo.getMobile();
        tvPhone.setText("验证码将发送至：" + (mobile == null ? "" : mobile));
    }

    @OnClick({R.id.tv_code, R.id.tv_submit})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(mobile)) {
                    toast("未获取到手机号");
                    return;
                }
                presenter.getVerificationCode(mobile);
                break;
            case R.id.tv_submit:
                // Only an empty code is refused; no length or format is checked here.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The first argument goes out as the "mobile" field of the log-off request.
                presenter.submit(mobile, code);
                break;
        }
    }

    @Override
    public void getCodeResult() {
        // The countdown starts only when the presenter reports back on the code request, not on
        // the click itself.
        tvCode.startTimer();
    }

    @Override
    public void submitSucc() {
        // The saved login is cleared first and the login screen started before the rest are
        // finished, so the one screen that finishAllActivitys spares already exists.
        UserInfoUtils.quitLogin(ctx);
        LoginActivity.start(ctx);
        // Every other screen belonged to the deleted account.
        ActivityManagerUtils.finishAllActivitys(LoginActivity.class.getName());
    }
}
