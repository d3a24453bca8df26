/*
 * Paged list of exchange records from the presenter's getRecord, always requested with the "all"
 * filter and the current mPage. Results arrive in getRecord and are appended to list, failures
 * arrive in onFail, and both close the refresh and load-more indicators. Pull-to-refresh starts
 * over from Constants.PAGE_INIT, and tapping a row opens SpMallItemActivity for the first goods
 * entry of that record.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.IntegralRecordAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.IntegralBean;
import com.ixvera.chuangweitatea.contract.JiFenContract;
import com.ixvera.chuangweitatea.presenter.JiFenPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends MVPActivity<JiFenPresenter> implements JiFenContract.View{

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    private IntegralRecordAdapter myAdapter;
    /**
     * Rows from every page loaded since the last refresh.
     */
    private List<IntegralBean> list = new ArrayList<>();
    private int mPage = Constants.PAGE_INIT;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.exchange_result);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_integral;
    }

    @Override
    protected void initData() {
        // First load; it uses the field's starting value, Constants.PAGE_INIT.
        presenter.getRecord("all",mPage);
        srl_layout.setOnRefreshListener(refreshLayout -> {
            mPage = Constants.PAGE_INIT;
            // Clearing before the request keeps rows of old pages from mixing with the reloaded
            // first page.
            list.clear();
            myAdapter.notifyDataSetChanged();
            getList();
        });
        srl_layout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request and is not restored if the request
            // returns nothing; onFail restores it after a failure.
            mPage++;
            getList();
        });
    }

    @Override
    protected void initAdapter() {
        rv_record.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new IntegralRecordAdapter(ctx);
        rv_record.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new IntegralBeanOnItemClickListener());
    }

    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter(ctx);
    }

    /**
     * Shared by refresh and load-more; the page sent is whatever mPage holds at the call.
     */
    public void getList(){
        presenter.getRecord("all",mPage);
    }

    @Override
    public void onFail(String msg) {
        // The failed page is asked for again by the next load-more.
        if (mPage > Constants.PAGE_INIT) {
            mPage--;
        }
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
    }

    @Override
    public void getRecord(List<IntegralBean> data) {
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        // An empty first page shows the empty view; an empty later page marks the end of data, and
        // list keeps the rows it had.
        if (Util.isEmpty(data)){
            if (mPage == Constants.PAGE_INIT){
                myAdapter.showEmptyView(true);
            }else {
                srl_layout.setNoMoreData(true);
            }
        }else {
            list.addAll(data);
        }
        myAdapter.refreshList(list);
    }

    private class IntegralBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<IntegralBean> {
        @Override
        public void onItemClick(View view, int position, IntegralBean data) {
            Bundle bundle = new Bundle();
            // Only the first goods entry of the tapped record is used. Its id goes into the bundle
            // as an int under "id" for SpMallItemActivity.
            bundle.putInt("id",data.getGoods().get(0).getGoods_id());
            OpenActivity.openAct(ctx, SpMallItemActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, IntegralBean data) {

        }
    }
}
