/*
 * Fetches a single string value through getSerViceCode and hands it to the view as is. The request
 * is bound to the screen's lifecycle, and nothing reaches the view on failure.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.contract.ConnectServiceContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class ConnectServicePresenter extends MVPPresenter<ConnectServiceContract.View> implements ConnectServiceContract.Presenter {

    public ConnectServicePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getService() {
        repository.getSerViceCode().compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        // The data string is passed on with no null or empty check.
                        view.getServiceResult(bean.getData());
                    }
                });
    }
}
