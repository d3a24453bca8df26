/*
 * Paged list of integral records split across three tabs. The selected tab index becomes type, and
 * page counts from Constants.PAGE_INIT; both go to presenter.getData. The result arrives in
 * getDataSucc and is appended to dataList before the adapter is refreshed. A tab change triggers a
 * refresh, a refresh clears the list and resets page, and load-more advances page, so dataList
 * holds the pages fetched since the last refresh.
 */
package com.ixvera.chuangweitatea.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.IntegralListAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyIntegralBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.MyIntegralContract;
import com.ixvera.chuangweitatea.presenter.MyIntegralPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralAllActivity extends MVPActivity<MyIntegralContract.Presenter> implements MyIntegralContract.View{

    @BindView(R.id.tl_layout)
    CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_integral)
    RecyclerView rv_integral;
    private IntegralListAdapter myAdapter;
    /**
     * Accumulates every page since the last refresh; the adapter is handed this whole list, not
     * just the latest page.
     */
    private List<MyIntegralBean.DataBean> dataList = new ArrayList<>();
    private int type = Constants.ALL_INTEGRAL;
    private int page = Constants.PAGE_INIT;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.integral_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_integral;
    }

    @Override
    protected void initView() {
        tabList.add(new TabBean("0","全部"));
        tabList.add(new TabBean("1","收入记录"));
        tabList.add(new TabBean("2","支出记录"));
        tabLayout.setTabData(tabList);
        // Tab 0 is selected before the listener is attached, so this selection does not trigger a
        // refresh.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initData() {
        presenter.getData(page,type);
    }

    @Override
    protected void initAdapter() {
        rv_integral.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new IntegralListAdapter(ctx);
        rv_integral.setAdapter(myAdapter);
    }

    @Override
    protected MyIntegralContract.Presenter initPresenter() {
        return new MyIntegralPresenter(ctx);
    }

    @Override
    public void getDataSucc(MyIntegralBean data) {
        // Both are finished because this one callback answers refreshes and load-mores alike.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();

        if (data == null) {
            return;
        }
        List<MyIntegralBean.DataBean> list = data.getData();
        if (list == null || list.isEmpty()) {
            // An empty first page shows the empty view, and an empty later page marks the end. For
            // example, page PAGE_INIT gives 10 rows and the next page gives none, so load-more
            // stops and the 10 rows stay.
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        } else {
            dataList.addAll(list);
        }

        myAdapter.refreshList(dataList);
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The list is emptied and the adapter notified before the request, so rows of the
            // previous type are gone while the new page loads.
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            page = Constants.PAGE_INIT;
            presenter.getData(page,type);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page moves forward before the request, so getDataSucc sees the page it asked for
            // when choosing between the empty view and no-more-data.
            page++;
            presenter.getData(page,type);
        }
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // The tab position is used directly as type, so the type values the presenter gets
            // follow tab order. autoRefresh then runs MyOnRefreshListener to reload from the first
            // page.
            type = position;
            srl_layout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {
        }
    }
}
