/*
 * Loads one page of integral detail records for a type string through repository.integralDetail
 * and hands the IntegralListBean to view.getListResult.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.IntegralListBean;
import com.ixvera.chuangweitatea.contract.IntegralListContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class IntegralListPresenter extends MVPPresenter<IntegralListContract.View> implements IntegralListContract.Presenter {

    public IntegralListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getList(int page, String type) {
        // Unlike JiFenPresenter.getRecord, which takes type before page, this call takes page
        // first, so arguments carried over between the two must be reordered.
        repository.integralDetail(page, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<IntegralListBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<IntegralListBean> bean) {
                        view.getListResult(bean.getData());
                    }
                });
    }
}
