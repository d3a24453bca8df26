/*
 * Loads a test list for a school and grade, and submits answers, both through the shared
 * repository. Each request is bound to the lifecycle provider, passed through
 * RxSchedulersHelper.toMain and subscribed with an observer whose success hook is the only path to
 * the TestContract view. getTest hands over the unwrapped List of TestBean. submit throws the
 * response away and only signals getSubResult, so the caller sets the answer format.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.TestBean;
import com.ixvera.chuangweitatea.contract.TestContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class TestPresenter extends MVPPresenter<TestContract.View> implements TestContract.Presenter {

    public TestPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getTest(String schoolId, String gradeId) {
        // schoolId and gradeId are forwarded unchanged.
        repository.getTest(schoolId, gradeId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<TestBean>>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<List<TestBean>> data) {
                        view.getTestResult(data.getData());
                    }
                });
    }

    @Override
    public void submit(String answers) {
        // The answers are sent as one string.
        repository.submitTest(answers)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // The body is typed Object and is never read; success alone is the signal.
                        view.getSubResult();
                    }
                });
    }
}
