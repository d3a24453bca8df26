/*
 * Fetches one detail record by numeric id and requests a payment preview, and routes each result
 * to its own view callback. Both requests use the same chain of lifecycle binding, the
 * RxSchedulersHelper.toMain transformer and an RxProgressDialogObserver, but only getData reports
 * failures to the view.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.DetailBean;
import com.ixvera.chuangweitatea.contract.DetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class DetailPresenter extends MVPPresenter<DetailContract.View> implements DetailContract.Presenter {

    public DetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getData(int id) {
        repository.getDetail(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<DetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<DetailBean> bean) {
                        view.onSuccess(bean.getData());
                    }

                    // Overrides onError without calling super.onError, so the base observer's own
                    // error handling is skipped for this request and only view.onFail runs;
                    // Throwable.getMessage may return null, which is passed on as is.
                    @Override
                    public void onError(Throwable throwable) {
                        view.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * The id, order type and amount go to the repository unchanged; payMoney stays a String, so no
     * parsing or rounding happens here, and failures get no view callback.
     */
    public void previewPay(String id, int orderType, String payMoney) {
        repository.previewPay(id, orderType, payMoney)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.previewPaySucc(bean.getData());
                    }
                });
    }
}
