/*
 * Shows the wallet balance and a paged list of balance records, with shortcuts to record details,
 * account binding, withdrawal and recharge. Loading is driven by onResume rather than initData:
 * each time the screen becomes visible it asks for user info and triggers autoRefresh, whose
 * listener resets page and list and requests records for the current date. Replies come back
 * through getUserInfo, which fills the balance, and getBalanceResult, which appends to list and
 * hands it to MyWalletLogAdapter. Load-more increments page and asks again.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.MyWalletLogAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.bean.WalletBean;
import com.ixvera.chuangweitatea.contract.WalletContract;
import com.ixvera.chuangweitatea.presenter.WalletPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的钱包页面
 */

public class MyWalletActivity extends MVPActivity<WalletContract.Presenter> implements WalletContract.View {

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_bind_account)
    TextView tv_bind_account;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_layout)
    RecyclerView rv_layout;
    /**
     * Collects records across pages until the next refresh clears it.
     */
    private List<WalletBean.DataBean> list = new ArrayList<>();
    /**
     * 当前页数
     */
    private int page = Constants.PAGE_INIT;
    private MyWalletLogAdapter myAdapter;

    /**
     * Formats the current device time as a four-digit year, a month and a day joined by hyphens;
     * every balance request passes this as its date.
     */
    private String getDate(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    @Override
    protected void onResume() {
        // Because this runs on each resume, returning from the withdrawal or recharge screens
        // reloads both the balance and the record list.
        super.onResume();
        presenter.getUserInfo();
        srl_layout.autoRefresh();
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.my_wallet);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
        // Replaces the refresh layout's default header with a classic one whose primary colour is
        // transparent.
        ClassicsHeader classicsHeader = new ClassicsHeader(ctx);
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.transparent));
        srl_layout.setRefreshHeader(classicsHeader);

    }

    /**
     * Nothing is requested here; onResume starts the first load.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initAdapter() {
        rv_layout.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new MyWalletLogAdapter(ctx);
        rv_layout.setAdapter(myAdapter);
    }

    @OnClick({R.id.tv_all, R.id.tv_bind_account, R.id.tv_withdraw, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:   //余额明细
                OpenActivity.openAct(ctx, MyWalletRecordActivity.class);
                break;
            case R.id.tv_bind_account:   //绑定账号
                startActivity(new Intent(ctx, BindAccountActivity.class));
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(ctx, WithDrawActivity.class));
                break;
            case R.id.tv_charge:/*我的钱包的充值*/
                startActivity(new Intent(ctx, RechargeActivity.class));
                break;
        }
    }

    @Override
    protected WalletContract.Presenter initPresenter() {
        return new WalletPresenter(ctx);
    }

    @Override
    public void getBalanceResult(WalletBean bean) {
        if (bean == null) return;
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        List<WalletBean.DataBean> data = bean.getData();
        // A missing or empty list while page is PAGE_INIT shows the empty view; on a later page it
        // marks that no more data exists, which stops further load-more.
        if (data != null && !data.isEmpty()) {
            list.addAll(data);
        } else {
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
//                提示加载完所有数据
                srl_layout.setNoMoreData(true);
            }
        }
        myAdapter.refreshList(list);
    }

    @Override
    public void getUserInfo(UserInfo bean) {
        // Shows the user_money value as the bean provides it, with no formatting.
        tv_balance.setText(bean.getUser_money());
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting page and clearing list before the request makes the reply the first page
            // of a fresh list.
            page = Constants.PAGE_INIT;
            list.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getBalance(page, getDate());
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advances before the request, and the date is recomputed for each request.
            page++;
            presenter.getBalance(page, getDate());
        }
    }
}
