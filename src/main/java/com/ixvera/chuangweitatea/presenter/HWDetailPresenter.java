/*
 * Fetches one detail record by its string id through repository.hwDetail and gives the resulting
 * HWDetailBean to view.getHWDetailSucc; nothing is cached, so each call starts a new request.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.HWDetailBean;
import com.ixvera.chuangweitatea.contract.HWDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class HWDetailPresenter extends MVPPresenter<HWDetailContract.View>implements HWDetailContract.Presenter {

    public HWDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getHWDetail(String id) {
        // Failures are left to the base observer; this presenter gives the view no separate
        // failure callback.
        repository.hwDetail(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<HWDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<HWDetailBean> bean) {
                        view.getHWDetailSucc(bean.getData());
                    }
                });
    }
}
