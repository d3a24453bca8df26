/*
 * Serves order confirmation and payment for the view. getData fetches a confirmation preview,
 * getOrder creates an order, getKeOrder sends a preview-pay request for a course_id, and three pay
 * methods request WeChat, Alipay or balance payment for an order number. The pay methods choose
 * between two repository endpoints by comparing type with the literal "课程", so the same view
 * callbacks serve both kinds of order. Every request is bound to the lifecycle provider, passed
 * through RxSchedulersHelper.toMain(), and observed by an RxProgressDialogObserver whose success
 * override forwards only the payload.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.ConfirmOrderBean;
import com.ixvera.chuangweitatea.bean.OrderBean;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.contract.OrderContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class OrderPresenter extends MVPPresenter<OrderContract.View> implements OrderContract.Presenter {

    public OrderPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int id, int num) {
        // Gets the confirmation preview for num pieces of the goods with this id.
        repository.getConfirm(id,num)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ConfirmOrderBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<ConfirmOrderBean> data) {
                        // onSuccess receives the ConfirmOrderBean payload; id and num are sent
                        // unchanged, so a num of zero or below reaches the server as is.
                        view.onSuccess(data.getData());
                    }
                });
    }

    /**
     * payable_money and num are taken as Strings and sent unchanged, while id and address_id are
     * ints; the view's getOrder receives the OrderBean payload.
     */
    public void getOrder(int id,String payable_money,int address_id,String num){
        // The payable money, the address and the quantity go with the order request.
        repository.getOrder(id,payable_money,address_id,num)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<OrderBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<OrderBean> data) {
                        view.getOrder(data.getData());
                    }
                });
    }

    /**
     * A type equal to "课程" uses the course endpoint with "wechat" as the channel; any other value
     * uses teachWx, as a null type does.
     */
    public void getPayWX(String order_sn,String type){
        // Putting the literal first means equals is called on it, so a null type cannot throw.
        // Both branches deliver a WxBean to the same view.getPayWx, so the view cannot tell which
        // endpoint answered.
        if ("课程".equals(type)){
            repository.getPayWx(order_sn,"wechat")
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context,true) {
                        @Override
                        protected void success(ResponseBean<WxBean> data) {
                            view.getPayWx(data.getData());
                        }
                    });
        }else {
            repository.teachWx(order_sn)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context,true) {
                        @Override
                        protected void success(ResponseBean<WxBean> data) {
                            view.getPayWx(data.getData());
                        }
                    });
        }

    }

    public void getPayALI(String order_sn,String type){
        // Same split as getPayWX: type "课程" uses the two-argument getPayAli with the fixed channel
        // "alipay", and anything else, null included, uses the one-argument overload; both pass
        // the String payload to view.getPayALI.
        if ("课程".equals(type)){
            repository.getPayAli(order_sn,"alipay")
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                        @Override
                        protected void success(ResponseBean<String> data) {
                            view.getPayALI(data.getData());
                        }
                    });
        }else {
            repository.getPayAli(order_sn)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                        @Override
                        protected void success(ResponseBean<String> data) {
                            view.getPayALI(data.getData());
                        }
                    });
        }

    }

    public void getPayBalance(String order_sn,String total_amount,String type){
        // Type "课程" uses getPayBalanceKeCheng and any other value uses getPayBalance; total_amount
        // is a String passed unchanged, and both branches deliver the String payload to
        // view.getPayBalance.
        if ("课程".equals(type)){
            repository.getPayBalanceKeCheng(order_sn,total_amount)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                        @Override
                        protected void success(ResponseBean<String> data) {
                            view.getPayBalance(data.getData());
                        }
                    });
        }else {
            repository.getPayBalance(order_sn,total_amount)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                        @Override
                        protected void success(ResponseBean<String> data) {
                            view.getPayBalance(data.getData());
                        }
                    });
        }

    }

    /**
     * course_id is turned into a string and the argument order changes: course_id, order_type,
     * pay_money.
     */
    public void getKeOrder(int course_id,String pay_money,int order_type){
        // Appending an empty string turns the int into text, so a course_id of 15 becomes "15";
        // previewPaySucc receives the String payload.
        repository.previewPay(course_id+"",order_type,pay_money)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.previewPaySucc(data.getData());
                    }
                });
    }
}
