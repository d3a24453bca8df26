/*
 * Feeds the home screen from three separate requests: banners and public ads, each selected by an
 * int type, and a paged course list. Every request runs through lifecycle binding, the
 * RxSchedulersHelper.toMain transformer and an RxProgressDialogObserver, and each success hands
 * the data list to its own view method. None depends on the result of another, so they can be
 * issued together.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.BannerBean;
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.contract.HomeContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class HomePresenter extends MVPPresenter<HomeContract.View>implements HomeContract.Presenter {

    public HomePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void banner(int type) {
        // The type value goes straight to the repository; this presenter does not interpret it.
        repository.getBanner(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<BannerBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<BannerBean>> bean) {
                        view.getBanner(bean.getData());
                    }
                });
    }

    @Override
    public void publicAd(int type) {
        repository.getPub(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<PubAdBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<PubAdBean>> bean) {
                        view.getPublicAd(bean.getData());
                    }
                });
    }

    @Override
    public void getCourseList(int page,int type) {
        // page and type pass through, but the last two repository arguments are always empty
        // strings, so callers cannot set them through this presenter.
        repository.getCourseList(page,type,"","")
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> bean) {
                        view.getCourseListSucc(bean.getData());
                    }
                });
    }
}
