/*
 * Serves the settings view with three independent reads: getUserPrivacyPro and getUserPro each
 * yield a String, and getUserInfo yields a UserInfo. Each one binds its request to the lifecycle
 * provider, passes it through RxSchedulersHelper.toMain and subscribes with an
 * RxProgressDialogObserver, whose success hook unwraps getData() into one matching view callback.
 * The three calls share no state, can run in any order, and reach the view only on success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.SettingContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class SettingPresenter extends MVPPresenter<SettingContract.View> implements SettingContract.Presenter {

    public SettingPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getUserPrivacyPro() {
        repository.getUserPrivacyPro()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        // This String goes to getUserPrivacyResult, while getUserPro below sends
                        // its String to getUserResult. Keep each request paired with its own
                        // callback when editing, because both payloads have the same type and a
                        // swap would still compile.
                        view.getUserPrivacyResult(data.getData());
                    }
                });
    }

    @Override
    public void getUserPro() {
        repository.getUserPro()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getUserResult(data.getData());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        repository.getUserInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfo>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfo> data) {
                        view.getUserInfo(data.getData());
                    }
                });
    }
}
