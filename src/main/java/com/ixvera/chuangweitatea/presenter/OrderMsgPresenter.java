/*
 * Loads one page of order messages and hands the MsgOrderBean payload to the view. The request is
 * bound to the lifecycle provider before the scheduler transformer is applied, and only the
 * success path is overridden; it forwards data.getData() to getOrderMsgResult.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MsgOrderBean;
import com.ixvera.chuangweitatea.contract.OrderMsgContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class OrderMsgPresenter extends MVPPresenter<OrderMsgContract.View> implements OrderMsgContract.Presenter {

    public OrderMsgPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getOrderMsg(int page) {
        // The page number is sent as given; this presenter keeps no paging state, so the caller
        // tracks which page comes next.
        repository.getOrderMsg(page)
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MsgOrderBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<MsgOrderBean> data) {
                        view.getOrderMsgResult(data.getData());
                    }
                });
    }
}
