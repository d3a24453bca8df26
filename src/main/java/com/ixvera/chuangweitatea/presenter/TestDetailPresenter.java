/*
 * Fetches a TestDetailBean for the TestDetailContract view with one repository call that takes no
 * arguments. The request is tied to the lifecycle provider and routed through
 * RxSchedulersHelper.toMain. On success getTestDetailSucc receives the unwrapped payload; on
 * failure the view gets nothing from this class.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.TestDetailBean;
import com.ixvera.chuangweitatea.contract.TestDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class TestDetailPresenter extends MVPPresenter<TestDetailContract.View> implements TestDetailContract.Presenter {

    public TestDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getTestDetail() {
        // No id is passed, so the view cannot choose which detail comes back.
        repository.getTestDetail()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TestDetailBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<TestDetailBean> data) {
                        view.getTestDetailSucc(data.getData());
                    }
                });
    }
}
