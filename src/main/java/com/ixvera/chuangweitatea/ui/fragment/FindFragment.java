/*
 * Shows the find screen: a fixed three-tab bar above one frame that holds three child fragments,
 * all added at once and switched by showing one and hiding the other two. initData first fills the
 * title and tabs, then builds the fragments. The tab listener reads the fragment manager and the
 * fragments that initPageView assigns, so the two calls belong together. Views are bound by
 * ButterKnife in bindLayout and released in onDestroyView.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.FindAllAdapter;
import com.ixvera.chuangweitatea.adapter.FindLikeAdapter;
import com.ixvera.chuangweitatea.base.LazyBaseFragments;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.ui.fragment.find.ClassifyFragment;
import com.ixvera.chuangweitatea.ui.fragment.find.HotFragment;
import com.ixvera.chuangweitatea.ui.fragment.find.LikeFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class FindFragment extends LazyBaseFragments {
    Unbinder unbinder;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private FragmentManager manager;

    /**
     * The three child fragments are created once in initPageView and kept for the fragment's life.
     * Tabs only toggle their visibility, so each keeps its state between switches.
     */
    private ClassifyFragment classifyFragment;//分类
    private LikeFragment likeFragment;//猜你喜欢
    private HotFragment hotFragment;//热门抢报
    LayoutInflater inflate;

    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;

    private FindAllAdapter findAllAdapter;

    private FindLikeAdapter findLikeAdapter;



    String currentLabel = "0";
    @BindView(R.id.fl_find)
    FrameLayout fl;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The root is kept in mRootView and passed to ButterKnife, which fills every @BindView
        // field; initData relies on those fields already being set.
        mRootView = inflater.inflate(R.layout.frag_main_find, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    public static FindFragment getInstance() {
        return new FindFragment();
    }

    @Override
    public void initData() {
        centerTitle.setText("发现");
        imgBack.setVisibility(View.GONE);
        initFlyTab();
        initPageView();
    }

    private void initPageView() {
        inflate = LayoutInflater.from(getActivity());
        manager = getFragmentManager();
        // All three fragments go into fl_find in one transaction, with only classifyFragment left
        // visible, which matches tab 0 being selected in initFlyTab.
        FragmentTransaction ft = manager.beginTransaction();
        classifyFragment = new ClassifyFragment();
        likeFragment = new LikeFragment();
        hotFragment = new HotFragment();
        ft.add(R.id.fl_find, classifyFragment).add(R.id.fl_find, likeFragment).add(R.id.fl_find, hotFragment);
        ft.show(classifyFragment).hide(likeFragment).hide(hotFragment).commit();

    }

    @Override
    protected void loadData() {

    }

    /**
     * Tab positions 0, 1 and 2 follow the order added here. The listener switches on position,
     * never on the TabBean keys "1" to "3".
     */
    private void initFlyTab() {//初始化顶部tablayout
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabBean("1", "全部分类"));
        tabs.add(new TabBean("2", "猜你喜欢"));
        tabs.add(new TabBean("3", "热门抢报"));
        tlLayout.setTabData(tabs);
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tap commits a new transaction that shows the chosen fragment and hides the
                // other two; for example, position 1 shows likeFragment and hides classifyFragment
                // and hotFragment. A position outside 0 to 2 opens a transaction but commits
                // nothing.
                FragmentTransaction beginTransaction = manager.beginTransaction();
                switch (position) {
                    case 0:
                        beginTransaction.show(classifyFragment).hide(likeFragment).hide(hotFragment).commit();
                        break;
                    case 1:
                        beginTransaction.show(likeFragment).hide(classifyFragment).hide(hotFragment).commit();
                        break;
                    case 2:
                        beginTransaction.show(hotFragment).hide(likeFragment).hide(classifyFragment).commit();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException, as FindFragment_ViewBinding shows.
        unbinder.unbind();
    }

}
