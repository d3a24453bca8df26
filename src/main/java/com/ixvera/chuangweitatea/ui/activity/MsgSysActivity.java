package com.ixvera.chuangweitatea.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.MsgSysAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MsgSysBean;
import com.ixvera.chuangweitatea.contract.SysMsgContract;
import com.ixvera.chuangweitatea.presenter.SysMsgPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Works like the order-message list, but for system messages: paged requests go through
 * SysMsgPresenter, pull-to-refresh resets page to Constants.PAGE_INIT, and load-more advances it.
 * getSysMsgResult appends each non-empty page to list and passes the full list to MsgSysAdapter.
 * It reuses the activity_order_msg layout and binds only rv_msg and srl_layout from it.
 */
public class MsgSysActivity extends MVPActivity<SysMsgContract.Presenter> implements SysMsgContract.View {


    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    private MsgSysAdapter myAdapter;
    private List<MsgSysBean.DataBean> list = new ArrayList<>();
    private int page = Constants.PAGE_INIT;

    @Override
    protected void initData() {
        // The first request uses page's starting value, Constants.PAGE_INIT.
        presenter.getSysMsg(page);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.msg_sys);
    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with MsgOrderActivity.
        return R.layout.activity_order_msg;
    }

    @Override
    public void initAdapter() {
        rvMsg.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new MsgSysAdapter(ctx);
        rvMsg.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected SysMsgContract.Presenter initPresenter() {
        return new SysMsgPresenter(ctx);
    }

    @Override
    public void getSysMsgResult(MsgSysBean result) {
        // A null result skips everything below, including finishing the refresh and load-more
        // indicators.
        if (result == null) {
            return;
        }

        // Finished before the data check, so the indicators stop for empty and non-empty pages
        // alike.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();

        List<MsgSysBean.DataBean> data = result.getData();
        if (data != null && data.size() > 0) {
            list.addAll(data);
        } else {
            // An empty reply on the first page shows the empty view; on any later page it tells
            // the layout there is no more data.
            if(page==Constants.PAGE_INIT){
                myAdapter.showEmptyView(true);
            }else {
                srl_layout.setNoMoreData(true);
            }

        }
        // Passes the whole accumulated list, not only the new page.
        myAdapter.refreshList(list);
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: after one refresh and two load-mores, page equals PAGE_INIT + 2.
            page++;
            presenter.getSysMsg(page);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The old rows disappear while the first page loads, because the list is emptied and
            // the adapter notified before the request.
            list.clear();
            myAdapter.notifyDataSetChanged();
            page = Constants.PAGE_INIT;
            presenter.getSysMsg(page);
        }

    }
}
