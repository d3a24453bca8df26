/*
 * Sends two phone-change requests through the shared repository and reports each outcome to the
 * ResetPhoneContract view. Both methods use the same chain: build the request, bind it to the
 * lifecycle provider, apply RxSchedulersHelper.toMain, then subscribe with an
 * RxProgressDialogObserver. Only that observer's success hook calls the view, so a failed request
 * gets no view callback from this class.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.VerifyCode;
import com.ixvera.chuangweitatea.contract.ResetPhoneContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class ResetPhonePresenter extends MVPPresenter<ResetPhoneContract.View> implements ResetPhoneContract.Presenter {

    public ResetPhonePresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String phone, String code) {
        // The third argument is the literal 2 on every call, and only phone and code come from the
        // caller. The response body is never read; a successful response alone triggers
        // submitSucc.
        repository.resetPhone(phone, code, 2)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        view.submitSucc();
                    }
                });
    }

    @Override
    public void getVerificationCode(String phone) {
        // MODIFY_TYPE and IS_TEST are fixed arguments to getVerifyCode; changing them changes which
        // code request is made.
        repository.getVerifyCode(phone, Constants.MODIFY_TYPE, Constants.IS_TEST)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> data) {
                        // The server message is toasted before getCodeResult runs, and the
                        // VerifyCode payload itself is never passed on to the view.
                        UIUtils.showToast(data.getMsg());
                        view.getCodeResult();
                    }
                });
    }
}
