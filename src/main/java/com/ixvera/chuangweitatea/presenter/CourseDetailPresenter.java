/*
 * Backs a course detail screen. It loads one course by id, asks the server for a payment preview
 * for that course, and adds the course to the user's collections. The three requests are
 * independent and lifecycle-bound, and each reaches the view only on success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CourseDetailBean;
import com.ixvera.chuangweitatea.contract.CourseDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class CourseDetailPresenter extends MVPPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    public CourseDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCourseDetail(String id) {
        repository.getCourseDetail(id).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<CourseDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<CourseDetailBean> bean) {
                        // The whole detail object reaches the view unchanged.
                        view.geDetailSucc(bean.getData());
                    }
                });
    }

    @Override
    public void previewPay(String id, int orderType, String payMoney) {
        // orderType and payMoney are forwarded as given. The returned string goes to the view,
        // which uses it to start the payment step.
        repository
                .previewPay(id, orderType, payMoney)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.previewPaySucc(bean.getData());
                    }
                });
    }

    @Override
    public void collect(String id, int collectType) {
        // id and collectType are both forwarded with no check.
        repository.collect(id, collectType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The server message is toasted first; then the view is told the collect
                        // worked, with no returned data.
                        UIUtils.showToast(bean.getMsg());
                        view.collectSucc();
                    }
                });
    }
}
