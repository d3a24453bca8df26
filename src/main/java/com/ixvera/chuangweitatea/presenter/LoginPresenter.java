/*
 * Handles sign-in by two routes, account with password or phone with a one-time code, plus the
 * request that sends such a code. Both login routes end the same way: the server message is shown
 * as a toast and the LoginResponse payload goes to view.loginResult, so the callback does not tell
 * the view which route succeeded. Requests use the inherited lifecycle binding,
 * RxSchedulersHelper.toMain() and RxProgressDialogObserver, and the presenter stores nothing
 * between calls.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.LoginResponse;
import com.ixvera.chuangweitatea.bean.VerifyCode;
import com.ixvera.chuangweitatea.contract.LoginContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class LoginPresenter extends MVPPresenter<LoginContract.View> implements LoginContract.Presenter {
    public LoginPresenter(Activity context) {
        super(context);
    }

    @Override
    public void loginPwd(String account, String pwd) {
        // The password is passed to loginUser as given; no trimming or hashing happens here.
        repository.loginUser(account, pwd)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> data) {
                        UIUtils.showToast(data.getMsg());
                        view.loginResult(data.getData());
                    }
                });
    }

    @Override
    public void loginCode(String phone, String code) {
        // loginCode needs a code obtained through getVerificationCode first. The presenter does
        // not check that one was requested.
        repository.userMobileLogin(phone, code)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> data) {
                        UIUtils.showToast(data.getMsg());
                        view.loginResult(data.getData());
                    }
                });
    }

    @Override
    public void getVerificationCode(String phone) {
        // Login requests codes with LOGIN_TYPE, whereas LogOffPresenter uses LOGOFF_TYPE; the
        // second argument differs between the two flows.
        repository.getVerifyCode(phone, Constants.LOGIN_TYPE, Constants.IS_TEST)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> data) {
                        UIUtils.showToast(data.getMsg());
                        // getCodeResult carries no data; the VerifyCode payload is not used here.
                        view.getCodeResult();
                    }
                });
    }


}
