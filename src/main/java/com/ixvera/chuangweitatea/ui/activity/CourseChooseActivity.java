/*
 * Lists courses one category tab at a time, with pull-to-refresh and paged loading. initData asks
 * for the categories; their arrival builds the tabs, selects the first one and loads its first
 * page. Choosing a tab stores its key in cateId and starts a refresh, which resets the page and
 * clears the list before reloading. Loading more raises the page by one. Each list response is
 * appended to courseList, and the adapter is given the whole list again. Tapping a course opens
 * its detail screen with the course's aid.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.HomeKcAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.CourseClassesBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.MoreCourseContract;
import com.ixvera.chuangweitatea.presenter.ChooseCoursePresenter;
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

public class CourseChooseActivity extends MVPActivity<MoreCourseContract.Presenter> implements MoreCourseContract.View {
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * Collects rows across pages; cleared only by a refresh, so load-more responses append to it.
     */
    private ArrayList<CourseBean> courseList = new ArrayList<>();
    private HomeKcAdapter myAdapter;
    /**
     * Passed unchanged to both the category request and every list request.
     */
    private int type = 1;
    /**
     * Current page; reset to PAGE_INIT on refresh and raised by one on each load more.
     */
    private int page = Constants.PAGE_INIT;
    /**
     * Empty until the categories arrive, then the key of the selected tab.
     */
    private String cateId = "";

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.choose_course);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_course;
    }

    @Override
    protected void initData() {
        presenter.getCourseClasses(type);
    }

    @Override
    protected void initView() {
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        rvCourse.setLayoutManager(new LinearLayoutManager(ctx));
        rvCourse.setAdapter(myAdapter=new HomeKcAdapter(ctx));
        myAdapter.setOnItemClickListener(new KeChengBeanOnItemClickListener());
    }

    @Override
    protected MoreCourseContract.Presenter initPresenter() {
        return new ChooseCoursePresenter(ctx);
    }

    @Override
    public void getCourseListSucc(List<CourseBean> data) {
        // Both finish calls run because the response may answer either a refresh or a load more.
        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        if (!Util.isEmpty(data)) {
            courseList.addAll(data);
        } else {
            // An empty first page shows the empty view, while an empty later page marks the list
            // as having no more data.
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
                srlLayout.setNoMoreData(true);
            }
        }
        // The adapter always receives the full accumulated list, not only the new page.
        myAdapter.refreshList(courseList);
    }

    @Override
    public void getCourseClassesSucc(List<CourseClassesBean> data) {
        initTab(data);
    }

    private void initTab(List<CourseClassesBean> data) {
        // No categories means no tabs and no list request.
        if (Util.isEmpty(data)){
            return;
        }
        for (CourseClassesBean itemBean : data) {
            // Each tab keeps the category's aid as its key, and onTabSelect reads that key back.
            tabList.add(new TabBean(itemBean.getAid(), itemBean.getCate_name()));
        }
        tlLayout.setTabData(tabList);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        tlLayout.setCurrentTab(0);
        // Safe to index 0 because the empty case returned above.
        cateId = data.get(0).getAid();
        // The first page is requested directly, without a refresh, so page stays at PAGE_INIT for
        // this load.
        presenter.getCourseList(page, type, cateId);
    }


    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // The cast holds because initTab adds only TabBean entries to tabList.
            TabBean tab = (TabBean) tabList.get(position);
            cateId = tab.getTabKey();
            // Starting a refresh runs MyOnRefreshListener, which resets the page and reloads for
            // the new cateId.
            srlLayout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page rises before the request, so the response is checked as a later page in
            // getCourseListSucc.
            page++;
            presenter.getCourseList(page, type, cateId);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = Constants.PAGE_INIT;
            // Clearing before the request lets the response be appended to an empty list.
            // Notifying right away removes the old category's rows at once.
            courseList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getCourseList(page, type, cateId);
        }
    }

    private class KeChengBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {

        @Override
        public void onItemClick(View view, int position, CourseBean model) {
            Bundle bundle = new Bundle();
            // The detail screen receives the course's aid as a string under "id".
            bundle.putString("id", model.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseBean model) {

        }
    }
}
