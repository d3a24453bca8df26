/*
 * Runs the points mall page: one tab per goods class from the server, a paged product list inside
 * a pull-to-refresh layout, the user's score and a link to the points rules. The presenter fetches
 * the data and answers through the JiFenContract.View callbacks. getGoodsClassesSucc builds the
 * tabs and loads the first class, while tab taps, refresh and load-more all go through getList
 * using classesId and mPage. list collects pages and is handed to the adapter whole, so every
 * reset clears it first.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.SpMallAdapter;
import com.ixvera.chuangweitatea.base.MVPFragment;
import com.ixvera.chuangweitatea.bean.GoodsClass;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SpMallItemBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.JiFenContract;
import com.ixvera.chuangweitatea.presenter.JiFenPresenter;
import com.ixvera.chuangweitatea.ui.activity.IntegralRecordActivity;
import com.ixvera.chuangweitatea.ui.activity.SpMallItemActivity;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分
 */
public class JifenFragment extends MVPFragment<JiFenPresenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<SpMallItemBean>, JiFenContract.View {
    @BindView(R.id.center_title)
    TextView centerTitle;
    Unbinder unbinder;
    @BindView(R.id.img_back)
    ImageView imgBack;//返回键
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;

    @BindView(R.id.spmall_icon_iv)
    ImageView spmallIconIv;
    @BindView(R.id.jf_txt)
    TextView jfTxt;
    @BindView(R.id.jf_num_tv)
    TextView jfNumTv;
    @BindView(R.id.jfdh_btn)
    Button jfdhBtn;
    @BindView(R.id.spmall_top_layout)
    ConstraintLayout spmallTopLayout;
    @BindView(R.id.spmall_rv)
    RecyclerView spmallRv;
    @BindView(R.id.srl_jifen)
    SmartRefreshLayout srlJiFen;
    @BindView(R.id.tl_layout)
    CommonTabLayout tl_layout;


    /**
     * This is the page the next request asks for. It starts at PAGE_INIT, load-more raises it, and
     * a failed load-more lowers it again.
     */
    private int mPage = Constants.PAGE_INIT;
    /**
     * This holds every item loaded so far for the current class, across all pages.
     */
    private List<SpMallItemBean> list = new ArrayList<>();
    private SpMallAdapter spMallAdapter;
    /**
     * The rule text comes from getIntegralRuleSucc and stays null until that arrives.
     */
    private String rule;
    /**
     * This is the class whose items are listed. It is set to the first class in initTabLayout and
     * changed on each tab tap.
     */
    private String classesId;
    private ArrayList<CustomTabEntity> lstAccountTab = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_main_jifen, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initView() {
        centerTitle.setText("积分商城");
        imgBack.setVisibility(View.GONE);
        rlytShare.setVisibility(View.VISIBLE);
        imgShare.setImageResource(R.mipmap.jf_help);

    }

    /**
     * Rebuilds the tabs from the server's goods classes and loads page mPage of the first class;
     * with no classes there is nothing to list.
     */
    private void initTabLayout(List<GoodsClass> classesList) {
        // An empty class list shows the adapter's empty view and returns. The tabs and classesId
        // keep their old values, and no item request is made.
        if (Util.isEmpty(classesList)) {
            spMallAdapter.showEmptyView(true);
            return;
        }
        // This runs on every resume, so the old tabs are dropped first; otherwise each resume
        // would append another full set.
        lstAccountTab.clear();

        for (GoodsClass gc : classesList) {
            lstAccountTab.add(new TabBean(gc.getId(), gc.getName()));
        }
        tl_layout.setTabData(lstAccountTab);
        tl_layout.setCurrentTab(0);
        tl_layout.setOnTabSelectListener(new MyOnTabSelectListener());
        // Tab 0 is selected and its class is requested with mPage, which onFragmentResume has
        // already reset.
        classesId = classesList.get(0).getId();
        presenter.getData(1, mPage, classesList.get(0).getId());

    }

    private class MyOnTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            // The list is typed as CustomTabEntity, but initTabLayout only ever adds TabBean, so
            // the cast holds.
            TabBean bean = (TabBean) lstAccountTab.get(position);
            if (null == bean) {
                return;
            }
            // A new class resets the paging and empties the list before the request. onSuccess
            // appends, so without this, items from two classes would mix.
            classesId = bean.getTabKey();
            mPage = Constants.PAGE_INIT;
            list.clear();
            spMallAdapter.notifyDataSetChanged();
            getList();

        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    @Override
    public void initData() {
        // The adapter is created before any presenter call or listener because the callbacks and
        // reset paths all use spMallAdapter.
        spMallAdapter = new SpMallAdapter(getActivity());
        spMallAdapter.setOnItemClickListener(this);
        spmallRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        spmallRv.setAdapter(spMallAdapter);
        presenter.getSignMsg();
        // Refresh restarts at PAGE_INIT with an empty list. Load-more raises mPage and keeps the
        // list, so onSuccess appends the next page.
        srlJiFen.setOnRefreshListener(refreshLayout -> {
            mPage = Constants.PAGE_INIT;
            list.clear();
            spMallAdapter.notifyDataSetChanged();
            getList();
        });
        srlJiFen.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getList();
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // After the reset, getGoodsClasses' reply rebuilds the tabs, goes back to tab 0 and
        // fetches its first page; rule and score are fetched again too.
        mPage = Constants.PAGE_INIT;
        list.clear();
        spMallAdapter.notifyDataSetChanged();
        presenter.getGoodsClasses();
        presenter.getIntegralRule();
        presenter.getSignMsg();
    }

    @Override
    protected void loadData() {

    }

    public static JifenFragment getInstance() {
        return new JifenFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position, SpMallItemBean bean) {
        Bundle bundle = new Bundle();
        // The item id travels to SpMallItemActivity under the key "id".
        bundle.putInt("id", bean.getId());
        OpenActivity.openAct(mContext, SpMallItemActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, SpMallItemBean bean) {

    }

    @OnClick({R.id.img_share, R.id.jfdh_btn})
    public void setViewClick(View v) {
        // Both views share this handler, which tells them apart by view id.
        switch (v.getId()) {
            case R.id.jfdh_btn:
                OpenActivity.openAct(getActivity(), IntegralRecordActivity.class);
                break;
            case R.id.img_share:
                // A tap that comes before getIntegralRuleSucc has delivered a rule is ignored.
                if (TextUtils.isEmpty(rule)) return;
                OpenActivity.OpenWebViewAct(getActivity(), "", rule, "积分规则");
                break;
        }
    }

    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter(mContext);
    }

    @Override
    public void onSuccess(List<SpMallItemBean> list) {
        // Both indicators are finished because the callback cannot tell whether a refresh or a
        // load-more started the request.
        srlJiFen.finishRefresh();
        srlJiFen.finishLoadMore();
        // Example: page PAGE_INIT returns 10 items, so list holds 10. Page PAGE_INIT+1 returns 10
        // more, giving 20. If PAGE_INIT+2 then returns nothing, no-more-data is set and list stays
        // at 20. An empty first page shows the empty view instead.
        if (Util.noEmpty(list)) {
            this.list.addAll(list);
        } else if (mPage == Constants.PAGE_INIT) {
            spMallAdapter.showEmptyView(true);
        } else {
            srlJiFen.setNoMoreData(true);
        }
        // The adapter always receives the whole accumulated list, not just the new page.
        spMallAdapter.refreshList(this.list);
    }

    @Override
    public void onFail(String msg) {
        // The failed page is asked for again by the next load-more.
        if (mPage > Constants.PAGE_INIT) {
            mPage--;
        }
        // A failed refresh leaves mPage at PAGE_INIT and keeps whatever list already holds.
        srlJiFen.finishRefresh();
        srlJiFen.finishLoadMore();
    }

    public void getList() {
        // This asks for page mPage of class classesId; the result comes back in onSuccess or
        // onFail.
        presenter.getData(1, mPage, classesId);
    }

    @Override
    public void getIntegralRuleSucc(String rule) {
        this.rule = rule;
    }

    @Override
    public void getSignMsgResult(SignBean signMsgResult) {
        if (null != signMsgResult) {
            // Concatenating with "" turns the score into a String, so a numeric score can never be
            // read by setText(int) as a string-resource id.
            jfNumTv.setText("" + signMsgResult.getMy_score());
        }
    }

    @Override
    public void getGoodsClassesSucc(List<GoodsClass> classesList) {
        initTabLayout(classesList);
    }
}
