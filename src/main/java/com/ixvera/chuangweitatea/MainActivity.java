/*
 * Hosts five tab fragments in one container, switched by show/hide, and asks for agreement to two
 * texts until the user accepts. initView adds every fragment once and keeps only the first
 * visible; the RadioGroup listener then hides `current` and shows the fragment at the same index
 * as the checked id. initData requests both texts when the stored flag is not "1". Each result
 * callback stores its text and calls showWorn, which shows WornPopup only once `userPro` and
 * `privacy` are both set, so the two results may arrive in either order.
 */
package com.ixvera.chuangweitatea;

import android.view.Gravity;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.SettingContract;
import com.ixvera.chuangweitatea.pop.WornPopup;
import com.ixvera.chuangweitatea.presenter.SettingPresenter;
import com.ixvera.chuangweitatea.ui.fragment.FindFragment;
import com.ixvera.chuangweitatea.ui.fragment.JifenFragment;
import com.ixvera.chuangweitatea.ui.fragment.MainHomeFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyCourseFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyFragment;
import com.ixvera.chuangweitatea.utils.SPUtils;

/**
 * The launcher: hosts the five tabs (首页, 发现, 课件, 积分商城, 我的), added once to one container
 * and switched with show/hide, so the fragments' first-visible loading runs. Until the user agrees,
 * each start shows WornPopup with the agreement and privacy texts that SettingPresenter loads.
 */
public class MainActivity extends MVPActivity<SettingPresenter> implements SettingContract.View {
    /**
     * SPUtils key for the agreement flag. Only the value "1" counts as agreed; an absent value
     * reads as "" and the texts are requested again on the next start.
     */
    public static final String SP_AGREED_KEY = "agreed";
    /**
     * Index i here must match index i of `fragments` in initView; for example rb_jifen at index 3
     * selects JifenFragment.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_find, R.id.rb_course, R.id.rb_jifen, R.id.rb_my};
    private Fragment[] fragments;
    /**
     * The fragment now visible; the tab listener hides it before showing the new one.
     */
    private Fragment current;
    /**
     * Both stay null until their callback runs, and showWorn waits for both.
     */
    private String userPro, privacy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected void initData() {
        if (!"1".equals(SPUtils.getInstance().get(ctx, SP_AGREED_KEY, ""))) {
            // The two requests are independent, and their results can come back in either order.
            presenter.getUserPro();
            presenter.getUserPrivacyPro();
        }
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(ctx);
    }

    @Override
    public void getUserResult(String info) {
        userPro = info;
        // If privacy arrived first, this second call finds both texts set and shows the popup; if
        // userPro arrives first, showWorn returns early.
        showWorn();
    }

    @Override
    public void getUserPrivacyResult(String info) {
        privacy = info;
        showWorn();
    }

    @Override
    public void getUserInfo(UserInfo result) {
    }

    /** Once both texts are in: 同意 is remembered, 不同意 closes the app. */
    private void showWorn() {
        if (userPro == null || privacy == null) {
            return;
        }
        WornPopup worn = new WornPopup(ctx, userPro, privacy, new WornPopup.OnWornCallback() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void submit() {
                // Storing "1" makes initData skip both requests on later starts; cancel stores
                // nothing, so the popup comes back next time.
                SPUtils.getInstance().put(ctx, SP_AGREED_KEY, "1");
            }
        });
        worn.setTitle("");
        // Posting defers the show until after the current layout pass, once mRootView is attached
        // to the window the popup needs.
        mRootView.post(() -> worn.showAtLocation(mRootView, Gravity.CENTER, 0, 0));
    }

    @Override
    protected void initView() {
        // The order here must match TAB_IDS.
        fragments = new Fragment[]{MainHomeFragment.getInstance(), FindFragment.getInstance(),
                MyCourseFragment.getInstance(), JifenFragment.getInstance(), MyFragment.getInstance()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(R.id.fl_main, fragment);
            // All five are added in one transaction, and every fragment but the first is hidden at
            // once.
            if (fragment != fragments[0]) {
                ft.hide(fragment);
            }
        }
        ft.commit();
        // Must match the one fragment left visible above, or the first tab switch would hide the
        // wrong fragment.
        current = fragments[0];
        RadioGroup rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                // Checking the tab already shown matches `current` and does nothing.
                if (TAB_IDS[i] == checkedId && fragments[i] != current) {
                    // Hide and show go in one transaction, so exactly one tab is visible after it
                    // commits.
                    getSupportFragmentManager().beginTransaction().hide(current).show(fragments[i]).commit();
                    current = fragments[i];
                }
            }
        });
    }
}
