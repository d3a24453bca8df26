/*
 * Screen showing the user's four ability scores, a total score and a paged two-column list of
 * courses, through an MVP presenter. initView wires pull-to-refresh and load-more, initData sets
 * the four MyCriView widgets to 0 and asks the presenter for the current page, and initAdapter
 * installs the grid adapter. The presenter answers through getAbilitySucc, which fills the scores
 * and appends that page's courses to dataList. The refresh and load-more listeners change the
 * shared page counter before each new request, and a course tap opens its detail screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.AbilityAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyAbilityBean;
import com.ixvera.chuangweitatea.contract.AbilityContract;
import com.ixvera.chuangweitatea.presenter.AbilityPresenter;
import com.ixvera.chuangweitatea.ui.view.MyCriView;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AbilityActivity extends MVPActivity<AbilityContract.Presenter> implements AbilityContract.View {

    @BindView(R.id.zhnl_icon)
    ImageView zhnlIcon;
    @BindView(R.id.zhnl_txt)
    TextView zhnlTxt;
    @BindView(R.id.zhnl_tv)
    TextView zhnlTv;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.mcri_v1)
    MyCriView mcriV1;
    @BindView(R.id.c1)
    ConstraintLayout c1;
    @BindView(R.id.mcri_v2)
    MyCriView mcriV2;
    @BindView(R.id.c2)
    ConstraintLayout c2;
    @BindView(R.id.mcri_v3)
    MyCriView mcriV3;
    @BindView(R.id.c3)
    ConstraintLayout c3;
    @BindView(R.id.mcri_v4)
    MyCriView mcriV4;
    @BindView(R.id.c4)
    ConstraintLayout c4;
    @BindView(R.id.ability_top_layout)
    ConstraintLayout abilityTopLayout;
    @BindView(R.id.ability_rv)
    RecyclerView abilityRv;
    @BindView(R.id.ability_layout)
    ConstraintLayout abilityLayout;
    @BindView(R.id.pro_v1_tv)
    TextView proV1Tv;
    @BindView(R.id.pro_v2_tv)
    TextView proV2Tv;
    @BindView(R.id.pro_v3_tv)
    TextView proV3Tv;
    @BindView(R.id.pro_v4_tv)
    TextView proV4Tv;
    @BindView(R.id.ability_detail)
    ImageView abilityDetail;
    @BindView(R.id.tjkc_tv)
    TextView tjkcTv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * Created in initAdapter, and used by initList and the refresh listener, so it has to exist
     * before the first reply arrives.
     */
    private AbilityAdapter abilityAdapter;

    /**
     * Courses gathered over all pages loaded so far; the whole list is handed to the adapter after
     * each page.
     */
    private List<MyAbilityBean.CourseBean> dataList = new ArrayList<>();

    /**
     * Shared third argument to every setProgressNum call, both at start and when real scores
     * arrive.
     */
    private int durationMs = 3000;

    /**
     * Page sent to the presenter: reset to Constants.PAGE_INIT on refresh and raised by one on
     * each load-more.
     */
    private int page = Constants.PAGE_INIT;

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());

    }

    @Override
    protected void initData() {
        // Every widget starts at 0 with its own icon until the presenter's reply brings the real
        // values.
        mcriV1.setProgressNum(0, durationMs, R.mipmap.ability_ldl);
        mcriV2.setProgressNum(0, durationMs, R.mipmap.ability_zxl);
        mcriV3.setProgressNum(0, durationMs, R.mipmap.ability_cxl);
        mcriV4.setProgressNum(0, durationMs, R.mipmap.ability_qs);
        presenter.getAbility(page);
    }

    @Override
    protected void initAdapter() {
        // A span count of 2 lays the courses out two per row.
        abilityRv.setLayoutManager(new GridLayoutManager(ctx, 2));
        abilityRv.setAdapter(abilityAdapter = new AbilityAdapter(ctx));
        abilityAdapter.setOnItemClickListener(new CourseBeanOnItemClickListener());
    }

    @OnClick(R.id.ability_detail)
    public void onViewClicked(View view) {
        // Only ability_detail is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ability_detail:
                startActivity(new Intent(this, DetailedActivity.class));
                break;
        }
    }

    @Override
    protected AbilityContract.Presenter initPresenter() {
        return new AbilityPresenter(ctx);
    }


    @Override
    public void getAbilitySucc(MyAbilityBean myAbilityBean) {
        // A null reply leaves the screen untouched and does not stop the refresh or load-more
        // indicator, because initList is not reached.
        if (myAbilityBean == null) {
            return;
        } else {
            mcriV1.setPintColor(0x55FD9B2C);
            mcriV2.setPintColor(0x551CBBA6);
            mcriV3.setPintColor(0x55FD4C2C);
            mcriV4.setPintColor(0x556E5EFF);
            mcriV1.setProgressNum(myAbilityBean.getLead(), durationMs, R.mipmap.ability_ldl);
            mcriV2.setProgressNum(myAbilityBean.getExecutive(), durationMs, R.mipmap.ability_zxl);
            mcriV3.setProgressNum(myAbilityBean.getInnovate(), durationMs, R.mipmap.ability_cxl);
            mcriV4.setProgressNum(myAbilityBean.getEq(), durationMs, R.mipmap.ability_qs);

            // Concatenating with "" makes the argument a String; an int would call the setText
            // overload that takes a string resource id.
            proV1Tv.setText("" + myAbilityBean.getLead());
            proV2Tv.setText("" + myAbilityBean.getExecutive());
            proV3Tv.setText("" + myAbilityBean.getInnovate());
            proV4Tv.setText("" + myAbilityBean.getEq());

            zhnlTv.setText(myAbilityBean.getScore());
            initList(myAbilityBean.getCourse());
        }
    }


    private void initList(List<MyAbilityBean.CourseBean> list) {
        // Both indicators are stopped on every reply, since the same method answers a refresh and
        // a load-more.
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        // An empty first page shows the adapter's empty view, while an empty later page marks the
        // list as having no more data. Example: if page 1 returns nothing, setNoMoreData(true)
        // stops further load-more.
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            if (page == Constants.PAGE_INIT) {
                abilityAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        abilityAdapter.refreshList(dataList);
    }

    @Override
    protected String getActTitle() {
        return "我的能力";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability;
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clearing dataList before the request keeps the first page from being added on top of
            // the old courses.
            page = Constants.PAGE_INIT;
            dataList.clear();
            abilityAdapter.notifyDataSetChanged();
            presenter.getAbility(page);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The counter is raised before the request, so for example PAGE_INIT + 1 is the page
            // asked for after the first load-more.
            page++;
            presenter.getAbility(page);
        }
    }

    private class CourseBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyAbilityBean.CourseBean> {
        @Override
        public void onItemClick(View view, int position, MyAbilityBean.CourseBean itemData) {
            Bundle bundle = new Bundle();
            // The course's aid goes to MyCourseDetailActivity under the key "id".
            bundle.putString("id", itemData.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, MyAbilityBean.CourseBean itemData) {

        }
    }
}
