/*
 * Runs a two-step account cancellation by phone. First getVerificationCode asks the server to send
 * a code; then submit sends the phone number, that code and the cancellation type. Both requests
 * use Constants.LOGOFF_TYPE, and the view learns of each success through a callback that carries
 * no data. Nothing is stored between the two calls, so keeping the phone number for the second
 * step is up to the view.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.VerifyCode;
import com.ixvera.chuangweitatea.contract.LogOffContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class LogOffPresenter extends MVPPresenter<LogOffContract.View> implements LogOffContract.Presenter {

    public LogOffPresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String mobile, String code) {
        // LOGOFF_TYPE here matches the type used when requesting the code below, so the code and
        // the cancellation go through the same server-side flow.
        repository.logOff(mobile, code, Constants.LOGOFF_TYPE)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // The response body is ignored; only success is signalled.
                        view.submitSucc();
                    }
                });
    }

    @Override
    public void getVerificationCode(String phone) {
        // submit sends the same LOGOFF_TYPE, so the two calls stay on one type.
        repository.getVerifyCode(phone, Constants.LOGOFF_TYPE, Constants.IS_TEST)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> data) {
                        // The user sees the server's message, not the VerifyCode payload. IS_TEST
                        // is passed through as the third argument, and its value is decided in
                        // Constants.
                        UIUtils.showToast(data.getMsg());
                        view.getCodeResult();
                    }
                });
    }

}
