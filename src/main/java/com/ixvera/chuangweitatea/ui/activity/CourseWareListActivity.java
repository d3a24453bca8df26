/*
 * Lists courseware for one item whose id arrives as a string extra; CourseWareListPresenter
 * fetches it once in initData. The presenter reports back through onSuccess, which either adds the
 * rows to dataList or turns on the adapter's empty view, and then hands the whole list to
 * CourseWareAdapter. Tapping a row opens KnowCourseDetailActivity with that row's aid.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.CourseWareAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CourseWareListBean;
import com.ixvera.chuangweitatea.contract.CourseWareListContract;
import com.ixvera.chuangweitatea.presenter.CourseWareListPresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListActivity extends MVPActivity<CourseWareListContract.Presenter>
        implements CourseWareListContract.View {

    @BindView(R.id.rlv_course_ware)
    RecyclerView rlvCourseWare;
    /**
     * Each onSuccess call adds to this list instead of replacing it; for example, 2 rows followed
     * by 3 rows gives 5 rows on screen.
     */
    private List<CourseWareListBean> dataList = new ArrayList<>();
    private CourseWareAdapter myAdapter;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.courserware_list);
    }

    @Override
    protected void initData() {
        // The id is read as a string, so a caller that puts an int under id delivers null here.
        presenter.getData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initAdapter() {
        rlvCourseWare.setLayoutManager(new LinearLayoutManager(ctx));
        rlvCourseWare.setAdapter(myAdapter = new CourseWareAdapter(ctx));
        myAdapter.setOnItemClickListener(new CourseWareListBeanOnItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseware_list;
    }

    @Override
    protected CourseWareListContract.Presenter initPresenter() {
        return new CourseWareListPresenter(ctx);
    }

    @Override
    public void onSuccess(List<CourseWareListBean> list) {
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            // When Util.isEmpty reports the result empty, the empty view is shown, and refreshList
            // still runs with whatever dataList already holds.
            myAdapter.showEmptyView(true);
        }
        myAdapter.refreshList(dataList);

    }

    private class CourseWareListBeanOnItemClickListener
            implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseWareListBean> {
        @Override
        public void onItemClick(View view, int position, CourseWareListBean data) {
            // 跳转到课程详情
            Bundle bundle = new Bundle();
            // The aid is passed as a string under key id, the same key and type this screen reads
            // for its own id.
            bundle.putString("id", data.getAid());
            OpenActivity.openAct(ctx, KnowCourseDetailActivity.class, bundle);

        }

        @Override
        public void onItemLongClick(View view, int position, CourseWareListBean data) {

        }
    }

}
