package com.ixvera.chuangweitatea;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.chuangweitatea.ui.fragment.FindFragment;
import com.ixvera.chuangweitatea.ui.fragment.JifenFragment;
import com.ixvera.chuangweitatea.ui.fragment.MainHomeFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyCourseFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyFragment;

/**
 * The launcher: hosts the five tabs (首页, 发现, 课件, 积分商城, 我的), added once to one container
 * and switched with show/hide, so the fragments' first-visible loading runs.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_find, R.id.rb_course, R.id.rb_jifen, R.id.rb_my};
    private Fragment[] fragments;
    private Fragment current;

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
    }

    @Override
    protected void initView() {
        fragments = new Fragment[]{MainHomeFragment.getInstance(), FindFragment.getInstance(),
                MyCourseFragment.getInstance(), JifenFragment.getInstance(), MyFragment.getInstance()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(R.id.fl_main, fragment);
            if (fragment != fragments[0]) {
                ft.hide(fragment);
            }
        }
        ft.commit();
        current = fragments[0];
        RadioGroup rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId && fragments[i] != current) {
                    getSupportFragmentManager().beginTransaction().hide(current).show(fragments[i]).commit();
                    current = fragments[i];
                }
            }
        });
    }
}
