/*
 * Loads two independent pieces of help-center data: getService fetches a single string for
 * view.getServiceResult, and getHelpList fetches the list of entries for view.getHelpListResult.
 * The two calls share no state, so they can be made in either order, and each reports only on
 * success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.HelpBean;
import com.ixvera.chuangweitatea.contract.HelpCenterContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class HelpCenterPresenter extends MVPPresenter<HelpCenterContract.View> implements HelpCenterContract.Presenter {

    public HelpCenterPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getService() {
        // The String payload is passed to the view as returned, with no formatting or empty check
        // here.
        repository.getService()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getServiceResult(bean.getData());
                    }
                });
    }

    @Override
    public void getHelpList() {
        // The list is handed over unchanged, so an empty list reaches the view as is.
        repository.getHelpList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<HelpBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<HelpBean>> bean) {
                        view.getHelpListResult(bean.getData());
                    }
                });
    }
}
