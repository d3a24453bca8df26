/*
 * Login screen with one phone field and one shared secret field that works in two modes: password
 * or SMS code. login_type_tv switches modes and reconfigures the secret field's length limit,
 * input type, icon and hint. The login button checks the phone and secret, then calls the
 * presenter's code or password login. Both callbacks end in save, which stores the user info and
 * token, opens MainActivity and closes this screen. The code button checks only the phone before
 * asking for a code. The presenter's getCodeResult callback starts the button's countdown.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.MainActivity;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.LoginResponse;
import com.ixvera.chuangweitatea.contract.LoginContract;
import com.ixvera.chuangweitatea.presenter.LoginPresenter;
import com.ixvera.chuangweitatea.ui.view.VerifyCodeButton;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.ixvera.commoncore.utils.RegexCheck;
import com.ixvera.commoncore.utils.StringUtils;

public class LoginActivity extends MVPActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.login_top_iv)
    ImageView loginTopIv;
    @BindView(R.id.login_phone_icon_iv)
    ImageView loginPhoneIconIv;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_phone_layout)
    RelativeLayout loginPhoneLayout;
    @BindView(R.id.login_pass_icon_iv)
    ImageView loginPassIconIv;
    @BindView(R.id.login_pass_et)
    EditText loginPassEt;
    @BindView(R.id.login_pass_layout)
    RelativeLayout loginPassLayout;
    @BindView(R.id.login_type_tv)
    TextView loginTypeTv;
    @BindView(R.id.login_but)
    Button loginBut;
    @BindView(R.id.login_code_tv)
    VerifyCodeButton loginCodeTv;
    @BindView(R.id.login_reg_tv)
    TextView loginRegTv;
    @BindView(R.id.login_forg_tv)
    TextView loginForgTv;

    //是否是验证码登录
    private boolean isCodeLogin = false;
    /**
     * Both fields are read again from the inputs on each click. checkCode holds a password or an
     * SMS code, depending on isCodeLogin.
     */
    private String phone;
    private String checkCode;

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Static entry point so other screens can open login without building an Intent.
     */
    public static void start(Activity activity) {
        OpenActivity.openAct(activity, LoginActivity.class);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(ctx);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @OnClick({R.id.login_code_tv, R.id.login_type_tv, R.id.login_but, R.id.login_reg_tv, R.id.login_forg_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_type_tv:
                // setFilters does not shorten text already in the field. Clearing it first stops,
                // for example, a 10-character password from staying in the 6-digit code field.
                loginPassEt.setText("");
                // isCodeLogin is the mode being left: true switches to password, with up to 12
                // characters and hidden input.
                if (isCodeLogin) {
                    //输入框最大长度
                    loginPassEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    //切换密码输入
                    loginPassEt.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                    );
                    loginPassIconIv.setImageResource(R.mipmap.login_pass);
                    loginTypeTv.setText("验证码登录");
                    // The send-code button is hidden in password mode and shown in code mode.
                    loginCodeTv.setVisibility(View.GONE);
                    loginPassEt.setHint("请输入密码（6-12位）");
                    isCodeLogin = false;
                } else {
                    //验证码输入
                    loginPassEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    // Code mode takes at most 6 characters, with a numeric keyboard.
                    loginPassEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    loginPassIconIv.setImageResource(R.mipmap.login_code_icon);
                    loginTypeTv.setText("密码登录");
                    loginCodeTv.setVisibility(View.VISIBLE);
                    loginPassEt.setHint("请输入验证码");
                    isCodeLogin = true;
                }
                break;
            case R.id.login_but:
                phone = loginPhoneEt.getText().toString();
                checkCode = loginPassEt.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                // Validation uses a trimmed copy, while phone is passed to the presenter as typed.
                if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
                    toast("手机号不正确");
                    return;
                }
                if (StringUtils.isEmpty(checkCode)) {
                    // The empty-field message follows the current mode.
                    toast(isCodeLogin ? "请输入验证码" : "请输入密码");
                    return;
                }
                // In password mode fewer than 6 characters is refused; the 12-character filter
                // caps the top. Code length is not checked here.
                if (!isCodeLogin && checkCode.length() < 6) {
                    toast("请输入6位以上的密码");
                    return;
                }

                // The mode flag alone picks the login call. Each path reports back through its own
                // callback: loginCodeResult or loginResult.
                if (isCodeLogin) {
                    presenter.loginCode(phone, checkCode);
                } else {
                    //密码登录
                    presenter.loginPwd(phone, checkCode);
                }

                break;
            case R.id.login_code_tv:
                // Checks the phone the same way as login does. The secret field is not looked at
                // when requesting a code.
                phone = loginPhoneEt.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
                    toast("手机号不正确");
                    return;
                }
                // The countdown is not started here. It starts in getCodeResult once the presenter
                // reports back.
                presenter.getVerificationCode(phone);
                break;
            case R.id.login_forg_tv:
                //忘记密码
                startActivity(new Intent(this,ForgetPasswordActivity.class));
                break;
            case R.id.login_reg_tv:
                //注册
                startActivity(new Intent(this, RegActivity.class));
                break;
        }
    }

    @Override
    public void loginResult(LoginResponse loginRes) {
        // Password and code logins both end in save.
        save(loginRes);
    }

    @Override
    public void getCodeResult() {
        loginCodeTv.startTimer();
    }
    @Override
    public void loginCodeResult(LoginResponse loginRes) {
        save(loginRes);
    }

    /**
     * getUserinfo() is called twice, so a response without user info throws here, before anything
     * is stored or opened.
     */
    private void save(LoginResponse loginRes) {
        UserInfoUtils.saveUserInfo(ctx, loginRes.getUserinfo());
        UserInfoUtils.saveUserToken(ctx, loginRes.getUserinfo().getUser_token());
        startActivity(new Intent(this, MainActivity.class));
        // finish takes login off the back stack, so pressing back in MainActivity does not return
        // here.
        finish();
    }
}
