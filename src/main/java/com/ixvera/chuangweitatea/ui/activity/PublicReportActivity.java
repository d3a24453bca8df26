/*
 * Lists the notices of one type and opens the detail screen for a tapped row. initData asks the
 * presenter once for that type. getPublicAd replaces dataList with the reply and gives the adapter
 * a copy. A row tap reads the id from dataList at the tapped position and passes it as the "id"
 * extra to PubDetailActivity.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.EduNewsAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.contract.PublicAdContract;
import com.ixvera.chuangweitatea.presenter.PublicAdPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表 (home "更多"): the notices of the home marquee; a row opens PubDetailActivity.
 */
public class PublicReportActivity extends MVPActivity<PublicAdContract.Presenter> implements PublicAdContract.View {

    @BindView(R.id.rv_report)
    RecyclerView rvReport;

    /**
     * Mirrors the rows shown; the click handler indexes into it, so it must stay in step with the
     * adapter's data.
     */
    private List<PubAdBean> dataList = new ArrayList<>();
    private EduNewsAdapter eduNewsAdapter;

    @Override
    protected String getActTitle() {
        return "公告";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_report;
    }

    @Override
    protected PublicAdContract.Presenter initPresenter() {
        return new PublicAdPresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        rvReport.setLayoutManager(new LinearLayoutManager(ctx));
        // course_ware_layout_item holds the riv / tv_title / tv_stamp views the adapter fills.
        eduNewsAdapter = new EduNewsAdapter(R.layout.course_ware_layout_item, new ArrayList<PubAdBean>());
        rvReport.setAdapter(eduNewsAdapter);
        eduNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes dataList, which holds the same rows in the same order as the
                // copy given to the adapter.
                bundle.putString("id", dataList.get(position).getAid());
                OpenActivity.openAct(ctx, PubDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The request field is the notice type, not a page: the list is not paged. Type 1 is the
        // one the home marquee shows.
        presenter.publicAd(Constants.TYPE_EDU_AD);
    }

    @Override
    public void getPublicAd(List<PubAdBean> list) {
        // The list is replaced, not appended to, so a second reply does not duplicate rows, and a
        // null reply empties it.
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // The adapter gets its own copy, so later changes to dataList do not alter its rows until
        // the next setNewData.
        eduNewsAdapter.setNewData(new ArrayList<>(dataList));
    }
}
