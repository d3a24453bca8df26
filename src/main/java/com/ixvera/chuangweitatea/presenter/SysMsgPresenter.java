/*
 * Loads one page of system messages for the SysMsgContract view. The request is bound to the
 * lifecycle and passed through RxSchedulersHelper.toMain. On success the unwrapped MsgSysBean goes
 * to getSysMsgResult.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MsgSysBean;
import com.ixvera.chuangweitatea.contract.SysMsgContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class SysMsgPresenter extends MVPPresenter<SysMsgContract.View> implements SysMsgContract.Presenter {

    public SysMsgPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getSysMsg(int page) {
        // The first argument is always the empty string, and only page comes from the caller. For
        // example, getSysMsg(2) requests page 2 with that same fixed first value.
        repository.getSysMsg("", page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MsgSysBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<MsgSysBean> data) {
                        view.getSysMsgResult(data.getData());
                    }
                });
    }
}
