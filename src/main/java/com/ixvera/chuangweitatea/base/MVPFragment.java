package com.ixvera.chuangweitatea.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixvera.chuangweitatea.contract.MVPContract;

/**
 * Adds a presenter to LazyBaseFragments. It is attached in onCreate, before onCreateView runs
 * initData, and detached in onDestroy.
 */
public abstract class MVPFragment<T extends MVPContract.Presenter> extends LazyBaseFragments implements MVPContract.View {
    public T presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set by the base onCreate, so initPresenter can use it.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    protected abstract T initPresenter();

    /**
     * The first load of a lazy fragment runs when it is first shown.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Runs once on first visibility, not at creation; the presenter was already set in
        // onCreate.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initPresenter may return null, so detach only when a presenter was made.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
