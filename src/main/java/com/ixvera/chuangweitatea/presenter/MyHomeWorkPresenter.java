/*
 * Loads a paged homework list, filtered by term and subject, and the list of subjects used for
 * that filter, both from the inherited repository, and hands each result to the view. Both calls
 * use the same chain: the repository request is bound to the lifecycle provider, passed through
 * RxSchedulersHelper.toMain(), and subscribed with an RxProgressDialogObserver. That observer's
 * success override forwards only the data payload, and any other outcome is left to the observer.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.MyHomeWork;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.contract.MyHomeWorkContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyHomeWorkPresenter extends MVPPresenter<MyHomeWorkContract.View> implements MyHomeWorkContract.Presenter {

    public MyHomeWorkPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getList(int page,String term,String subject_id) {
        // page, term and subject_id are passed through unchanged, and the view receives the
        // unwrapped MyHomeWork rather than the ResponseBean.
        repository.getHomeWorkList(page,term,subject_id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyHomeWork>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MyHomeWork> data) {
                        view.getList(data.getData());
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
}
