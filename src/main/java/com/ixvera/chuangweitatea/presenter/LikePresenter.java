/*
 * Loads one page of liked items of a given type into the view. Failures are reported to the view
 * as well as to the observer's own error handling.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.FindAllBean;
import com.ixvera.chuangweitatea.contract.LikeContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class LikePresenter extends MVPPresenter<LikeContract.View> implements LikeContract.Presenter {

    public LikePresenter(Activity context) {
        super(context);
    }

    /**
     * Page and type are passed through unchanged.
     */
    @Override
    public void getData(int page ,int type) {
        repository.getLike(page,type).
                compose(getLifecycleProvider().bindToLifecycle()).
                compose(RxSchedulersHelper.toMain()).
                subscribe(new RxProgressDialogObserver<ResponseBean<List<FindAllBean>>>(context,true) {
                    @Override
                    protected void success(ResponseBean<List<FindAllBean>> data) {
                        view.onSuccess(data.getData());
                    }

                    // Calling super first keeps RxProgressDialogObserver's own error behaviour,
                    // and onFail then passes the same message to the view. Among the presenters
                    // shown, only this one overrides error.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.onFail(msg);
                    }
                });
    }
}
