/*
 * Fetches one page of course results for the SearchResultContract view. getCourseList forwards its
 * four arguments to the repository, binds the request to the lifecycle and applies
 * RxSchedulersHelper.toMain. On success it hands the unwrapped course list to getCourseListResult.
 * Nothing is cached, so each call makes a fresh request.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.contract.SearchResultContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SearchResultPresenter extends MVPPresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    public SearchResultPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCourseList(int page, int type, String keyword, String cateId) {
        // page, type, keyword and cateId are forwarded as given; paging state is kept by the
        // caller.
        repository.getCourseList(page, type, keyword, cateId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> data) {
                        // The list goes to the view exactly as returned, so deciding that paging
                        // has ended is up to the view.
                        view.getCourseListResult(data.getData());
                    }
                });
    }
}
