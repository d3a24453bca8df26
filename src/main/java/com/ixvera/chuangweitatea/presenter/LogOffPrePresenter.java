/*
 * Fetches a single String payload for the view through the inherited lifecycle-bound,
 * progress-dialog subscription. It holds no state and makes one request per getPro call.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.contract.LogOffPreContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class LogOffPrePresenter extends MVPPresenter<LogOffPreContract.View> implements LogOffPreContract.Presenter {

    public LogOffPrePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getPro() {
        repository.getLogoffPro()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    // The response's data field is the String itself. No parsing happens here, so
                    // the view receives the server's value unchanged.
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getProResult(data.getData());
                    }
                });
    }
}
