/*
 * Loads the details of one selectable course by id and passes them to the view. The request is
 * bound to the screen's lifecycle. On failure the observer's own error handling runs and the view
 * is not called.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.ChooseCourseDetail;
import com.ixvera.chuangweitatea.contract.ChooseCourseContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class ChooseCourseDetailPresenter extends MVPPresenter<ChooseCourseContract.View> implements ChooseCourseContract.Presenter {

    public ChooseCourseDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getDetail(String id) {
        repository.getChooseCourse(id).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ChooseCourseDetail>>(context, true) {
                    @Override
                    protected void success(ResponseBean<ChooseCourseDetail> bean) {
                        view.getDetailResult(bean.getData());
                    }

                    // The override only delegates to the base error handling, so the view gets no
                    // failure callback.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }
}
