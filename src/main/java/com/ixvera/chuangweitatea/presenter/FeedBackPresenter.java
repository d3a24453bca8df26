/*
 * Submits one feedback entry built from a type id, free text and contact details, and tells the
 * view once the request succeeds; the response payload is not read.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.contract.FeedbakContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class FeedBackPresenter extends MVPPresenter<FeedbakContract.View> implements FeedbakContract.Presenter {

    public FeedBackPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void submit(String typeId, String content, String contactInfo) {
        // The three strings are forwarded in parameter order with no empty-field check; this
        // presenter adds no failure callback, so the view hears only of success.
        repository.submitFeedBack(typeId,content,contactInfo)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        view.submitResult();
                    }
                });
    }
}
