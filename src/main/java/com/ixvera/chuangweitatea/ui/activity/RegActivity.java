/*
 * Handles account sign-up: it loads the user agreement text on start, sends a verification code to
 * a checked phone number, then validates the form and registers. The presenter answers through
 * three callbacks. getCodeResult starts the code button's countdown, and getUserProResult keeps
 * the agreement for the link. registerResult stores the user and token, then moves on to
 * CommitInfoActivity. Input values are read into the fields only when a button is clicked, not
 * kept in sync with typing.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.LoginResponse;
import com.ixvera.chuangweitatea.contract.RegContract;
import com.ixvera.chuangweitatea.presenter.RegPresenter;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.ixvera.chuangweitatea.utils.WebViewUtils;
import com.ixvera.commoncore.utils.RegexCheck;
import com.ixvera.commoncore.utils.StringUtils;

public class RegActivity extends MVPActivity<RegContract.Presenter> implements RegContract.View {


    @BindView(R.id.reg_top_iv)
    ImageView regTopIv;
    @BindView(R.id.reg_phone_icon_iv)
    ImageView regPhoneIconIv;
    @BindView(R.id.reg_phone_et)
    EditText regPhoneEt;
    @BindView(R.id.reg_phone_layout)
    RelativeLayout regPhoneLayout;
    @BindView(R.id.reg_code_icon_iv)
    ImageView regCodeIconIv;
    @BindView(R.id.reg_code_et)
    EditText regCodeEt;
    @BindView(R.id.reg_code_tv)
    VerifyCodeButton regCodeTv;
    @BindView(R.id.reg_code_layout)
    RelativeLayout regCodeLayout;
    @BindView(R.id.reg_pass_icon_iv)
    ImageView regPassIconIv;
    @BindView(R.id.reg_pass_et)
    EditText regPassEt;
    @BindView(R.id.reg_pass_layout)
    RelativeLayout regPassLayout;
    @BindView(R.id.reg_pass1_icon_iv)
    ImageView regPass1IconIv;
    @BindView(R.id.reg_pass1_et)
    EditText regPass1Et;
    @BindView(R.id.reg_pass1_layout)
    RelativeLayout regPass1Layout;
    @BindView(R.id.reg_but)
    Button regBut;
    @BindView(R.id.reg_agmt_tv)
    TextView regAgmtTv;


    private String phone;
    private String checkCode;
    private String pass1;
    private String pass2;
    /**
     * Stays null until getUserProResult arrives, so a tap on the link before then passes null to
     * WebViewUtils.openWv.
     */
    private String content;//注册协议
    @Override
    protected void initData() {
        // Requested at start so the agreement is usually ready before the link is tapped.
        presenter.getUserPro();
    }

    @Override
    protected void initView() {
        SpannableString spannableString = new SpannableString("点击注册即默认同意《用户注册协议》");
        // The text has 17 characters and index 9 is 《, so the span colors 《用户注册协议》 to the end in
        // #C1202A and leaves the first nine characters in the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C1202A")), 9, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        regAgmtTv.setText(spannableString);
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "";
    }


    @OnClick({R.id.reg_but, R.id.reg_code_tv, R.id.reg_agmt_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_but:
                submit();
                break;
            case R.id.reg_code_tv:
                // Both checks run on the trimmed number, but the text as typed is what the
                // presenter receives.
                phone = regPhoneEt.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
                    toast("手机号不正确");
                    return;
                }
                // The countdown does not start here; it begins only when the presenter calls
                // getCodeResult.
                presenter.getVerificationCode(phone);
                break;
            case R.id.reg_agmt_tv:
                WebViewUtils.openWv(content,ctx,"用户注册协议");
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: phone present, phone format, code
     * present, password length at least 6, confirmation equal. E.g. "12345" fails the length test,
     * and "123456" with "123457" fails the match test.
     */
    private void submit() {
        phone = regPhoneEt.getText().toString();
        checkCode = regCodeEt.getText().toString();
        pass1 = regPassEt.getText().toString();
        pass2 = regPass1Et.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
            toast("手机号不正确");
            return;
        }
        if (StringUtils.isEmpty(checkCode)) {
            toast("请输入验证码");
            return;
        }
        if (pass1.length() < 6) {
            toast("请输入6位以上的密码");
            return;
        }
        if (!pass1.equals(pass2)) {
            toast("两次密码输入不一样");
            return;
        }
        presenter.register(phone, checkCode, pass1);
    }

    @Override
    protected RegContract.Presenter initPresenter() {
        return new RegPresenter(ctx);
    }

    @Override
    public void registerResult(LoginResponse data) {
        // A null response closes the screen without saving anything.
        if (data == null) {
            finish();
            return;
        }
        // User info and token are saved before CommitInfoActivity is started.
        UserInfoUtils.saveUserInfo(ctx, data.getUserinfo());
        UserInfoUtils.saveUserToken(ctx, data.getUserinfo().getUser_token());
        startActivity(new Intent(this, CommitInfoActivity.class));
        finish();

    }

    @Override
    public void getCodeResult() {
        regCodeTv.startTimer();
    }

    @Override
    public void getUserProResult(String data) {
        this.content=data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }
}
