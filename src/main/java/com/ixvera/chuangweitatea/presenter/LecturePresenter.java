/*
 * Backs the lecture list screen: it fetches a page of lectures filtered by type and category,
 * signs up for a lecture, and pays for a sign-up order through one of two payment channels. Each
 * request follows the inherited pattern of lifecycle binding, RxSchedulersHelper.toMain() and an
 * RxProgressDialogObserver whose success hook hands the payload to a view callback. Payment is the
 * only path that branches: the type string picks both the repository endpoint and the view
 * callback that receives the result.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.LectureBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.contract.LectureContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class LecturePresenter extends MVPPresenter<LectureContract.View> implements LectureContract.Presenter {

    public LecturePresenter(Activity context) {
        super(context);
    }

    /**
     * Page, type and cate are passed straight through to the repository with no range
     * checks.
     */
    @Override
    public void getList(int page, int type, int cate) {
        repository.getLectureList(page, type, cate)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LectureBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LectureBean> data) {
                        view.getListSucc(data.getData());
                    }
                });
    }

    @Override
    public void signUp(String id) {
        repository.signUp(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignUpBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SignUpBean> data) {
                        view.signUpSucc(data.getData());
                    }
                });
    }

    /**
     * Only the exact strings "alipay" and "wechat" start a request. Any other value, including a
     * different letter case, sends nothing and calls no view method. A null type throws
     * NullPointerException at the first equals call.
     */
    @Override
    public void paySignUp(String orderNo, String type) {
        if (type.equals("alipay")) {
            repository.paySignUp(orderNo, type)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                        @Override
                        protected void success(ResponseBean<Object> data) {
                            view.paySignUpSucc(data.getData());
                        }
                    });
        } else if (type.equals("wechat")) {
            // The WeChat branch uses a separate endpoint whose payload is a WxBean, and it is
            // delivered through getPayWx rather than paySignUpSucc.
            repository.paySignUpWX(orderNo, type)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context, true) {
                        @Override
                        protected void success(ResponseBean<WxBean> data) {
                            view.getPayWx(data.getData());
                        }
                    });
        }
    }
}
