/*
 * Serves a filtered list of back courses: getSubject loads the subject choices, getTerm loads the
 * terms for one subject, and getList fetches a page filtered by both. The three calls are
 * independent requests with no shared state, so any ordering between them, such as loading terms
 * after a subject is picked, is left to the view. Each uses the inherited lifecycle binding,
 * RxSchedulersHelper.toMain() and RxProgressDialogObserver.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MyBackCourseBean;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.bean.TermBean;
import com.ixvera.chuangweitatea.contract.MyBackCourseContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyBackCoursePresenter extends MVPPresenter<MyBackCourseContract.View> implements MyBackCourseContract.Presenter {

    public MyBackCoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getList(int page, String subjectId, String termId) {
        // The repository is called with termId before subjectId, the reverse of this method's
        // parameter order. Keep that swap in mind when changing either signature.
        repository.getBackCourse(page, termId, subjectId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyBackCourseBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MyBackCourseBean> data) {
                        view.getListSucc(data.getData());
                    }
                });
    }

    @Override
    public void getSubject() {
        repository.getSubject()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SubjectBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SubjectBean>> data) {
                        view.getSubjectList(data.getData());
                    }
                });
    }

    /**
     * subjectId is an int here, while getList takes it as a String.
     */
    @Override
    public void getTerm(int subjectId) {
        repository.getTerm(subjectId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<TermBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<TermBean>> data) {
                        view.getTermList(data.getData());
                    }
                });
    }

}
