/*
 * Adds a presenter to BaseActivity. onCreate runs the full base setup, including initView and
 * initAdapter, then creates and attaches the presenter, then calls initData so the data load can
 * use it. onDestroy detaches the presenter if one was created.
 */
package com.ixvera.chuangweitatea.base;

import android.os.Bundle;

import com.ixvera.chuangweitatea.contract.MVPContract;

public abstract class MVPActivity<T extends MVPContract.Presenter> extends BaseActivity implements MVPContract.View {
    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // initPresenter may return null; the activity then runs without a presenter, and onDestroy
        // skips detaching.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData();
    }

    protected abstract T initPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
