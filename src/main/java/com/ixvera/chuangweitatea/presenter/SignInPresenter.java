/*
 * Drives the sign-in view through three separate repository calls. getSignMsg yields a SignBean,
 * sign yields a SignResultBean and getPoster yields a ShareBean. Each call binds its request to
 * the lifecycle provider, applies RxSchedulersHelper.toMain and forwards only the unwrapped
 * payload of a successful ResponseBean to one view method. No state is kept between calls, so this
 * class does not refresh the sign message after signing.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.ShareBean;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SignResultBean;
import com.ixvera.chuangweitatea.contract.SignInContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class SignInPresenter extends MVPPresenter<SignInContract.View> implements SignInContract.Presenter {

    public SignInPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getSignMsg() {
        repository.getSignMsg()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<SignBean> data) {
                        view.getSignMsgResult(data.getData());
                    }
                });
    }

    @Override
    public void sign() {
        repository.sign()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignResultBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<SignResultBean> data) {
                        view.signResult(data.getData());
                    }
                });
    }

    @Override
    public void getPoster() {
        repository.getPoster()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ShareBean>>(this.context, false) {
                    @Override
                    protected void success(ResponseBean<ShareBean> data) {
                        view.getPoster(data.getData());
                    }
                });
    }
}
