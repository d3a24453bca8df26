/*
 * Serves a homework detail screen: getHWDetail loads one detail by id, and submit sends a score
 * and a comment for a detail id. Both calls go through the repository with the request bound to
 * the screen's lifecycle, and the view hears back only on success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.HWDetailBean;
import com.ixvera.chuangweitatea.contract.BackCourseDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class BackCourseDetailPresenter extends MVPPresenter<BackCourseDetailContract.View> implements BackCourseDetailContract.Presenter {
    public BackCourseDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String detailId, String score, String comment) {
        // score and comment are sent as strings exactly as given, with no range or empty check
        // here, so any validation is left to the caller.
        repository.makeScore(detailId, score, comment)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // No data comes back for a score; the view gets only the success signal.
                        view.submitSucc();

                    }
                });
    }

    @Override
    public void getHWDetail(String id) {
        repository.hwDetail(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<HWDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<HWDetailBean> bean) {
                        // The detail object is passed to the view as returned.
                        view.getDetailSucc(bean.getData());

                    }
                });
    }
}
