/*
 * Each method is a single repository request bound to the hosting activity's lifecycle, switched
 * with RxSchedulersHelper.toMain() and observed by RxProgressDialogObserver. The list call hands
 * its GroupCourse payload to view.getList, while the submit call reports only success. No state is
 * kept, so refreshing the list after a submission is the view's job.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.GroupCourse;
import com.ixvera.chuangweitatea.contract.MyChooseCourseContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

/**
 * Lists group courses of one type and submits a choice.
 */
public class MyChooseCoursePresenter extends MVPPresenter<MyChooseCourseContract.View> implements MyChooseCourseContract.Presenter {

    public MyChooseCoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getGroupCourseList(int page, int type) {
        // page and type go to getMyChooseCourse unchanged. The response is one GroupCourse object
        // rather than a list.
        repository.getMyChooseCourse(page, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupCourse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupCourse> data) {
                        view.getList(data.getData());
                    }
                });
    }

    /**
     * The server message is toasted before submitPreResult, which receives no data.
     */
    @Override
    public void submitPre(String groupId) {
        // groupId is sent as given; nothing here checks that it came from the last loaded list.
        repository.submitPre(groupId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        UIUtils.showToast(data.getMsg());
                        view.submitPreResult();
                    }
                });
    }

}
