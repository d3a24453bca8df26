/*
 * Common base for activities, setting up each screen in a fixed order inside onCreate. It
 * registers the activity with ActivityManagerUtils, inflates the subclass layout, styles the
 * status bar, and sets the optional center title. Then it binds views, applies an optional
 * gradient title bar, and calls initView and initAdapter. Subclasses change the result by
 * overriding the layout, title and status-bar hooks. The shared onClick closes the screen when
 * rl_back is tapped.
 */
package com.ixvera.chuangweitatea.base;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.contract.MVPContract;
import com.ixvera.chuangweitatea.utils.UIUtils;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

public abstract class BaseActivity extends RxFragmentActivity implements MVPContract.View, View.OnClickListener {
    protected BaseActivity ctx;
    protected View mRootView;
    Unbinder unbinder;
    private boolean isPrepared;
    private TextView centerTitle;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagerUtils.add(BaseActivity.this);
        ctx = this;
        // The layout is inflated with no parent so that setStatusBar can adjust mRootView before
        // it is attached.
        mRootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        // Must run after mRootView exists, since setStatusBar may call setFitsSystemWindows on it.
        setStatusBar();
        setContentView(mRootView);
        centerTitle = findViewById(R.id.center_title);
        // Layouts without a center_title view are allowed; the title is then simply not shown.
        if (centerTitle != null) {
            centerTitle.setText(getActTitle());
        }
        // Binding happens after setContentView, so subclass fields bound here are ready when
        // initView and initAdapter run.
        unbinder = ButterKnife.bind(this, ctx);
        setGradientColorStatus();
        isPrepared = true;
        initView();
        initAdapter();
        View backView = findViewById(R.id.rl_back);
        if (backView != null) {
            backView.setOnClickListener(this);
        }

    }

    protected abstract String getActTitle();

    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    protected boolean needFitsSystemWindows() {
        return false;
    }

    /**
     * 是否需要渐变的状态栏颜色
     *
     * @return
     */
    protected boolean needGradientColorStatus() {
        return false;
    }

    protected View getTitleBarView() {
        return null;
    }

    protected void setGradientColorStatus() {
        // Both hooks must be overridden: needGradientColorStatus alone does nothing unless
        // getTitleBarView also returns a view.
        if (needGradientColorStatus() && getTitleBarView() != null) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffb76625, 0xff610001});
            getTitleBarView().setBackgroundDrawable(gradientDrawable);
            StatusBarUtils.setGradientColor(ctx, getTitleBarView());
        }
    }

    protected void initView() {

    }

    protected void initAdapter() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isPrepared is true from the end of view setup in onCreate until onDestroy.
        isPrepared = false;

    }

    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearFocus();
    }

    //收起键盘
    protected void clearFocus() {
        // Only an EditText holding focus closes the keyboard; any other focused view is left
        // alone.
        View view = getWindow().getDecorView().getRootView().findFocus();
        if (view != null && view instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) view, BaseActivity.this);
        }
    }

    //沉浸式状态栏操作
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(ctx, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(ctx, needStatusBarDarkText());//状态栏暗色文字
        if (needFitsSystemWindows()) {
            mRootView.setFitsSystemWindows(true);
        }
    }

    public void toast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onClick(View v) {
        // A subclass that overrides onClick must call super to keep the back button working.
        if(v.getId() == R.id.rl_back){
            finish();
        }
    }
}
