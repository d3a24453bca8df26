/*
 * Shows a two-column grid of live rooms filtered by two separate selectors: a category tab row
 * filled from the server and a fixed two-tab status row. The presenter first returns the
 * categories; the first category's id is stored and a refresh is started. Each refresh resets the
 * page, clears the gathered rows and asks the presenter for that page with the current id and
 * type. A refresh can come from a pull, a tab change or the category result; load-more instead
 * moves to the next page. Results come back through getLvList, which appends to one shared list
 * and hands it to the adapter.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.LiveAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.LiveClassesBean;
import com.ixvera.chuangweitatea.bean.LiveListBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.LiveContract;
import com.ixvera.chuangweitatea.presenter.LivePresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends MVPActivity<LiveContract.Presenter> implements LiveContract.View {

    @BindView(R.id.tl_layout)
    XTabLayout tlLayout;
    @BindView(R.id.tl_layout_sub)
    CommonTabLayout tlLayoutSub;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_lv)
    RecyclerView rvLv;
    /**
     * Status tabs for the second row; MyOnTabSelectListener maps position 0 to LIVING_TYPE and any
     * other position to WILL_LIVE_TYPE.
     */
    private ArrayList<CustomTabEntity> tabListSub = new ArrayList<>();
    private LiveAdapter myAdapter;
    /**
     * Rows from every page loaded since the last refresh; only onRefresh empties it.
     */
    private List<LiveListBean> dataList = new ArrayList<>();
    /**
     * Category id sent with each list request; null until geClassesSucc runs, then follows the tag
     * of the selected category tab.
     */
    private String id;
    private int type = Constants.LIVING_TYPE;
    /**
     * Page of the last request; PAGE_INIT marks the first page, which getLvList uses to tell "no
     * rooms" from "no more rooms".
     */
    private int page = Constants.PAGE_INIT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.live_txt);
    }

    @Override
    public void initData() {
        presenter.geClasses();
    }

    @Override
    protected void initView() {
        tabListSub.add(new TabBean("0", "正在直播"));
        tabListSub.add(new TabBean("1", "即将开播"));
        tlLayoutSub.setTabData(tabListSub);
        tlLayoutSub.setCurrentTab(0);
        tlLayoutSub.setOnTabSelectListener(new MyOnTabSelectListener());
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        rvLv.setLayoutManager(new GridLayoutManager(ctx, 2));
        rvLv.addItemDecoration(new GridSpacingItemDecoration(2,
                ScreenUtils.dip2px(ctx, 10), false));
        myAdapter = new LiveAdapter(ctx);
        rvLv.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new LiveListBeanOnItemClickListener());
    }

    @Override
    protected LiveContract.Presenter initPresenter() {
        return new LivePresenter(ctx);
    }

    @Override
    public void geClassesSucc(List<LiveClassesBean> data) {
        // Without categories no tab is added, id stays null and no refresh is started, so the room
        // list is never requested.
        if (Util.isEmpty(data)) {
            return;
        }
        for (LiveClassesBean bean : data) {
            XTabLayout.Tab tab = tlLayout.newTab();
            tab.setText(bean.getCate_name());
            tab.setTag(bean.getAid());
            tlLayout.addTab(tab);
        }
        // The first category becomes the starting filter before any tab selection event has fired.
        id = data.get(0).getAid();
        srlLayout.autoRefresh();
        // The listener is attached only after the tabs exist and id is set, so building the tabs
        // never reaches it.
        tlLayout.setOnTabSelectedListener(new MyOnTabSelectedListener());

    }

    @Override
    public void getLvList(List<LiveListBean> data) {
        // Both spinners are stopped on every result because this one callback answers both a
        // refresh and a load-more.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        if (!Util.isEmpty(data)) {
            dataList.addAll(data);
        } else {
            // An empty first page means the filter has no rooms; an empty later page means the
            // end. For example, page 1 gives ten rooms and page 2 gives none, so loading more is
            // switched off.
            if (page == Constants.PAGE_INIT){
                myAdapter.showEmptyView(true);
            }else {
                srlLayout.setNoMoreData(true);
            }
        }
        myAdapter.refreshList(dataList);

    }


    private class LiveListBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<LiveListBean> {
        @Override
        public void onItemClick(View v, int position, LiveListBean data) {
            Bundle bundle = new Bundle();
            // The detail screen reads "id" as the room id and "content" as the viewer count shown
            // in its header.
            bundle.putString("id", data.getAid());
            bundle.putString("content", data.getUser_count());
            OpenActivity.openAct(ctx, LiveDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View v, int position, LiveListBean data) {

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is advanced before the request, so the request asks for the page after the
            // last one shown.
            page++;
            presenter.getLvList(page, id, type);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting page and rows here lets both tab listeners just change a filter and call
            // autoRefresh, which lands in this method.
            page = Constants.PAGE_INIT;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getLvList(page, id, type);
        }
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            if (position == 0) {
                type = Constants.LIVING_TYPE;
            } else {
                type = Constants.WILL_LIVE_TYPE;
            }
            srlLayout.autoRefresh();

        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class MyOnTabSelectedListener implements XTabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // The tag holds the category aid set in geClassesSucc.
            id = (String) tab.getTag();
            srlLayout.autoRefresh();
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }
    }
}
