/*
 * Sends one withdrawal request and reports success to the WithdrawContract view. The request is
 * bound to the lifecycle provider and routed through RxSchedulersHelper.toMain. On success the
 * server message is toasted before withdrawResult is called, and a failure gets no view callback
 * from this class.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.contract.WithdrawContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class WithdrawPresenter extends MVPPresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    public WithdrawPresenter(Activity context) {
        super(context);
    }

    @Override
    public void withdraw(String money, String type) {
        // money and type are sent as given, without checks here.
        repository.withdraw(money, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // The Object body is ignored, and only getMsg is used.
                        UIUtils.showToast(data.getMsg());
                        view.withdrawResult();
                    }
                });
    }
}
