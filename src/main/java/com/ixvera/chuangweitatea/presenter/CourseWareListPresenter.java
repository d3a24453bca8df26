/*
 * Loads the courseware list for one club: getData hands the club id to the repository, binds the
 * request to the lifecycle provider, applies the RxSchedulersHelper.toMain transformer and
 * subscribes an RxProgressDialogObserver whose success hook forwards the list to the view. No
 * fields are declared here; repository, context and view are inherited.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CourseWareListBean;
import com.ixvera.chuangweitatea.contract.CourseWareListContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class CourseWareListPresenter extends MVPPresenter<CourseWareListContract.View> implements CourseWareListContract.Presenter {


    public CourseWareListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getData(String clubId) {
        // The club id goes to the repository unchanged, with no empty or null check here.
        repository.getCourseWareList(clubId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseWareListBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseWareListBean>> bean) {
                        // Only the data part of the response reaches the view; its message is not
                        // read.
                        view.onSuccess(bean.getData());
                    }
                });


    }
}
