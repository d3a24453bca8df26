/*
 * Shows a paged list of order messages with pull-to-refresh and load-more. initData requests the
 * first page. getOrderMsgResult appends each returned page to list and hands the whole list to the
 * adapter. The two listeners share page and list: refresh clears the list and resets page to
 * Constants.PAGE_INIT, and load-more increments page before requesting. An empty first page shows
 * the adapter's empty view, and an empty later page marks that there is no more data.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.MsgOrderAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MsgOrderBean;
import com.ixvera.chuangweitatea.contract.OrderMsgContract;
import com.ixvera.chuangweitatea.presenter.OrderMsgPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgOrderActivity extends MVPActivity<OrderMsgContract.Presenter> implements OrderMsgContract.View {


    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;


    private MsgOrderAdapter myAdapter;

    /**
     * Holds every page fetched since the last refresh; the adapter is given this same list each
     * time.
     */
    private List<MsgOrderBean.DataBean> list = new ArrayList<>();
    private int page = Constants.PAGE_INIT;


    @Override
    protected void initData() {
        presenter.getOrderMsg(page);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.msg_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_msg;
    }



    /**
     * getOrderMsgResult and the refresh listener use myAdapter, so they rely on this having run
     * first.
     */
    @Override
    public void initAdapter() {
        rvMsg.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new MsgOrderAdapter(ctx);
        rvMsg.setAdapter(myAdapter);

    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected OrderMsgContract.Presenter initPresenter() {
        return new OrderMsgPresenter(ctx);
    }

    @Override
    public void getOrderMsgResult(MsgOrderBean result) {
        // A null result returns before finishing the refresh and load-more indicators, and it
        // leaves list unchanged.
        if (result == null) {
            return;
        }
        List<MsgOrderBean.DataBean> data = result.getData();
        // Both are finished whichever gesture started the request.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        if (data != null && data.size() > 0) {

            list.addAll(data);
        } else {
            // Example: the first request uses PAGE_INIT, and if it returns no data the empty view
            // is shown. After two load-mores page is PAGE_INIT + 2, and an empty reply then sets
            // no-more-data instead.
            if(page==Constants.PAGE_INIT){
                myAdapter.showEmptyView(true);
            }else {
                srl_layout.setNoMoreData(true);
            }
        }
        // Called even when nothing was appended, so the adapter always gets the current
        // accumulated list.
        myAdapter.refreshList(list);

    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is raised before the request, so the empty-data check in getOrderMsgResult
            // compares against the page just asked for.
            page++;
            presenter.getOrderMsg(page);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clearing and notifying before the request empties the screen at once. Resetting page
            // makes an empty reply count as an empty first page.
            list.clear();
            myAdapter.notifyDataSetChanged();
            page = Constants.PAGE_INIT;
            presenter.getOrderMsg(page);
        }

    }


}
