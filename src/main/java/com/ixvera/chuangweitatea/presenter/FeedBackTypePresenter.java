/*
 * Loads the list of feedback types and hands it to view.getTypeResult. The call takes no arguments
 * and nothing is stored here, so each call issues a new request.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.FeedBackTypeBean;
import com.ixvera.chuangweitatea.contract.FeedbakTypeContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class FeedBackTypePresenter extends MVPPresenter<FeedbakTypeContract.View> implements FeedbakTypeContract.Presenter {

    public FeedBackTypePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getType() {
        repository.getType()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<FeedBackTypeBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<FeedBackTypeBean>> bean) {
                        // The list is passed on as returned, so an empty list reaches the view as
                        // empty rather than being filtered here.
                        view.getTypeResult(bean.getData());
                    }
                });
    }
}
