/*
 * Fetches one page of courseware for a given status and hands the List of TeacherCourseBean to
 * view.getCourseWareList. It uses the inherited lifecycle binding, RxSchedulersHelper.toMain() and
 * RxProgressDialogObserver.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.TeacherCourseBean;
import com.ixvera.chuangweitatea.contract.MyCourseWareContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyCourseWarePresenter extends MVPPresenter<MyCourseWareContract.View> implements MyCourseWareContract.Presenter {

    public MyCourseWarePresenter(Activity context) {
        super(context);
    }

    /**
     * Page and status are passed through unchanged.
     */
    @Override
    public void getCourseWare(int page,int status) {
        // No paging state is kept here, so the caller supplies each page number on every call.
        repository.myCourseWare(page,status)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<TeacherCourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<TeacherCourseBean>> data) {
                        // Whatever list the response carries, null or empty included, is forwarded
                        // as is; no check happens here.
                        view.getCourseWareList(data.getData());
                    }
                });
    }
}
