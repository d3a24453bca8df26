/*
 * Submits a top-up of a money amount with a chosen pay type, then requests WeChat or Alipay
 * payment data for an order number. submit hands the view only the order_sn taken from the
 * RechargeResultBean, and that is the value the two pay methods take. All three methods bind to
 * the lifecycle provider and apply RxSchedulersHelper.toMain(). The pay methods build their
 * observer with false, where submit uses true.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.RechargeResultBean;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.contract.RechargeContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class RechargePresenter extends MVPPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    public RechargePresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String money, String payType) {
        // The first argument is always 2 in this class; money and payType go through as given.
        repository.submit(2,money,payType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<RechargeResultBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<RechargeResultBean> data) {
                        // Only the order_sn field leaves this method; the rest of the
                        // RechargeResultBean is not passed on.
                        view.getSubmitResult(data.getData().getOrder_sn());
                    }
                });
    }

    public void getPayWX(String order_sn){
        // Both pay calls use the one-argument endpoints, teachWx and getPayAli, which are the same
        // ones OrderPresenter uses for a type other than "课程".
        repository.teachWx(order_sn)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context,false) {
                    @Override
                    protected void success(ResponseBean<WxBean> data) {
                        view.getPayWx(data.getData());
                    }
                });
    }

    public void getPayALI(String order_sn){
        repository.getPayAli(order_sn)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,false) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getPayALI(data.getData());
                    }
                });
    }
}
