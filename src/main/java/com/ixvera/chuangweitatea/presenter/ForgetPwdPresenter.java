/*
 * Drives the forgotten-password flow in two steps: getVerificationCode asks the repository for a
 * code for a phone number, and submit then sends the new password together with that phone and
 * code. Each step reports to its own view callback, and only on success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.LoginResponse;
import com.ixvera.chuangweitatea.bean.VerifyCode;
import com.ixvera.chuangweitatea.contract.ForgetPwdContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class ForgetPwdPresenter extends MVPPresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {

    public ForgetPwdPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void submit(String password, String phone, String verifyCode) {
        // Arguments go in the order password, phone, verifyCode, matching the repository call; the
        // LoginResponse payload is not used, only the fact of success.
        repository.forgetPwd(password, phone, verifyCode)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> bean) {
                        view.submitSucc();
                    }
                });
    }

    @Override
    public void getVerificationCode(String phone) {
        // The request type and test flag come from Constants rather than from the caller, so every
        // code request from this presenter sends the same pair.
        repository.getVerifyCode(phone, Constants.FORGET_TYPE, Constants.IS_TEST)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> bean) {
                        // The server's message is shown before the view is notified.
                        UIUtils.showToast(bean.getMsg());
                        view.getCodeResult();
                    }
                });
    }
}
