package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.CourseClassesBean;
import com.ixvera.chuangweitatea.contract.MoreCourseContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Course search and class listing for choosing a course.
 */
public class ChooseCoursePresenter extends MVPPresenter<MoreCourseContract.View> implements MoreCourseContract.Presenter {

    public ChooseCoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCourseList(int page, int type, String classifyId) {
        // The search argument is always an empty string here, and only classifyId narrows the
        // list. page and type are forwarded unchanged.
        repository.getCourseList(page, type, "", classifyId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> bean) {
                        view.getCourseListSucc(bean.getData());
                    }
                });
    }

    @Override
    public void getCourseClasses(int type) {
        // Loads the classes of the given course type. The list is passed to the view as returned,
        // empty or not.
        repository.getCourseClasses(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseClassesBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseClassesBean>> bean) {
                        view.getCourseClassesSucc(bean.getData());
                    }
                });
    }
}
