/*
 * Backs a single-order detail screen. It loads the order detail by type and number, and it issues
 * the same cancel, cancel-reason, take and delete requests as MyOrderPresenter, with matching view
 * callbacks. Each method makes one repository call, binds it to the lifecycle provider, applies
 * RxSchedulersHelper.toMain(), and subscribes an RxProgressDialogObserver built with the activity
 * context and true. Only success is handled here, so the view hears nothing from this class when a
 * request does not succeed.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.OrderDetailBean;
import com.ixvera.chuangweitatea.contract.OrderDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

import java.util.List;

public class OrderDetailPresenter extends MVPPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    public OrderDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getOrderDetail(int order_type,String order_sn) {
        // The numeric order type goes along with the order number so the server can tell which
        // kind of order to look up.
        repository.getOrderDetail(order_type,order_sn).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<OrderDetailBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<OrderDetailBean> data) {
                        // getOrderDetailSucc receives the OrderDetailBean payload rather than the
                        // wrapper, so the response message is dropped.
                        view.getOrderDetailSucc(data.getData());
                    }
                });
    }

    @Override
    public void cancelOrder(String order_sn, String reason) {
        repository.cancelOrder(order_sn,reason)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context,true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // The server message is toasted first, and cancelOrderSucc carries no
                        // data, so showing the order's new state is left to the view, for example
                        // by calling getOrderDetail again.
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
                        // The reason list is forwarded whole, but cancelOrder takes a reason
                        // String, so turning a chosen CancelOrderReason into text is up to the
                        // caller.
                        view.getCancelReasonResult(data.getData());
                    }
                });
    }

    @Override
    public void getOrderTake(String order_sn) {
        repository.getOrderTake(order_sn)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        // The String payload of a take request goes to the view unchanged, and no
                        // toast is shown.
                        view.getOrderTake(data.getData());
                    }
                });
    }

    @Override
    public void getOrderDel(String order_sn) {
        // Deletes by order number; the view decides what to show after deletion.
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
