/*
 * Shows a paged list of balance records. initData asks the presenter for the first page, and
 * pull-to-refresh and load-more ask for further pages. Each answer arrives in getBalanceResult,
 * which appends the rows to the shared list and hands the whole list to the adapter. The page
 * counter and the list are state shared by the listeners and the result handler: refresh resets
 * both before fetching, and load-more raises the counter before fetching. Rows are therefore added
 * in the order results arrive.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.MyWalletLogAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.bean.WalletBean;
import com.ixvera.chuangweitatea.contract.WalletContract;
import com.ixvera.chuangweitatea.presenter.WalletPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class MyWalletRecordActivity extends MVPActivity<WalletContract.Presenter> implements WalletContract.View {
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_layout)
    RecyclerView rv_layout;
    private MyWalletLogAdapter myAdapter;
    /**
     * Holds every row received since the last refresh; the adapter is always given this whole
     * list, not just the newest page.
     */
    private List<WalletBean.DataBean> list = new ArrayList<>();
    /**
     * Page most recently requested; getBalanceResult compares it with Constants.PAGE_INIT to tell
     * an empty first page from an exhausted later page.
     */
    private int page = Constants.PAGE_INIT;

    @Override
    protected void initData() {
        // Loads the first page on start; every request in this class passes the second argument
        // empty.
        presenter.getBalance(page, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_record;
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.balance_detail);
    }

    @Override
    public void initAdapter() {
        rv_layout.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new MyWalletLogAdapter(ctx);
        rv_layout.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new WalletBeanOnItemClickListener());
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected WalletContract.Presenter initPresenter() {
        return new WalletPresenter(ctx);
    }


    @Override
    public void getBalanceResult(WalletBean bean) {
        if (bean == null) {
            return;
        }
        // Both indicators are stopped whichever gesture started the request, since the handler
        // cannot tell refresh from load-more.
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        List<WalletBean.DataBean> data = bean.getData();
        if (data == null || data.isEmpty()) {
            // An empty first page means there are no records, so the empty view is shown; an empty
            // later page means the end was reached, so load-more is switched off.
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        } else {
            list.addAll(data);
        }
        myAdapter.refreshList(list);
    }

    @Override
    public void getUserInfo(UserInfo info) {

    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The counter advances before the request, so when the result comes back the handler
            // already sees the page that was loaded.
            page++;
            presenter.getBalance(page, "");
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = Constants.PAGE_INIT;
            // Clearing the list and notifying the adapter before the request removes old rows from
            // the screen at once, and stops page one from being appended after them.
            list.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getBalance(page, "");
        }
    }

    private class WalletBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<WalletBean.DataBean> {

        @Override
        public void onItemClick(View itemView, int position, WalletBean.DataBean item) {

        }


        @Override
        public void onItemLongClick(View itemView, int position, WalletBean.DataBean item) {

        }
    }
}
