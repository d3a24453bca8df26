package com.ixvera.chuangweitatea.ui.activity;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.MVPContract;

/**
 * 指数说明: static text on the four ability indices of 我的能力.
 */
public class DetailedActivity extends MVPActivity<MVPContract.Presenter> {

    @Override
    protected String getActTitle() {
        return "指数说明";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailed;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        // No presenter: the page makes no requests.
        return null;
    }

    /**
     * Nothing to load, since the whole page is static text in activity_detailed.
     */
    @Override
    protected void initData() {

    }
}
