/*
 * Shows a paged list of items for one category, loaded through CourseListPresenter and shown in a
 * RecyclerView inside a SmartRefreshLayout. initData reads the category id from the intent and
 * requests the current page. The presenter answers through onSuccess, which replaces the kept list
 * on the first page or extends it on later pages, then tells the refresh layout which gesture has
 * finished. mPage is shared state: resetPage, addPage and getList move it and request again, and
 * isInitPage decides how onSuccess treats each result. Tapping an item opens
 * FindCourseDetailActivity.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.FindLikeAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.FindAllBean;
import com.ixvera.chuangweitatea.contract.CourseListContract;
import com.ixvera.chuangweitatea.presenter.CourseListPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends MVPActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_cla)
    RecyclerView rvCla;
    private FindLikeAdapter myAdapter;
    /**
     * While this equals Constants.PAGE_INIT, the next result is treated as a fresh first page
     * rather than an extra page.
     */
    private int mPage = Constants.PAGE_INIT;
    private List<FindAllBean> list = new ArrayList<>();
    /**
     * Category id from the int extra id, or 0 when the extra is absent; it is kept so getList can
     * request later pages for the same category.
     */
    private int cateId;


    @Override
    protected String getActTitle() {
        // The title comes straight from the string extra title and is null when the caller sets
        // none.
        return getIntent().getStringExtra("title");

    }

    @Override
    protected void initData() {
        cateId = getIntent().getIntExtra("id", 0);
        // myAdapter is only created in initAdapter, so initAdapter must run before initData.
        presenter.getData(cateId, mPage);
        myAdapter.refreshList(list);

    }

    @Override
    protected void initAdapter() {
        rvCla.setLayoutManager(new LinearLayoutManager(ctx));
        rvCla.setAdapter(myAdapter = new FindLikeAdapter(ctx));
        myAdapter.setOnItemClickListener(new FindAllBeanOnItemClickListener());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected CourseListPresenter initPresenter() {
        return new CourseListPresenter(this);
    }

    @Override
    public void onSuccess(List<FindAllBean> list) {
        // On the first page the old rows are cleared so a refresh does not stack on earlier data,
        // and finishRefresh runs even when the result is empty.
        if (isInitPage()) {
            if (this.list != null && this.list.size() > 0) {
                this.list.clear();
            }
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                myAdapter.appendToList(this.list);
            }
            srlLayout.finishRefresh();
        } else {
            // On a later page, rows are added and load-more is ended normally; an empty or null
            // page tells the layout there is no more data.
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                myAdapter.appendToList(this.list);
                srlLayout.finishLoadMore();
            } else {
                srlLayout.finishLoadMoreWithNoMoreData();
            }
        }


    }

    @Override
    public void onFail(String error) {

    }

    public boolean isInitPage() {
        return mPage == Constants.PAGE_INIT;
    }

    private class FindAllBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<FindAllBean> {
        @Override
        public void onItemClick(View view, int position, FindAllBean data) {
            Bundle bundle = new Bundle();
            // The detail screen receives the item's aid as an int under the key id.
            bundle.putInt("id", data.getAid());
            OpenActivity.openAct(ctx, FindCourseDetailActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, FindAllBean data) {

        }
    }

    public void getList() {
        presenter.getData(cateId, mPage);
    }

    public void resetPage() {
        mPage = Constants.PAGE_INIT;
    }

    public void addPage() {
        mPage++;
    }
}
