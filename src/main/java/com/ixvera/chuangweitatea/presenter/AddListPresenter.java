/*
 * Drives the address list screen: it loads the addresses, and it sets, clears or deletes one
 * address by id. Each call is a separate repository request bound to the screen's lifecycle. The
 * three change calls return no data, only the server message, shown as a toast, and a callback to
 * the view.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.contract.AddListContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

import java.util.List;

public class AddListPresenter extends MVPPresenter<AddListContract.View> implements AddListContract.Presenter {


    public AddListPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getAddList() {
        // The list load passes true to the progress observer, while the three change calls pass
        // false.
        repository.getAddList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<AddressBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<AddressBean>> bean) {
                        view.getAddListResult(bean.getData());
                    }
                });
    }

    @Override
    public void setDefault(String id) {
        repository.setAddDefault(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, false) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The server's message is toasted before the view callback, so the user
                        // sees the outcome whatever the view then does.
                        UIUtils.showToast(bean.getMsg());
                        view.setDefaultSucc();
                    }
                });
    }

    @Override
    public void cancelDefault(String id) {
        repository.cancelDefault(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, false) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        UIUtils.showToast(bean.getMsg());
                        view.cancelDefaultSucc();
                    }
                });
    }

    @Override
    public void delAdd(String id) {
        repository.delAdd(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, false) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // A successful delete reports through setDefaultSucc, the same view
                        // callback that setDefault uses.
                        UIUtils.showToast(bean.getMsg());
                        view.setDefaultSucc();
                    }
                });
    }
}
