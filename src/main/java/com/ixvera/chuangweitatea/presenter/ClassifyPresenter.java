/*
 * Loads one page of classify items of a type and gives the view either the list or a failure
 * message. Unlike the success-only presenters, it overrides error so that the view learns of
 * failures through onFail.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.ClassifyBean;
import com.ixvera.chuangweitatea.contract.ClassifyContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class ClassifyPresenter extends MVPPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {

    public ClassifyPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int type, int page) {
        // type and page go straight to the repository, with no check that page is positive.
        repository.getClassify(type, page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ClassifyBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<ClassifyBean>> bean) {
                        view.onSuccess(bean.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The base handling runs first and onFail follows, so whatever the base
                        // class does for errors still happens before the view reacts.
                        super.error(code, msg);
                        view.onFail(msg);
                    }
                });
    }
}
