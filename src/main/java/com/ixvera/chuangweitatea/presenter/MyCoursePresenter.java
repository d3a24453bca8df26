/*
 * Loads one page of the user's courses for a given orderType and passes the MyCourseBean payload
 * to view.myCourseList. It uses the inherited lifecycle-bound, progress-dialog subscription.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MyCourseBean;
import com.ixvera.chuangweitatea.contract.MyCourseContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class MyCoursePresenter extends MVPPresenter<MyCourseContract.View> implements MyCourseContract.Presenter {

    public MyCoursePresenter(Activity context) {
        super(context);
    }

    /**
     * Page and order type are passed through unchanged.
     */
    @Override
    public void myCourse(int page,int orderType) {
        repository.getMyCourse(page,orderType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyCourseBean>>(context, true) {
                    // The whole MyCourseBean is forwarded, not unwrapped into a list as several
                    // other presenters here do.
                    @Override
                    protected void success(ResponseBean<MyCourseBean> data) {
                        view.myCourseList(data.getData());
                    }
                });
    }

}
