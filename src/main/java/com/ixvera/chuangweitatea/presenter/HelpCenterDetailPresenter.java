/*
 * Fetches the help text for one entry id and passes the HelpDetail result to view.getHelpResult,
 * using the same lifecycle binding, RxSchedulersHelper.toMain transformer and
 * RxProgressDialogObserver as the other presenters.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.HelpDetail;
import com.ixvera.chuangweitatea.contract.HelpCenterDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class HelpCenterDetailPresenter extends MVPPresenter<HelpCenterDetailContract.View> implements HelpCenterDetailContract.Presenter {

    public HelpCenterDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getHelpText(String id) {
        // The id is forwarded unchanged, and bindToLifecycle ties the request to the lifecycle
        // provider so that it ends along with the screen's lifecycle.
        repository.getHelpText(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<HelpDetail>>(context, true) {
                    @Override
                    protected void success(ResponseBean<HelpDetail> bean) {
                        view.getHelpResult(bean.getData());
                    }
                });
    }
}
