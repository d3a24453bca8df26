/*
 * Shows a paged, pull-to-refresh list of LectureBean items and lets the user sign up for an item
 * and pay for it. A two-tab strip chooses the list type, and on the second tab a radio group
 * chooses cate. Every list request goes through presenter.getList using the shared page, type and
 * cate fields. Tab and radio changes call autoRefresh, whose refresh listener resets page and
 * reloads, while load-more advances page; getListSucc merges each answer into dataList. Sign-up
 * runs signUp, then a pay dialog from signUpSucc, then paySignUp, whose result reaches
 * paySignUpSucc or getPayWx and is handed to PayUtils.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.JiangZuoAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.LectureBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.contract.LectureContract;
import com.ixvera.chuangweitatea.presenter.LecturePresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.PayUtils;
import com.ixvera.chuangweitatea.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JiangZuoActivity extends MVPActivity<LectureContract.Presenter> implements LectureContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.jiangzuo_rv)
    RecyclerView jiangzuoRv;
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rb_all)
    RadioButton rb_all;
    private JiangZuoAdapter jiangZuoAdapter;
    /**
     * Rows loaded so far across all pages; emptied on refresh and on an answer for the initial
     * page, and handed whole to the adapter after each answer.
     */
    private List<LectureBean.DataBean> dataList = new ArrayList<>();
    /**
     * Page of the pending request: reset to PAGE_INIT on refresh and raised by one per load-more,
     * so after two load-mores it is PAGE_INIT + 2.
     */
    private int page = Constants.PAGE_INIT;
    private int type = Constants.COMMON_LECTURE_TYPE;              //类型 1=正常资讯 2=活动资讯
    /**
     * Sub-filter sent with every request: 0 on the first tab, and ALL_LECTURE_TYPE or
     * MY_LECTURE_TYPE from the radio group on the second.
     */
    private int cate;
    /**
     * Last pay method chosen in the pay dialog, set by MyOnPayDialogClickListener.onConfirm.
     */
    private String payType;

    @Override
    protected void initData() {
        // Loads the starting page with the initial type and cate; the answer arrives in
        // getListSucc.
        presenter.getList(page, type, cate);
    }

    @Override
    protected void initView() {
        initFlyTab();
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        // rb_all is checked before the listener is set, so tab 0 keeps cate 0 and only initData
        // loads the first page.
        rb_all.setChecked(true);
        mRg.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
    }

    @Override
    protected void initAdapter() {
        jiangzuoRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because getListSucc and the refresh listener both update
        // it.
        jiangzuoRv.setAdapter(jiangZuoAdapter = new JiangZuoAdapter(this));
        jiangZuoAdapter.setOnItemClickListener(new DataBeanOnItemClickListener());
    }


    private void initFlyTab() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabBean("1", "正常资讯"));
        tabList.add(new TabBean("2", "活动资讯"));
        tlLayout.setTabData(tabList);
        // Tab 0 starts selected, matching the initial COMMON_LECTURE_TYPE held in type.
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
    }

    @Override
    protected String getActTitle() {
        return "资讯";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiang_zuo;
    }

    @Override
    protected LectureContract.Presenter initPresenter() {
        return new LecturePresenter(ctx);
    }

    @Override
    public void getListSucc(LectureBean data) {
        if (data == null) {
            return;
        }
        // Both indicators are finished whichever gesture started the request, so one handler
        // serves refresh and load-more.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        List<LectureBean.DataBean> listData = data.getData();
        // Later pages are appended; a page 1 answer starts the list over.
        if (page == Constants.PAGE_INIT) {
            dataList.clear();
        }
        // An empty answer for the initial page shows the adapter's empty view; an empty later page
        // marks the footer as having no more data.
        if (!Util.isEmpty(listData)) {
            dataList.addAll(listData);
        } else {
            if (page == Constants.PAGE_INIT) {
                jiangZuoAdapter.showEmptyView(true);
            } else {
                srlLayout.setNoMoreData(true);
            }
        }
        // The whole accumulated list is passed each time, not just the new page.
        jiangZuoAdapter.refreshList(dataList);
    }

    @Override
    public void signUpSucc(SignUpBean data) {
        if (data == null) {
            return;
        }
        // The dialog shows the order amount, and the listener keeps the order number so that the
        // chosen pay method is sent for that order.
        DialogUtils.showSignUp(ctx, data.getOrder_money(), new
                MyOnPayDialogClickListener(data.getOrder_no()));
    }

    @Override
    public void paySignUpSucc(Object data) {
        if (data == null) {
            return;
        }
        PayUtils.getInstance(ctx);
        PayUtils.pay(2, data);

    }

    @Override
    public void getPayWx(WxBean data) {
        if (data == null) {
            return;
        }
        PayUtils.getInstance(ctx);
        // Same path as paySignUpSucc, but passes code 1 with a WxBean where paySignUpSucc passes
        // code 2 with the raw answer.
        PayUtils.pay(1, data);
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Tab 0 hides the radio group and sets cate to 0. Tab 1 shows the group and reads cate
            // from the checked button, so the earlier choice is kept: with rb_my checked, cate
            // becomes MY_LECTURE_TYPE.
            if (position == 0) {
                type = Constants.COMMON_LECTURE_TYPE;
                cate = 0;
                mRg.setVisibility(View.GONE);
            } else {
                cate = mRg.getCheckedRadioButtonId() == R.id.rb_my ? Constants.MY_LECTURE_TYPE : Constants.ALL_LECTURE_TYPE;
                type = Constants.ACT_LECTURE_TYPE;
                mRg.setVisibility(View.VISIBLE);
            }
            // autoRefresh runs MyOnRefreshListener, which resets page before loading with the new
            // type and cate.
            srlLayout.autoRefresh();

        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only cate changes here; type stays as the current tab set it. An id other than the
            // two buttons leaves cate unchanged but still refreshes.
            if (checkedId == R.id.rb_all) {
                cate = Constants.ALL_LECTURE_TYPE;
            } else if (checkedId == R.id.rb_my) {
                cate = Constants.MY_LECTURE_TYPE;
            }
            srlLayout.autoRefresh();
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is raised before the request so that getListSucc sees a later page and appends
            // to the list.
            page++;
            presenter.getList(page, type, cate);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The list is emptied and the adapter notified at once, so old rows vanish while the
            // first page reloads.
            dataList.clear();
            jiangZuoAdapter.notifyDataSetChanged();
            page = Constants.PAGE_INIT;
            presenter.getList(page, type, cate);
        }
    }

    private class DataBeanOnItemClickListener implements AFinalRecyclerViewAdapter
            .OnItemClickListener<LectureBean.DataBean> {
        @Override
        public void onItemClick(View view, int position, LectureBean.DataBean dataBean) {
            if (view.getId() == R.id.tv_status) {  //  报名
                presenter.signUp(dataBean.getAid());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getAid());
                OpenActivity.openAct(JiangZuoActivity.this, NewsInfoActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, LectureBean.DataBean dataBean) {

        }
    }

    private class MyOnPayDialogClickListener implements DialogUtils.OnPayDialogClickListener {
        /**
         * Order number from the sign-up answer; this is the order the dialog pays for.
         */
        private String order_no;

        public MyOnPayDialogClickListener(String order_no) {
            this.order_no = order_no;
        }

        @Override
        public void onConfirm(String payType) {
            // The chosen method is stored on the activity and sent with this dialog's order
            // number.
            JiangZuoActivity.this.payType = payType;
            presenter.paySignUp(order_no, payType);
        }
    }
}
