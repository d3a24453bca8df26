/*
 * Shows an About screen titled from the about_us string, with a text view giving the current app
 * version name taken from AppUtils.getVerName. Everything is set up in initView, and initData has
 * nothing to load.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.commoncore.utils.AppUtils;

public class AboutUsActivity extends BaseActivity{
    @BindView(R.id.tv_version)
    TextView tv_version;
    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.about_us);
    }

    @Override
    protected void initView() {
        // The base setup runs first, and then the version text is filled in.
        super.initView();
        tv_version.setText("当前版本"+ AppUtils.getVerName(ctx));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }
}
