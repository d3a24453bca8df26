/*
 * Shows the user's group courses in one list under two tabs, swapping the list between a
 * known-course adapter and an unknown-course adapter. The type field (1 or 2) follows the selected
 * tab and is sent with every page request. page and dataList hold the paging state shared by the
 * refresh, load-more and result callbacks. A refresh resets page and clears dataList before
 * requesting, load-more increments page, and getList appends each page and passes the whole list
 * to the current type's adapter. Tapping a known item opens the course-ware list; tapping an
 * unknown item submits it through the presenter, and submitPreResult then reloads the list.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.KnownGroupAdapter;
import com.ixvera.chuangweitatea.adapter.UnKnownGroupAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.GroupCourse;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.MyChooseCourseContract;
import com.ixvera.chuangweitatea.presenter.MyChooseCoursePresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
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
 * Describe  我的社团列表
 */
public class MyGroupActivity extends MVPActivity<MyChooseCourseContract.Presenter> implements MyChooseCourseContract.View {
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.group_rv)
    RecyclerView groupRv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Reset to PAGE_INIT on refresh and incremented on load-more. getList compares it with
     * PAGE_INIT to tell an empty first page from the end of the data.
     */
    private int page = Constants.PAGE_INIT;
    private List<GroupCourse.DataBean> dataList = new ArrayList<>();
    /**
     * 1 for tab position 0 and 2 for tab position 1; it starts at 1 to match the tab selected in
     * initFlyTab.
     */
    private int type = 1;

    private KnownGroupAdapter knownGroupAdapter;
    private UnKnownGroupAdapter unknownGroupAdapter;

    @Override
    protected MyChooseCourseContract.Presenter initPresenter() {
        return new MyChooseCoursePresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        return "我的社团";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }


    @Override
    protected void initData() {
        // The first request uses the starting type 1, so the known tab's first page loads.
        presenter.getGroupCourseList(page, type);
    }

    @Override
    protected void initAdapter() {
        groupRv.setLayoutManager(new LinearLayoutManager(this));
        unknownGroupAdapter = new UnKnownGroupAdapter(this);
        knownGroupAdapter = new KnownGroupAdapter(this);
        // The known adapter is attached first, matching tab 0. Both adapters get their click
        // listeners here, so the listeners stay set while an adapter is detached.
        groupRv.setAdapter(knownGroupAdapter);

        knownGroupAdapter.setOnItemClickListener(new KnownGroupOnItemClickListener());
        unknownGroupAdapter.setOnItemClickListener(new UnknownGroupOnItemClickListener());
    }

    @Override
    protected void initView() {
        initFlyTab();
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    private void initFlyTab() {
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new TabBean("1", "已知选课"));
        tabEntityList.add(new TabBean("2", "未知选课"));
        tlLayout.setTabData(tabEntityList);
        // Tab 0 corresponds to type 1, the field's starting value, so no type change is needed
        // here.
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
    }

    @Override
    public void submitPreResult() {
        // Triggers the refresh listener, which reloads the current tab from the first page.
        srl_layout.autoRefresh();
    }

    @Override
    public void getList(GroupCourse result) {
        // A null result returns before the refresh and load-more are finished, so their indicators
        // stay in progress.
        if (result == null) {
            return;
        }
        //结束刷新和加载更多
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        List<GroupCourse.DataBean> list = result.getData();
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            // An empty first page turns on the empty view only for the current type's adapter. For
            // example, type 2 passes false to the known adapter and true to the unknown one. An
            // empty later page marks the end of the data instead.
            if (page == Constants.PAGE_INIT) {
                knownGroupAdapter.showEmptyView(type == 1);
                unknownGroupAdapter.showEmptyView(type == 2);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        // The accumulated dataList, not just this page, goes to the adapter for the current tab.
        // The same list serves both tabs, so a tab switch must refresh it.
        if (type == 1) {
            knownGroupAdapter.refreshList(dataList);
        } else {
            unknownGroupAdapter.refreshList(dataList);
        }
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            if (position == 0) {
                type = 1;
                // After swapping adapters, the auto refresh below clears dataList and reloads it
                // with the new type.
                groupRv.setAdapter(knownGroupAdapter);
                knownGroupAdapter.notifyDataSetChanged();
            } else {
                type = 2;
                groupRv.setAdapter(unknownGroupAdapter);
                unknownGroupAdapter.notifyDataSetChanged();
            }
            srl_layout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class KnownGroupOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupCourse.DataBean> {
        @Override
        public void onItemClick(View view, int position, GroupCourse.DataBean data) {
            //已知选课进入 课程仓库
            Bundle bundle = new Bundle();
            // The item's aid is passed under the key "id" to the course-ware list screen.
            bundle.putString("id", data.getAid());
            OpenActivity.openAct(ctx, CourseWareListActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, GroupCourse.DataBean data) {
        }
    }

    private class UnknownGroupOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupCourse.DataBean> {
        @Override
        public void onItemClick(View view, int position, GroupCourse.DataBean data) {
            //未知选课发送请求
            presenter.submitPre(data.getAid());
        }

        @Override
        public void onItemLongClick(View view, int position, GroupCourse.DataBean data) {
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting page and clearing dataList before the request makes getList treat the
            // reply as a first page, so old rows aren't kept.
            page = Constants.PAGE_INIT;
            dataList.clear();
            if (type == 1) {
                knownGroupAdapter.notifyDataSetChanged();
            }else {
                unknownGroupAdapter.notifyDataSetChanged();
            }
            presenter.getGroupCourseList(page, type);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Requests the next page with the current tab's type. getList appends the result to
            // the rows already shown.
            page++;
            presenter.getGroupCourseList(page, type);
        }
    }
}
