/*
 * Base for every presenter here. It holds the activity, builds the Api proxy from RetrofitFactory
 * at construction, and keeps the attached view between attachView and detachView.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.contract.MVPContract;
import com.ixvera.chuangweitatea.respository.api.Api;
import com.ixvera.chuangweitatea.respository.factory.RetrofitFactory;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

public class MVPPresenter<T extends MVPContract.View> implements MVPContract.Presenter<T> {
    public T view;
    public Activity context;
    public Api repository;

    public MVPPresenter(Activity context) {
        this.context = context;
        repository = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void attachView(T t) {
        view = t;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Subclasses call bindToLifecycle() on this result with no null check, so their activity has
     * to be an RxFragmentActivity. Any other activity, or a null context, yields null here.
     */
    public RxFragmentActivity getLifecycleProvider() {
        if (context != null && context instanceof RxFragmentActivity) {
            return (RxFragmentActivity) context;
        }
        return null;
    }

}
