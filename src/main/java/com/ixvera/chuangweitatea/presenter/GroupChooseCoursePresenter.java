/*
 * Loads group courses one page at a time and sends a selected id through repository.submitPre.
 * Both requests bind to the lifecycle, apply RxSchedulersHelper.toMain and use an
 * RxProgressDialogObserver; results reach the view through getList and submitPreResult. No page
 * counter is kept here, so the caller tracks which page to request.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.GroupCourse;
import com.ixvera.chuangweitatea.contract.GroupChooseContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;

public class GroupChooseCoursePresenter extends MVPPresenter<GroupChooseContract.View> implements GroupChooseContract.Presenter {

    public GroupChooseCoursePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getGroupCourseList(int page) {
        // The page number is passed unchanged; this presenter neither checks its range nor merges
        // pages, so whether getList replaces or appends is up to the view.
        repository.getGroupCourse(page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupCourse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupCourse> bean) {
                        view.getList(bean.getData());
                    }
                });
    }

    @Override
    public void submitPre(String id) {
        // Only success is handled here, and the Object payload is ignored.
        repository.submitPre(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The server message is shown as a toast first, and only then is
                        // submitPreResult called, so the view reacts after the user has seen the
                        // message.
                        UIUtils.showToast(bean.getMsg());
                        view.submitPreResult();
                    }
                });
    }
}
