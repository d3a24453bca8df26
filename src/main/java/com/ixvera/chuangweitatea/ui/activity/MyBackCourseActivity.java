/*
 * Lists homework sent back for grading, filtered by subject and term and loaded a page at a time
 * through MyBackCoursePresenter. initData fetches the subject list once. Picking a subject drops
 * the chosen term, fetches that subject's terms and refreshes. Picking a term just refreshes. Each
 * refresh, including the one onResume starts each time the page shows, goes back to
 * Constants.PAGE_INIT and clears dataList. A load-more advances page and appends to it.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.BackCourseAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyBackCourseBean;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.bean.TermBean;
import com.ixvera.chuangweitatea.contract.MyBackCourseContract;
import com.ixvera.chuangweitatea.presenter.MyBackCoursePresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的批改: homework handed in to the teacher, filtered by subject and term, paged; a row opens
 * the grading screen.
 */
public class MyBackCourseActivity extends MVPActivity<MyBackCourseContract.Presenter> implements MyBackCourseContract.View {

    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_back_course)
    RecyclerView rvBackCourse;

    private BackCourseAdapter backCourseAdapter;
    /**
     * Holds every page loaded since the last refresh; the adapter is handed this same list after
     * each result.
     */
    private List<MyBackCourseBean.DataBean> dataList = new ArrayList<>();
    /**
     * Page of the latest request; each refresh resets it and each load-more advances it.
     */
    private int page = Constants.PAGE_INIT;
    /**
     * Both filters are null until picked and are sent to getList as they are; term_id goes back to
     * null when the subject changes.
     */
    private String subject_id;
    private String term_id;
    /**
     * Null until getSubjectList arrives.
     */
    private List<SubjectBean> subjectList;
    /**
     * Terms of the picked subject; empty until a subject is picked.
     */
    private ArrayList<TermBean> termList = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return "我的批改";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_back_course;
    }

    @Override
    protected MyBackCourseContract.Presenter initPresenter() {
        return new MyBackCoursePresenter(ctx);
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        rvBackCourse.setLayoutManager(new LinearLayoutManager(ctx));
        backCourseAdapter = new BackCourseAdapter(ctx);
        rvBackCourse.setAdapter(backCourseAdapter);
        backCourseAdapter.setOnItemClickListener(new BackCourseOnItemClickListener());
    }

    @Override
    protected void initData() {
        // Only the subjects are fetched here; the list itself is loaded by the refresh that
        // onResume starts.
        presenter.getSubject();
    }

    /**
     * Reloads each time the page shows, so a graded homework shows its score on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the header and calls onRefresh, so every list reload goes through
        // MyOnRefreshListener.
        srl_layout.autoRefresh();
    }

    @OnClick({R.id.tv_course, R.id.tv_class})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                // Ignored until the subjects have arrived, and also when none were returned.
                if (Util.isEmpty(subjectList)) {
                    return;
                }
                DialogUtils.showSubject(ctx, subjectList, new SubjectOnWheelDialogClickListener());
                break;
            case R.id.tv_class:
                // Ignored until a subject has been picked and its terms have come back.
                if (Util.isEmpty(termList)) {
                    return;
                }
                DialogUtils.showTermDialog(ctx, termList, new TermOnWheelDialogClickListener());
                break;
        }
    }

    @Override
    public void getListSucc(MyBackCourseBean result) {
        // Both are finished, because this result may answer either a refresh or a load-more.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        // A null result is handled like an empty page.
        List<MyBackCourseBean.DataBean> list = result == null ? null : result.getData();
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            // An empty first page shows the empty view; an empty later page, e.g. page PAGE_INIT +
            // 2, means the data has ended, so load-more is switched off.
            if (page == Constants.PAGE_INIT) {
                backCourseAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        // Runs even when nothing was added, so a list cleared by a refresh is redrawn.
        backCourseAdapter.refreshList(dataList);
    }

    @Override
    public void getTermList(List<TermBean> result) {
        // Replaces the terms rather than adding to them; a null result leaves the list empty.
        termList.clear();
        if (result != null) {
            termList.addAll(result);
        }
    }

    @Override
    public void getSubjectList(List<SubjectBean> result) {
        subjectList = result;
    }

    private class SubjectOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // position indexes the same subjectList the dialog was shown with.
            SubjectBean bean = subjectList.get(position);
            subject_id = bean.getAid();
            tvCourse.setText(bean.getSubjects_name());
            // A new subject has its own terms, so the picked term is dropped.
            term_id = null;
            tvClass.setText("全部学期");
            termList.clear();
            // aid must be a numeric string, since Integer.parseInt throws NumberFormatException
            // otherwise.
            presenter.getTerm(Integer.parseInt(subject_id));
            // Refreshes at once, before the new terms arrive, so this load filters by subject
            // only.
            srl_layout.autoRefresh();
        }
    }

    private class TermOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // The term value itself serves as both the filter sent to getList and the label shown.
            term_id = termList.get(position).getTerm();
            tvClass.setText(term_id);
            srl_layout.autoRefresh();
        }
    }

    private class BackCourseOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyBackCourseBean.DataBean> {
        @Override
        public void onItemClick(View view, int position, MyBackCourseBean.DataBean data) {
            Bundle bundle = new Bundle();
            // The whole row bean is passed to the grading screen, which putSerializable allows
            // only because the type is Serializable.
            bundle.putSerializable("bean", data);
            OpenActivity.openAct(ctx, BackCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, MyBackCourseBean.DataBean data) {

        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // page goes back to PAGE_INIT so that getListSucc can tell an empty first page from
            // the end of the data.
            page = Constants.PAGE_INIT;
            // The list is cleared and redrawn before the request, so old rows disappear while the
            // first page loads.
            dataList.clear();
            backCourseAdapter.notifyDataSetChanged();
            presenter.getList(page, subject_id, term_id);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advanced before the request, so the page sent is the next one, e.g. PAGE_INIT + 1 on
            // the first load-more.
            page++;
            presenter.getList(page, subject_id, term_id);
        }
    }
}
