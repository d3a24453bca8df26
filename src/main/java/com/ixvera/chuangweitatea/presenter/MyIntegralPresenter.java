/*
 * Fetches a paged, typed points listing and the points rule text for the view, each with one
 * repository call. Every request is tied to the lifecycle provider before the scheduler
 * transformer is applied. The observer's success override then passes just data.getData() to the
 * matching view callback.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MyIntegralBean;
import com.ixvera.chuangweitatea.contract.MyIntegralContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class MyIntegralPresenter extends MVPPresenter<MyIntegralContract.View> implements MyIntegralContract.Presenter {

    public MyIntegralPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int page, int type) {
        // page and type are passed unchanged to the repository; this class does no range
        // check.
        repository.myIntegral(page,type)
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyIntegralBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<MyIntegralBean> data) {
                        // getDataSucc receives the MyIntegralBean payload, and the response's
                        // message field is not used here.
                        view.getDataSucc(data.getData());
                    }
                });
    }

    @Override
    public void getIntegralRule() {
        // The rule arrives as a plain String payload and getIntegralRuleSucc receives it as is;
        // the request takes no arguments, so every call sends an identical request.
        repository.integralRule()
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context,true) {
                    @Override
                    protected void success(ResponseBean<String> data) {
                        view.getIntegralRuleSucc(data.getData());
                    }
                });
    }
}
