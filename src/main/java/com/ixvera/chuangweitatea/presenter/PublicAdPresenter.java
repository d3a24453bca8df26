/*
 * Loads the list of published items for a numeric type and hands it to the view's getPublicAd. The
 * single request is tied to the lifecycle provider, run through the scheduler transformer, and
 * observed by a progress-dialog observer whose only override is success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.contract.PublicAdContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Presenter for the published ad list; type is sent to getPub unchanged.
 */
public class PublicAdPresenter extends MVPPresenter<PublicAdContract.View> implements PublicAdContract.Presenter {

    public PublicAdPresenter(Activity context) {
        super(context);
    }

    @Override
    public void publicAd(int type) {
        repository.getPub(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<PubAdBean>>>(context,true) {
                    @Override
                    protected void success(ResponseBean<List<PubAdBean>> data) {
                        // The List<PubAdBean> is forwarded whole, so an empty list reaches the
                        // view as empty.
                        view.getPublicAd(data.getData());
                    }
                });
    }
}
