/*
 * Lists the user's courses, split into online and offline tabs, with pull-to-refresh and paging.
 * Selecting a tab sets type and calls autoRefresh, which reaches MyOnRefreshListener; that resets
 * page, clears dataList and asks the presenter again, while load-more increments page and asks for
 * the next one. Each reply comes back through myCourseList, which appends to dataList and passes
 * the whole list to KcAdapter. page, type and dataList are the state these listeners share.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.KcAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyCourseBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.MyCourseContract;
import com.ixvera.chuangweitatea.presenter.MyCoursePresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程页面
 */

public class MyKcActivity extends MVPActivity<MyCourseContract.Presenter> implements MyCourseContract.View {

    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.kc_rv)
    RecyclerView kcRv;

    /**
     * Holds every course received since the last refresh; only onRefresh clears it.
     */
    private List<MyCourseBean.DataBean> dataList = new ArrayList<>();
    private KcAdapter myAdapter;
    private int page = Constants.PAGE_INIT;
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    private int type = Constants.ONLINE_TYPE;  //1:线上课程 2:线下课程


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_kc;
    }

    @Override
    protected String getActTitle() {
        return "我的课程";
    }

    @Override
    protected void initData() {//请求接口
        // The first request uses the starting page and the online type, before any tab
        // interaction.
        presenter.myCourse(page, type);
    }

    @Override
    protected void initView() {
        initFlyTab();
//        初始化刷新加载监听
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {//LayoutManager Adapter
//        RecyclerView设置布局管理器
        kcRv.setLayoutManager(new LinearLayoutManager(this));
        //调用适配器
        myAdapter = new KcAdapter(this);
        kcRv.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new KcBeanOnItemClickListener());
    }

    private void initFlyTab() {
        // Tab order matters: onTabSelect maps position 0 to online and every other position to
        // offline, matching these labels.
        tabList.add(new TabBean("1", "线上课程"));
        tabList.add(new TabBean("2", "线下课程"));
        tlLayout.setTabData(tabList);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        tlLayout.setCurrentTab(0);
    }

    @Override
    protected MyCourseContract.Presenter initPresenter() {
        return new MyCoursePresenter(ctx);
    }

    @Override
    public void myCourseList(MyCourseBean bean) {
        // The spinners are stopped before a null bean returns.
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        if (bean == null) return;
        List<MyCourseBean.DataBean> list = bean.getData();
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            // With page still at PAGE_INIT an empty reply means there are no courses at all, so
            // the empty view is shown; after a load-more has advanced page it means no further
            // pages exist, and load-more is disabled.
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        myAdapter.refreshList(dataList);
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            if (position == 0) {
                type = Constants.ONLINE_TYPE;
            } else {
                type = Constants.OFFLINE_TYPE;
            }
            // Switching tabs does not request directly; autoRefresh goes through onRefresh, so
            // page and the list are reset before asking with the new type.
            srl_layout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class KcBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyCourseBean.DataBean> {

        @Override
        public void onItemClick(View view, int position, MyCourseBean.DataBean data) {
            //课程详情
            startActivity(new Intent(ctx, MyCourseDetailActivity.class).putExtra("id", data.getAid()));
        }

        @Override
        public void onItemLongClick(View view, int position, MyCourseBean.DataBean data) {

        }
    }

    /**
     * 刷新监听
     */
    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = Constants.PAGE_INIT;
            // Clearing before the request drops results from the previous tab or earlier pages, so
            // the reply starts a fresh list.
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.myCourse(page, type);
        }
    }

    /**
     * 加载监听
     */
    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advances before requesting, so the first load-more asks for the page after
            // PAGE_INIT.
            page++;
            presenter.myCourse(page, type);
        }
    }
}
