/*
 * Screen for resetting a password with a phone number, a verification code and a new password
 * typed twice. Clicks on the back icon, the code button and the confirm button all arrive at
 * onViewClicked, which reads the inputs, checks them in a fixed order and hands valid input to
 * ForgetPwdPresenter. The presenter answers through the ForgetPwdContract.View callbacks.
 * getCodeResult starts the code button's countdown, and submitSucc closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.ForgetPwdContract;
import com.ixvera.chuangweitatea.presenter.ForgetPwdPresenter;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;
import com.ixvera.commoncore.utils.RegexCheck;
import com.ixvera.commoncore.utils.StringUtils;

public class ForgetPasswordActivity extends MVPActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {


    /**
     * 标题返回按钮
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * 标题文本
     */
    @BindView(R.id.right_title)
    TextView rightTitle;
    /**
     * 标题分享按钮
     */
    @BindView(R.id.img_share)
    ImageView imgShare;
    /**
     * 标题分享
     */
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    /**
     * 手机号图标
     */
    @BindView(R.id.forg_phone_icon_iv)
    ImageView forgPhoneIconIv;
    /**
     * 输入手机号
     */
    @BindView(R.id.forg_phone_et)
    EditText forgPhoneEt;
    /**
     * 手机号输入
     */
    @BindView(R.id.forg_phone_layout)
    RelativeLayout forgPhoneLayout;
    /**
     * 验证码图标
     */
    @BindView(R.id.forg_code_icon_iv)
    ImageView forgCodeIconIv;
    /**
     * 输入验证码
     */
    @BindView(R.id.forg_code_et)
    EditText forgCodeEt;
    /**
     * 获取验证码
     */
    @BindView(R.id.forg_code_tv)
    VerifyCodeButton forgCodeTv;
    /**
     * 验证码输入
     */
    @BindView(R.id.forg_code_layout)
    RelativeLayout forgCodeLayout;
    /**
     * 密码图标
     */
    @BindView(R.id.forg_pass_icon_iv)
    ImageView forgPassIconIv;
    /**
     * 输入密码
     */
    @BindView(R.id.forg_pass_et)
    EditText forgPassEt;
    /**
     * 密码输入
     */
    @BindView(R.id.forg_pass_layout)
    RelativeLayout forgPassLayout;
    /**
     * 再次输入密码图标
     */
    @BindView(R.id.forg_pass1_icon_iv)
    ImageView forgPass1IconIv;
    /**
     * 输入再次密码
     */
    @BindView(R.id.forg_pass1_et)
    EditText forgPass1Et;
    /**
     * 再次密码输入
     */
    @BindView(R.id.forg_pass1_layout)
    RelativeLayout forgPass1Layout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * 确认按钮
     */
    @BindView(R.id.forg_but)
    Button forgBut;
    /**
     * These four fields are refreshed from the inputs each time a click handler reads them. They
     * are not kept in sync with the EditTexts in between.
     */
    private String phone;

    private String pass2;
    private String pass1;
    private String checkCode;

    /**
     * Left empty, so nothing is requested when the screen opens and every request starts from a
     * click.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        // Title text shown by the base activity's header.
        return "忘记密码";
    }


    @OnClick({R.id.img_back, R.id.forg_code_tv, R.id.forg_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The code request checks only the phone, with the same two checks the submit path
            // uses, so both paths reject the same numbers.
            case R.id.forg_code_tv:
                phone = forgPhoneEt.getText().toString();
                if(StringUtils.isEmpty(phone)){
                    toast("请输入手机号");
                    return;
                }
                // The pattern check runs on the trimmed number, so leading or trailing spaces
                // typed around a valid number do not cause a rejection.
                if(!RegexCheck.isChinaPhoneLegal(phone.trim())){
                    toast("手机号不正确");
                    return;
                }
                // The countdown is not started here. It starts only when the presenter calls
                // getCodeResult.
                presenter.getVerificationCode(phone);
                break;
            case R.id.forg_but:
                // All four inputs are read before any check runs. The checks then go in order, and
                // the first failure shows its toast and returns. For example, a valid phone and
                // code with password "12345" stops at the length check and never reaches the match
                // check.
                phone = forgPhoneEt.getText().toString();
                checkCode = forgCodeEt.getText().toString();
                pass1 = forgPassEt.getText().toString();
                pass2 =  forgPass1Et.getText().toString();
                if(StringUtils.isEmpty(phone)){
                    toast("请输入手机号");
                    return;
                }
                if(!RegexCheck.isChinaPhoneLegal(phone.trim())){
                    toast("手机号不正确");
                    return;
                }
                if(StringUtils.isEmpty(checkCode)){
                    toast("请输入验证码");
                    return;
                }
                // The minimum is six characters, counted as typed without trimming.
                if(pass1.length()<6){
                    toast("请输入6位以上的密码");
                    return;
                }

                // The match check comes after the length check, so a short pair that matches still
                // gets the length message.
                if(!pass1.equals(pass2)){
                    toast("两次密码输入不一样");
                    return;
                }
                // The arguments are passed as new password, then phone, then code.
                presenter.submit(pass1, phone, checkCode);
                break;
        }
    }

    /**
     * Called by the presenter after a successful reset. finish() closes this screen and returns to
     * the one beneath it.
     */
    @Override
    public void submitSucc() {
        finish();
    }

    /**
     * Called by the presenter after the code request. It starts the VerifyCodeButton countdown, so
     * the countdown only begins once a request has actually been answered.
     */
    @Override
    public void getCodeResult() {
        forgCodeTv.startTimer();
    }
}
