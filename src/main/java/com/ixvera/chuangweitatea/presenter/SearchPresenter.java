/*
 * Loads search labels for the SearchContract view with one repository call that takes no
 * arguments. The request is bound to the lifecycle provider and passed through
 * RxSchedulersHelper.toMain before it is subscribed. Only the success hook forwards the unwrapped
 * SearchLabelBean, so a failure reaches the view through no callback here.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.SearchLabelBean;
import com.ixvera.chuangweitatea.contract.SearchContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class SearchPresenter extends MVPPresenter<SearchContract.View> implements SearchContract.Presenter {

    public SearchPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getLabel() {
        repository.getSearchLabel()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SearchLabelBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<SearchLabelBean> data) {
                        // getData() unwraps the ResponseBean, and its message is dropped.
                        view.getLabelResult(data.getData());
                    }
                });
    }
}
