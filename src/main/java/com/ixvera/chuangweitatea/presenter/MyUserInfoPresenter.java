package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.MyUserInfoContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

/**
 * Presenter for the user's own profile and the unread message count.
 */
public class MyUserInfoPresenter extends MVPPresenter<MyUserInfoContract.View> implements MyUserInfoContract.Presenter {

    public MyUserInfoPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getUserInfo() {
        repository.getUserInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfo>>(context,true) {
                    @Override
                    protected void success(ResponseBean<UserInfo> data) {
                        view.getUserInfo(data.getData());
                    }
                });
    }

    @Override
    public void getUnreadMsg() {
        // The unread count comes back as an Integer and is passed on without unboxing, so a
        // missing value reaches the view as null.
        repository.getUnreadMsg()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Integer>>(context,true) {
                    @Override
                    protected void success(ResponseBean<Integer> data) {
                        view.getUnreadMsgResult(data.getData());
                    }
                });
    }
}
