/*
 * Backs one screen with seven independent requests: a paged item list for a category, a rule text,
 * one item's details by id, paged records by type, a collect request for an id and type, sign
 * information and a list of goods classes. Every request uses the same chain of lifecycle binding,
 * the RxSchedulersHelper.toMain transformer and an RxProgressDialogObserver, and each success
 * hands the response data to its own view method. Only getData and getRecord also report failures,
 * through view.onFail after the base observer's error handling; the others leave failures to the
 * base observer alone. No field is written here, so calls can be made in any order.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CollectBean;
import com.ixvera.chuangweitatea.bean.GoodsClass;
import com.ixvera.chuangweitatea.bean.IntegralBean;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SpMallBean;
import com.ixvera.chuangweitatea.bean.SpMallItemBean;
import com.ixvera.chuangweitatea.contract.JiFenContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class JiFenPresenter extends MVPPresenter<JiFenContract.View> implements JiFenContract.Presenter {

    public JiFenPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getData(int isTeacher, int page, String categoryId) {
        // isTeacher, page and categoryId are forwarded in that order; isTeacher is passed as
        // whatever int the caller gives, with no check here.
        repository.getSpMall(isTeacher, page, categoryId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SpMallItemBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SpMallItemBean>> bean) {
                        view.onSuccess(bean.getData());
                    }

                    // super.error runs first, so the base observer's handling happens before the
                    // view is told; without that call only view.onFail would run.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.onFail(msg);
                    }
                });
    }

    @Override
    public void getIntegralRule() {
        // The rule arrives as a single String and is passed to getIntegralRuleSucc unchanged.
        repository.integralRule()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getIntegralRuleSucc(bean.getData());
                    }
                });
    }

    public void getDetailsBean(int id) {
        // The int id picks one item; the SpMallBean result goes to view.getDetails, and failures
        // get no view callback.
        repository.getDetailsBean(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SpMallBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SpMallBean> bean) {
                        view.getDetails(bean.getData());
                    }
                });
    }

    /**
     * The first parameter is the String type and the second the int page, exactly in that
     * order, matching the arguments of repository.getRecord.
     */
    public void getRecord(String type, int page) {
        repository.getRecord(type, page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<IntegralBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<IntegralBean>> bean) {
                        view.getRecord(bean.getData());
                    }

                    // Same error order as in getData, so both paged lists report failures through
                    // the same view.onFail.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.onFail(msg);
                    }
                });
    }

    public void getCollect(String id, String type) {
        // Sends id and type as given, and hands the returned CollectBean to view.getCollect
        // without change.
        repository.getCollect(id, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<CollectBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<CollectBean> bean) {
                        view.getCollect(bean.getData());
                    }
                });
    }

    public void getSignMsg() {
        // Takes no arguments, and since no result is stored, each call issues a fresh request.
        repository.getSignMsg()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SignBean> bean) {
                        view.getSignMsgResult(bean.getData());
                    }
                });
    }

    @Override
    public void getGoodsClasses() {
        // The class list is passed on whole, with no sorting or filtering here.
        repository.getGoodsClasses()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<GoodsClass>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<GoodsClass>> bean) {
                        view.getGoodsClassesSucc(bean.getData());
                    }
                });
    }
}
