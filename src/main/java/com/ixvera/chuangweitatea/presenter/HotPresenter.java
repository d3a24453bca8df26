/*
 * Loads one page of classified items for a given type through repository.getClassify and hands the
 * list to view.onSuccess. Failures are left to the base observer, since no error hook is
 * overridden here.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.ClassifyBean;
import com.ixvera.chuangweitatea.contract.HotContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Presenter for the hot list screen. It passes its arguments straight through and keeps no
 * state between calls.
 */
public class HotPresenter extends MVPPresenter<HotContract.View> implements HotContract.Presenter {

    public HotPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getData(int type,int page) {
        // type and page keep the same order as in the method signature, so a caller that swaps
        // them sends a page number as the type without any error.
        repository.getClassify(type,page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ClassifyBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<ClassifyBean>> bean) {
                        view.onSuccess(bean.getData());
                    }
                });
    }
}
