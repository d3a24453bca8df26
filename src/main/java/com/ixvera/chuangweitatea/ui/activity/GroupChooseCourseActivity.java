/*
 * Paged list of group courses where tapping a row passes that course's aid to presenter.submitPre.
 * The page number and the accumulated dataList are shared by the refresh listener, the load-more
 * listener and getList, which the presenter calls with each page's result. Pull-to-refresh resets
 * both and asks for the first page, while load-more advances the page. A successful submission
 * triggers a refresh, so the list is reloaded from the first page.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.ChooseCourseAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.GroupCourse;
import com.ixvera.chuangweitatea.contract.GroupChooseContract;
import com.ixvera.chuangweitatea.presenter.GroupChooseCoursePresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroupChooseCourseActivity extends MVPActivity<GroupChooseContract.Presenter> implements GroupChooseContract.View {


    @BindView(R.id.group_rv)
    RecyclerView groupRv;
    /**
     * Holds every row loaded since the last refresh. Each page is appended to it, and the whole
     * list is handed to the adapter.
     */
    private List<GroupCourse.DataBean> dataList = new ArrayList<>();
    private ChooseCourseAdapter myAdapter;
    /**
     * The page most recently requested. For example, after two load-more gestures it is PAGE_INIT
     * + 2, and a refresh sets it back to PAGE_INIT.
     */
    private int page = Constants.PAGE_INIT;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    @Override
    protected void initData() {
        // The first request uses the initial page value set on the field.
        presenter.getGroupCourseList(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_choose_group;
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        groupRv.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new ChooseCourseAdapter(ctx);
        groupRv.setAdapter(myAdapter);
        // Row taps go to DataBeanOnItemClickListener, which submits the tapped course.
        myAdapter.setOnItemClickListener(new DataBeanOnItemClickListener());
    }

    @Override
    protected GroupChooseContract.Presenter initPresenter() {
        return new GroupChooseCoursePresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        return "社团选课";
    }

    @Override
    public void getList(GroupCourse info) {
        // A null result returns at once and leaves dataList and the adapter as they were.
        if (info == null) {
            return;
        }
        // Both indicators are ended whichever gesture requested this page.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();

        List<GroupCourse.DataBean> data = info.getData();
        if (!Util.isEmpty(data)) {
            dataList.addAll(data);
        } else {
            // An empty page means different things depending on the page. On the first page there
            // are no courses at all, so the empty view is shown. On a later page the end has been
            // reached, so no more loading is offered.
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        // Called even when nothing was added, so the adapter is always handed the current
        // dataList.
        myAdapter.refreshList(dataList);
    }

    @Override
    public void submitPreResult() {
        // autoRefresh makes the layout run MyOnRefreshListener, which refetches the list from the
        // first page after a submission.
        srl_layout.autoRefresh();
    }

    private class DataBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupCourse.DataBean> {

        @Override
        public void onItemClick(View view, int position, GroupCourse.DataBean data) {
            // Only the tapped item's aid is sent; the position is not used.
            presenter.submitPre(data.getAid());
        }

        @Override
        public void onItemLongClick(View view, int position, GroupCourse.DataBean data) {

        }
    }


    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Page and list are reset before the request, so the returned first page is not
            // appended to old rows.
            page = Constants.PAGE_INIT;
            dataList.clear();
            // Notifies the adapter immediately so the cleared rows disappear while the request is
            // pending.
            myAdapter.notifyDataSetChanged();
            presenter.getGroupCourseList(page);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Incremented before the request. getList compares this value with PAGE_INIT to tell a
            // first page from a later one.
            page++;
            presenter.getGroupCourseList(page);
        }
    }

}
