package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.contract.UpdatePwdContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

/**
 * Presenter for changing the password with the old one.
 */
public class UpdatePwdPresenter extends MVPPresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    public UpdatePwdPresenter(Activity context) {
        super(context);
    }

    @Override
    public void reset(String oldPwd, String newPwd, String newPwdConfirm) {
        // oldPwd, newPwd and newPwdConfirm go together in one request; the view is notified only
        // on success.
        repository.forgetPasswordCode(oldPwd, newPwd, newPwdConfirm)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        view.resetResult();
                    }
                });
    }
}
