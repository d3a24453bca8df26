/*
 * Loads one page of courses for a category id and gives the list to the view. The request is bound
 * to the screen's lifecycle, and only a success reaches the view, so an error leaves the view with
 * no callback.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.FindAllBean;
import com.ixvera.chuangweitatea.contract.CourseListContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class CourseListPresenter extends MVPPresenter<CourseListContract.View> implements CourseListContract.Presenter {

    public CourseListPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int cateId, int page) {
        // cateId and page are forwarded unchanged to getCourse.
        repository.getCourse(cateId, page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<FindAllBean>>>(context, true) {

                    @Override
                    protected void success(ResponseBean<List<FindAllBean>> listResponseBean) {
                        view.onSuccess(listResponseBean.getData());
                    }
                });
    }
}
