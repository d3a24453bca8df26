/*
 * Shows a paged list of courses matching the search term passed in the "key" extra, with pull to
 * refresh and load more. page counts the requested page, and courseList accumulates every page
 * received; each response is appended and the whole list is handed to the adapter. Refresh resets
 * both before asking again. Tapping a course opens MyCourseDetailActivity with that course's aid
 * as "id".
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.HomeKcAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.contract.SearchResultContract;
import com.ixvera.chuangweitatea.presenter.SearchResultPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultActivity extends MVPActivity<SearchResultContract.Presenter> implements SearchResultContract.View {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    private HomeKcAdapter myAdapter;
    private List<CourseBean> courseList = new ArrayList<>();
    /**
     * Reset to Constants.PAGE_INIT on refresh and incremented before each load-more request, so it
     * names the page most recently requested.
     */
    private int page = Constants.PAGE_INIT;
    private String cateId = "";
    private String key;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.choose_course);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result_search;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent; key is passed to the presenter as
        // it is.
        key = getIntent().getStringExtra("key");
        presenter.getCourseList(page,1,key,cateId);
    }

    @Override
    protected void initView() {
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        rvCourse.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new HomeKcAdapter(ctx);
        rvCourse.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new KeChengBeanOnItemClickListener());
    }

    @Override
    protected SearchResultContract.Presenter initPresenter() {
        return new SearchResultPresenter(ctx);
    }

    @Override
    public void getCourseListResult(List<CourseBean> list) {
        // Both calls run on every response because this one method serves the first load, refresh
        // and load more alike.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // An empty first page shows the empty view, while an empty later page tells the layout
        // there is no more data. For example, if the first page returns 10 courses and the next
        // load more returns none, courseList stays at 10 and load more is switched off.
        if (!Util.isEmpty(list)){
            courseList.addAll(list);
        } else {
            if (page==Constants.PAGE_INIT){
                myAdapter.showEmptyView(true);
            } else {
                srlLayout.setNoMoreData(true);
            }
        }
        // Runs in every branch, so the adapter always receives the full accumulated list.
        myAdapter.refreshList(courseList);
    }

    private class KeChengBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {

        @Override
        public void onItemClick(View view, int position, CourseBean itemData) {
            Bundle bundle = new Bundle();
            bundle.putString("id", itemData.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseBean itemData) {

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            page++;
            presenter.getCourseList(page,1,key,cateId);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = Constants.PAGE_INIT;
            // Cleared before the request so the first page is not appended after stale rows, and
            // the adapter is notified at once so it stops showing them.
            courseList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getCourseList(page,1,key,cateId);
        }
    }
}
