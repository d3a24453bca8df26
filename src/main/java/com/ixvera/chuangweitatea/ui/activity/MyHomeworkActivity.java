/*
 * Lists the user's homework in pages, filtered by a term and a subject picked from wheel dialogs.
 * A tapped item opens a detail screen, and the header add button opens the upload screen. The
 * chosen filters are kept in term and subject_id and sent with every page request. Each filter
 * change triggers an auto refresh, and so does every onResume. Subjects are requested once in
 * initData and stored by getSubjectList, and the subject picker does nothing until they arrive.
 * Refresh resets page and clears dataList, load-more increments page, and getList appends each
 * page and hands the accumulated list to the adapter.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.HomeWorkAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyHomeWork;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.contract.MyHomeWorkContract;
import com.ixvera.chuangweitatea.presenter.MyHomeWorkPresenter;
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
 * Describe   我的作业
 */
public class MyHomeworkActivity extends MVPActivity<MyHomeWorkContract.Presenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<MyHomeWork.DataBean>, MyHomeWorkContract.View {
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.my_home_rv)
    RecyclerView myHomeRv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_course)
    TextView tvCourse;

    /**
     * Holds every page loaded since the last refresh; getList appends to it and the refresh
     * listener clears it.
     */
    private List<MyHomeWork.DataBean> dataList = new ArrayList<>();
    private int page = Constants.PAGE_INIT;
    private ArrayList<String> termList = new ArrayList<>();
    private HomeWorkAdapter homeWorkAdapter;
    /**
     * Both filters start null and are sent as null until a wheel choice sets them.
     */
    private String subject_id;
    private String term;
    private List<SubjectBean> subjectList;

    @Override
    protected MyHomeWorkContract.Presenter initPresenter() {
        return new MyHomeWorkPresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.my_home_work);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_home_work;
    }

    @Override
    protected void initData() {
        presenter.getSubject();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面显示刷新列表
        srl_layout.autoRefresh();
    }

    @Override
    protected void initAdapter() {
        myHomeRv.setLayoutManager(new LinearLayoutManager(this));
        homeWorkAdapter = new HomeWorkAdapter(this);
        myHomeRv.setAdapter(homeWorkAdapter);
        homeWorkAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void initView() {
        // The header's share slot is made visible with an add icon, and setViewClick maps taps on
        // it to the upload screen.
        rlytShare.setVisibility(View.VISIBLE);
        img_share.setImageResource(R.mipmap.add);
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());

    }

    @Override
    public void onItemClick(View view, int position, MyHomeWork.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getAid());
        OpenActivity.openAct(ctx,HomeWorkDetailActivity.class,bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, MyHomeWork.DataBean data) {

    }

    @OnClick({R.id.img_share, R.id.tv_class, R.id.tv_course})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                //上传作业
                OpenActivity.openAct(ctx,UploadHomeWorkActivity.class);
                break;
            case R.id.tv_class:
                showTerm();
                break;
            case R.id.tv_course:
                showSubject();
                break;
            default:
                break;
        }
    }

    private void showSubject() {
        // Returns without a dialog until getSubjectList has stored a non-empty list.
        if (Util.isEmpty(subjectList)) {
            return;
        }
        DialogUtils.showSubject(ctx, subjectList, new SubjectOnWheelDialogClickListener());
    }

    private class SubjectOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {

        @Override
        public void onConfirm(int position) {
            // The chosen position indexes subjectList directly. The subject's aid becomes the
            // filter and its name becomes the label.
            subject_id = subjectList.get(position).getAid();
            tvCourse.setText(subjectList.get(position).getSubjects_name());
            srl_layout.autoRefresh();
        }
    }

    private void showTerm() {
        // The three labels are added once, then shown in the wheel on every tap.
        if (termList.isEmpty()) {
            termList.add("全部");
            termList.add("上学期");
            termList.add("下学期");
        }
        DialogUtils.showTeaLevelDialog(ctx, termList, new TermOnWheelDialogClickListener());
    }

    @Override
    public void getList(MyHomeWork result) {
        if (result == null) {
            return;
        }
        //结束刷新和加载更多
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        List<MyHomeWork.DataBean> list = result.getData();
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            // An empty first page shows the empty view, while an empty later page stops further
            // load-more.
            if (page == Constants.PAGE_INIT) {
                homeWorkAdapter.showEmptyView(true);
            }else {
                srl_layout.setNoMoreData(true);
            }
        }
        homeWorkAdapter.refreshList(dataList);
    }

    @Override
    public void getSubjectList(List<SubjectBean> list) {
        subjectList = list;
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting page and clearing dataList first makes the reply replace the list instead
            // of extending it.
            page = Constants.PAGE_INIT;
            dataList.clear();
            homeWorkAdapter.notifyDataSetChanged();
            presenter.getList(page, term, subject_id);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Sends the current term and subject filters with the next page number.
            page++;
            presenter.getList(page, term, subject_id);
        }
    }

    private class TermOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // The term filter is the wheel position as text, e.g. choosing the third label gives
            // "2", and the label at that position becomes the header text.
            term = position + "";
            tvClass.setText(termList.get(position));
            srl_layout.autoRefresh();
        }
    }
}
