/*
 * Handles sign-up: it requests a verification code for a telephone number, registers with that
 * number, a code and a password, and passes the String loaded by getUserPro to the view. Each call
 * is bound to the lifecycle provider, passed through RxSchedulersHelper.toMain(), and observed by
 * an RxProgressDialogObserver created with true. Only success is handled here. register sends
 * whatever code it is given, so the code normally comes from a prior getVerificationCode request.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.LoginResponse;
import com.ixvera.chuangweitatea.bean.VerifyCode;
import com.ixvera.chuangweitatea.contract.RegContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class RegPresenter extends MVPPresenter<RegContract.View> implements RegContract.Presenter {

    public RegPresenter(Activity context) {
        super(context);
    }

    @Override
    public void register(String telephone, String code, String pwd) {
        repository.registerUser(telephone, code, pwd).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context,true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> data) {
                        // The toast comes first, and then registerResult gets the LoginResponse
                        // payload rather than the wrapper.
                        UIUtils.showToast(data.getMsg());
                        view.registerResult(data.getData());
                    }
                });
    }

    @Override
    public void getVerificationCode(String telephone) {
        // The fixed arguments REG_TYPE and IS_TEST are sent with every request from this screen.
        repository.getVerifyCode(telephone,Constants.REG_TYPE,Constants.IS_TEST).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context,true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> data) {
                        // getCodeResult takes no argument, so the VerifyCode payload is never read
                        // here and the view learns only that the request succeeded.
                        view.getCodeResult();
                    }
                });
    }

    @Override
    public void getUserPro() {
        repository.getUserPro()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getUserProResult(data.getData());
                    }
                });
    }
}
