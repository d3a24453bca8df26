/*
 * Shows the user's points: the total comes from the launching intent, while a list of records and
 * a rule link are requested from the presenter when data is initialised. Records arrive in
 * getDataSucc, are appended to dataList, and the whole list is handed to IntegralListAdapter. The
 * rule string arrives separately in getIntegralRuleSucc and is opened in a web view when the
 * top-right icon is tapped.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.IntegralListAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyIntegralBean;
import com.ixvera.chuangweitatea.contract.MyIntegralContract;
import com.ixvera.chuangweitatea.presenter.MyIntegralPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分页面
 */

public class MyIntegralActivity extends MVPActivity<MyIntegralContract.Presenter> implements MyIntegralContract.View {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.tv_score)
    TextView tvScore;  //积分数

    /**
     * Accumulates every record page received and is not cleared in this class, so each successful
     * response adds to what is already shown.
     */
    private List<MyIntegralBean.DataBean> dataList = new ArrayList<>();
    private IntegralListAdapter myAdapter;
    private int page = Constants.PAGE_INIT;
    private int type = Constants.ALL_INTEGRAL;
    /**
     * Stays null until getIntegralRuleSucc runs; setClick uses it as the web view's content and
     * ignores taps while it is null or empty.
     */
    private String rule;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.my_integral);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_my;
    }
    @Override
    protected void initView() {
        // The share container is reused as a rule-help button, so it is made visible and given the
        // instruction icon.
        rlytShare.setVisibility(View.VISIBLE);
        imgShare.setImageResource(R.mipmap.ask_instruct);
        // Reads the points total passed by the caller under the key content; without that extra
        // the text view gets null and shows nothing.
        tvScore.setText(getIntent().getStringExtra("content"));
    }
    @Override
    protected void initData() {
        // The records request and the rule request are independent, and each reply lands in its
        // own callback.
        presenter.getData(page, type);
        presenter.getIntegralRule();
    }
    @Override
    protected void initAdapter() {
        rv_record.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new IntegralListAdapter(ctx);
        rv_record.setAdapter(myAdapter);
    }

    @OnClick({R.id.tv_all, R.id.rlyt_share})
    public void setClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                OpenActivity.openAct(ctx, IntegralAllActivity.class);
                break;
            case R.id.rlyt_share:
                if (TextUtils.isEmpty(rule)) {
                    return;
                }
                OpenActivity.OpenWebViewAct(ctx, "", rule, "积分规则");
                break;
        }
    }

    @Override
    protected MyIntegralContract.Presenter initPresenter() {
        return new MyIntegralPresenter(ctx);
    }

    @Override
    public void getDataSucc(MyIntegralBean bean) {
        // Both indicators are stopped first, so they end even when the response carries no bean.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        if (bean == null) return;

        List<MyIntegralBean.DataBean> data = bean.getData();
        if (!Util.isEmpty(data)) {
//            初始化页面数据
            dataList.addAll(data);
        } else {  //暂无数据
            // An empty reply while page is still PAGE_INIT means there are no records at all, so
            // the empty view is shown; on any other page it only means the end was reached.
            if (page == Constants.PAGE_INIT) {
                myAdapter.showEmptyView(true);
            } else {
//                提示加载完所有数据
                srl_layout.setNoMoreData(true);
            }
        }
        myAdapter.refreshList(dataList);
    }

    @Override
    public void getIntegralRuleSucc(String data) {
        rule = data;
    }
}
