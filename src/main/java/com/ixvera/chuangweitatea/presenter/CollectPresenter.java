/*
 * Manages the user's collected items: getCollectList loads one page of collections of a type, and
 * cancelCollect removes one item by id. Both requests are bound to the screen's lifecycle and call
 * the view only on success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MyCollectBean;
import com.ixvera.chuangweitatea.contract.CollectContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class CollectPresenter extends MVPPresenter<CollectContract.View> implements CollectContract.Presenter {

    public CollectPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCollectList(int page, int type) {
        repository.getMyCollect(page, type).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyCollectBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MyCollectBean> bean) {
                        // The whole page object goes to the view, not a bare list.
                        view.getCollectListSucc(bean.getData());
                    }
                });
    }

    @Override
    public void cancelCollect(String id) {
        repository.cancelCollect(id).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // On removal the server message is toasted and the view is signalled
                        // without data, so any change to the shown list is left to the view.
                        UIUtils.showToast(bean.getMsg());
                        view.cancelCollect();
                    }
                });
    }
}
