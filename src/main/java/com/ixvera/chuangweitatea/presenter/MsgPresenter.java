/*
 * Loads the message data for the view in one request with no parameters. It uses the inherited
 * lifecycle-bound, progress-dialog subscription and passes the MsgBean payload to getMsgResult.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MsgBean;
import com.ixvera.chuangweitatea.contract.MessageContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class MsgPresenter extends MVPPresenter<MessageContract.View> implements MessageContract.Presenter {

    public MsgPresenter(Activity context) {
        super(context);
    }

    /**
     * Each call starts a fresh request; nothing is cached, so repeated calls fetch again.
     */
    @Override
    public void getMsg() {
        repository.getMsg()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MsgBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MsgBean> data) {
                        view.getMsgResult(data.getData());
                    }
                });
    }

}
