/*
 * Both requests are bound to the lifecycle provider, routed through RxSchedulersHelper.toMain, and
 * reach the view only through the success hook. That hook unwraps getData() into getBalanceResult
 * or getUserInfo. The two calls are independent and share no state.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.bean.WalletBean;
import com.ixvera.chuangweitatea.contract.WalletContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

/**
 * Presenter for the wallet: balance records by page and date, plus user info.
 */
public class WalletPresenter extends MVPPresenter<WalletContract.View> implements WalletContract.Presenter {

    public WalletPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getBalance(int page, String date) {
        // page and date are passed through; the caller tracks paging.
        repository.getBalanceRecord(page, date)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<WalletBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<WalletBean> data) {
                        // Each page comes back as one WalletBean, not a list, so any merging of
                        // pages is left to the view.
                        view.getBalanceResult(data.getData());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // This is the same repository request as SettingPresenter.getUserInfo, delivered to this
        // view's own callback; the two presenters keep no shared copy of the result.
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
