/*
 * Drives the lecture detail screen: it loads one lecture by id, signs the user up for it, and
 * submits payment for a sign-up order, each as a single repository request. Every call uses the
 * same steps inherited from MVPPresenter: bind the stream to the hosting activity's lifecycle,
 * apply RxSchedulersHelper.toMain(), then subscribe with an RxProgressDialogObserver whose success
 * hook passes the unwrapped payload to the attached view. The presenter keeps no state of its own.
 * attachView must have run before a response arrives, because success dereferences view.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.LectureDetailBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;
import com.ixvera.chuangweitatea.contract.LectureDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class LectureDetailPresenter extends MVPPresenter<LectureDetailContract.View> implements LectureDetailContract.Presenter {

    public LectureDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getLecture(String id) {
        repository.lectureDetail(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LectureDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LectureDetailBean> data) {
                        view.getLectureSucc(data.getData());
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

    @Override
    public void paySignUp(String orderNo, String type) {
        repository.paySignUp(orderNo, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        view.paySignUpSucc(data.getData());
                    }
                });
    }
}
