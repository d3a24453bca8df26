/*
 * Fetches one page of the user's ability data through the inherited repository and hands the
 * payload to the view. The request is bound to the screen's lifecycle, so it is dropped once that
 * lifecycle ends, and only a successful response reaches the view.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MyAbilityBean;
import com.ixvera.chuangweitatea.contract.AbilityContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class AbilityPresenter extends MVPPresenter<AbilityContract.View> implements AbilityContract.Presenter {

    public AbilityPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getAbility(int page) {
        repository.getAbility(page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyAbilityBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MyAbilityBean> bean) {
                        // Only the data part of the response is passed on; its message is not
                        // shown.
                        view.getAbilitySucc(bean.getData());
                    }
                });
    }
}
