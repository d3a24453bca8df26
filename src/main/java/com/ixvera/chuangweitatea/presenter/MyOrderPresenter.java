/*
 * Drives an order list screen: it loads orders by page and state, loads the reasons offered for
 * cancelling, and sends cancel, take and delete requests for one order number. Each method builds
 * one repository request, binds it to the lifecycle provider, applies RxSchedulersHelper.toMain(),
 * and subscribes an RxProgressDialogObserver created with the activity context and true. Only the
 * success path is written here, so a view callback runs only when that observer reports success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.OrderListBean;
import com.ixvera.chuangweitatea.contract.MyOrderContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

import java.util.List;

public class MyOrderPresenter extends MVPPresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    public MyOrderPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getOrderList(int page,String orderState) {
        // The last two arguments are fixed empty strings, so this screen never narrows the list by
        // them; only page and orderState vary.
        repository.getOrderList(page,orderState,"","").compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<OrderListBean>>>(context,true) {
                    @Override
                    protected void success(ResponseBean<List<OrderListBean>> data) {
                        view.getOrderListSucc(data.getData());
                    }
                });
    }

    @Override
    public void cancelOrder(String order_sn,String reason) {
        // Cancelling needs both the order number and the reason, passed in that order.
        repository.cancelOrder(order_sn,reason)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context,true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // The server's message is shown as a toast before the view is told, and
                        // cancelOrderSucc carries no payload, so any refresh of the list is left
                        // to the view.
                        UIUtils.showToast(data.getMsg());
                        view.cancelOrderSucc();
                    }
                });
    }

    @Override
    public void getCancelReason() {
        repository.getCancelReason()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CancelOrderReason>>>(context,true) {
                    @Override
                    protected void success(ResponseBean<List<CancelOrderReason>> data) {
                        // The reason list is passed on as received, so an empty list reaches the
                        // view unchanged.
                        view.getCancelReasonResult(data.getData());
                    }
                });
    }

    @Override
    public void getOrderTake(String order_sn) {
        // Take and delete both hand the server's String payload to the view and show no toast,
        // unlike cancelOrder.
        repository.getOrderTake(order_sn)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getOrderTake(data.getData());
                    }
                });
    }

    @Override
    public void getOrderDel(String order_sn) {
        // Deletes by order number, like the calls above.
        repository.getOrderDel(order_sn)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getOrderDel(data.getData());
                    }
                });
    }
}
