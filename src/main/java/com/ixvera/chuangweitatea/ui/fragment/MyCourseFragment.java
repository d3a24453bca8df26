/*
 * Shows the teacher's courseware as a paged two-column grid, with two review-status tabs and a
 * button to upload a new course. Every fresh load goes through initList, which resets page and
 * dataList and then asks the presenter for the first page. Tab changes reach initList directly,
 * while pull-to-refresh and each fragment resume (through autoRefresh) reach it through the
 * refresh listener. Load-more raises page and requests the next page of the same type, and
 * getCourseWareList appends each reply, so page, type and dataList together describe what the grid
 * holds.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.TeacherCourseAdapter;
import com.ixvera.chuangweitatea.base.MVPFragment;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.bean.TeacherCourseBean;
import com.ixvera.chuangweitatea.contract.MyCourseWareContract;
import com.ixvera.chuangweitatea.presenter.MyCourseWarePresenter;
import com.ixvera.chuangweitatea.ui.activity.MyCourseWareDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.UploadCourseActivity;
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

public class MyCourseFragment extends MVPFragment<MyCourseWareContract.Presenter> implements MyCourseWareContract.View {
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.rv_my_course)
    RecyclerView rv_my_course;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private TeacherCourseAdapter myAdapter;
    private List<TeacherCourseBean> dataList = new ArrayList<>();

    private Unbinder unbinder;

    /**
     * Page of the latest request. It is reset to Constants.PAGE_INIT on every fresh load, and
     * getCourseWareList compares it with that value to tell an empty first page from an exhausted
     * later one.
     */
    private int page = Constants.PAGE_INIT;
    /**
     * Status filter sent with every request. It starts at 1 to match tab 0, which is selected at
     * start, and only tab selection changes it.
     */
    private int type = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_main_my_course, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initView() {
        initFlyTab();
        initPageView();
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Each resume starts a refresh whose listener calls initList, so the grid is rebuilt from
        // page one instead of keeping earlier results.
        srlLayout.autoRefresh();
    }

    private void initPageView(){
        rv_my_course.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The first argument must stay equal to the grid's span count of 2, and the 10dp gap is
        // converted to pixels for the current screen.
        rv_my_course.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getActivity(), 10), false));
        myAdapter = new TeacherCourseAdapter(getActivity());
        rv_my_course.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new TeacherCourseBeanOnItemClickListener());
    }

    public static MyCourseFragment getInstance() {
        return new MyCourseFragment();
    }

    @Override
    public void initData() {

    }

    private void initFlyTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabBean("1", "已审核"));
        mTabEntities.add(new TabBean("2", "待审核"));

        tlLayout.setTabData(mTabEntities);
        // The default tab is set before the listener is attached, so this does not call
        // onTabSelect; the first load comes from the refresh in onFragmentResume.
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
    }

    private class MyOnTabSelectListener implements OnTabSelectListener{
        @Override
        public void onTabSelect(int position) {
             // Tab 0 maps to type 1 and tab 1 to type 0, and either choice restarts from the first
             // page.
             type = position == 0 ? 1 : 0;
             initList();

        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_release})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_release:
                OpenActivity.openAct(getActivity(), UploadCourseActivity.class);
                break;
        }
    }
    @Override
    protected MyCourseWareContract.Presenter initPresenter() {
        return new MyCourseWarePresenter(getActivity());
    }

    @Override
    public void getCourseWareList(List<TeacherCourseBean> data) {
        // Both indicators are stopped whichever request this answers, so a load-more reply also
        // ends a running refresh, and the other way round.
        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        // Non-empty data is appended. An empty reply on the first page shows the empty view, and
        // an empty reply on a later page marks the end so load-more stops. For example, with page
        // at PAGE_INIT + 2 and no items, only setNoMoreData runs.
        if(!Util.isEmpty(data)) {
            dataList.addAll(data);
        }else if(page==Constants.PAGE_INIT) {
            myAdapter.showEmptyView(true);
        }else{
            srlLayout.setNoMoreData(true);
        }
        myAdapter.refreshList(dataList);
    }

    private void initList() {
        // page and dataList are reset before the request so that getCourseWareList appends the
        // first page to an empty list.
        page = Constants.PAGE_INIT;
        dataList.clear();
        myAdapter.notifyDataSetChanged();
        presenter.getCourseWare(page, type);
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
          initList();
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener{

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page++;
            presenter.getCourseWare(page, type);
        }
    }

    private class TeacherCourseBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<TeacherCourseBean>{
        @Override
        public void onItemClick(View view, int position, TeacherCourseBean data) {
            Bundle bundle = new Bundle();
            // The tapped item is passed to the detail screen as a Serializable extra under the key
            // "bean".
            bundle.putSerializable("bean", data);
            OpenActivity.openAct(getActivity(), MyCourseWareDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, TeacherCourseBean data) {

        }
    }
}
