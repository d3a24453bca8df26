/*
 * Fetches one published item by its aid and gives the PubAdBean payload to the view's
 * getDetailResult. The request is bound to the lifecycle provider, passed through
 * RxSchedulersHelper.toMain(), and observed by an RxProgressDialogObserver built with the activity
 * context and true.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.contract.PubDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

/**
 * Presenter for a single published item, fetched by its aid.
 */
public class PubDetailPresenter extends MVPPresenter<PubDetailContract.View> implements PubDetailContract.Presenter {

    public PubDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getDetail(String aid) {
        // aid is sent as given, and when the request does not succeed, getDetailResult is not
        // called.
        repository.getPubDetail(aid).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<PubAdBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<PubAdBean> data) {
                        view.getDetailResult(data.getData());
                    }
                });
    }
}
