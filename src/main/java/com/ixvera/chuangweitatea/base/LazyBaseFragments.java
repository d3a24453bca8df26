/*
 * Base fragment that tells subclasses when it really becomes visible or hidden to the user. It
 * combines the ViewPager hint (setUserVisibleHint), show and hide (onHiddenChanged), and the
 * fragment lifecycle. Every signal passes through dispatchUserVisibleHint, which ignores repeats
 * and holds off while a parent LazyBaseFragments is invisible. Visibility changes are passed on to
 * child LazyBaseFragments. Subclasses get onFragmentFirstVisible once, then onFragmentResume and
 * onFragmentPause on each change.
 */
package com.ixvera.chuangweitatea.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.commoncore.utils.StringUtils;
import com.kongzue.dialog.v3.TipDialog;

import java.util.List;

public abstract class LazyBaseFragments extends Fragment {
    protected Activity mContext;
    protected View mRootView;
    protected boolean isVisible;
    private boolean isPrepared;
    private String mFragmentTag = LazyBaseFragments.class.getName();
    Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    public void toast(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        // The host activity must be an AppCompatActivity, because mContext is cast to it for the
        // dialog.
        TipDialog.show((AppCompatActivity) mContext, msg, TipDialog.TYPE.WARNING);
    }
    public void toast(int msg_res) {
        // Resource ids of zero or less are treated as "no message" and ignored.
        if (msg_res<=0) {
            return;
        }
        TipDialog.show((AppCompatActivity) mContext, msg_res, TipDialog.TYPE.WARNING);
    }

    protected boolean isViewCreated = false; // 界面是否已创建完成

    protected boolean currentVisibleState = false; // 当前可见状态
    protected boolean mIsFirstVisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused when the view is recreated. initView and initData
        // run only the first time; each creation marks the view as created again.
        if (mRootView == null) {
            mRootView = bindLayout(inflater);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
            initData();

        }
        isViewCreated = true;

        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = view;
        }
        super.onViewCreated(view, savedInstanceState);

        // The first visibility comes from here, because hints received before the view existed
        // were ignored by setUserVisibleHint.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(mFragmentTag, "setUserVisibleHint: " + isVisibleToUser);
        // Before the view is created only the stored hint changes; onViewCreated acts on it later.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d(mFragmentTag, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        // Unlike the hint path, this runs whether or not the view exists; dispatchUserVisibleHint
        // drops repeats.
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    private void dispatchUserVisibleHint(boolean isVisible) {
        Log.d(mFragmentTag, "dispatchUserVisibleHint: " + isVisible);
        // A child that wants to show while its parent is not visible is ignored. Later, when the
        // parent turns visible, dispatchChildVisibleState shows the child.
        if (isVisible && isParentInvisible()) {
            return;
        }

        // Repeated signals, such as onResume after onViewCreated, stop here, so each callback
        // fires once per real change.
        if (currentVisibleState == isVisible) {
            return;
        }

        currentVisibleState = isVisible;

        if (isVisible) {
            // On the first visible dispatch only, onFragmentFirstVisible runs, before the first
            // onFragmentResume.
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchChildVisibleState(true);
        } else {
            onFragmentPause();
            dispatchChildVisibleState(false);
        }
    }

    /**
     * 处理子fragment
     *
     * @param visible true，显示状态
     */
    private void dispatchChildVisibleState(boolean visible) {
        Log.d(mFragmentTag, "dispatchChildVisibleState " + visible);
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment child : fragments) {
                // Children that are hidden, or whose hint is false, keep their state; only
                // children that can really be on screen follow the parent.
                if (child instanceof LazyBaseFragments && !child.isHidden() && child.getUserVisibleHint()) {
                    ((LazyBaseFragments) child).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    /**
     * 真正的Pause 结束相关操作耗时
     */
    protected void onFragmentPause() {
        Log.d(mFragmentTag, "onFragmentPause  真正的Pause 结束相关操作耗时");
    }

    /**
     * 真正的Resume 开始相关操作耗时
     */
    protected void onFragmentResume() {
        Log.d(mFragmentTag, "onFragmentResume 真正的Resume 开始相关操作耗时");
    }

    /**
     * 处理多层嵌套的问题
     *
     * @return
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyBaseFragments) {
            // A parent counts as visible only through its currentVisibleState;
            // non-LazyBaseFragments parents never block.
            return !((LazyBaseFragments) parentFragment).isSupportVisible();
        }
        return false;
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first visibility, onViewCreated handles the initial show. After that,
        // returning from background re-shows a fragment that onPause hid.
        if (!mIsFirstVisible) {
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Going to background hides only a fragment that was shown and is still the hinted page.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later hint changes are only stored until the view is created again.
        isViewCreated = false;

        Log.d(mFragmentTag, "onDestroyView");
    }

    /**
     * 在fragment首次可见时回调
     */
    protected void onFragmentFirstVisible() {
        Log.d(mFragmentTag, "onFragmentFirstVisible  第一次可见");
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 绑定布局bindLayout
     *
     * @param inflater
     * @return
     */
    public abstract View bindLayout(LayoutInflater inflater);

    /**
     * 加载页面数据
     */
    protected abstract void loadData();
}
