/*
 * Lists the user's collected courses or goods in a paged list under two tabs and lets the user
 * tick rows and cancel those collections. A refresh resets page and dataList and asks the
 * presenter for the first page, and load-more raises page by one. getCollectListSucc appends each
 * returned page to dataList and hands the whole list to whichever adapter currentAdapter picks
 * from type. Switching tabs changes type, leaves edit mode, clears the list, swaps the
 * RecyclerView's adapter and refreshes. In edit mode a row tap flips its select flag, and tapping
 * right_title again sends the ticked aids to cancelCollect, whose success callback starts a fresh
 * refresh.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.CollectAdapter;
import com.ixvera.chuangweitatea.adapter.MyCollectMallAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MyCollectBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.CollectContract;
import com.ixvera.chuangweitatea.presenter.CollectPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: courses and goods in two tabs, paged; right_title switches edit mode, in which taps
 * tick rows and leaving it cancels the ticked collections.
 */
public class MyCollectActivity extends MVPActivity<CollectContract.Presenter> implements CollectContract.View {

    SmartRefreshLayout srl_refresh;
    RecyclerView rvCollect;
    CommonTabLayout tlLayout;
    TextView right_title;

    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * Rows of the current tab only, shared by both adapters; cleared on each refresh and tab
     * switch, with each page appended in arrival order.
     */
    private List<MyCollectBean.DataBean> dataList = new ArrayList<>();
    private CollectAdapter collectAdapter;
    private MyCollectMallAdapter mallAdapter;
    /**
     * Page sent with the next request: reset to PAGE_INIT on refresh, raised by one per load-more,
     * and compared with PAGE_INIT to tell an empty first page from the end of the list.
     */
    private int page = Constants.PAGE_INIT;
    /**
     * Collect type sent as the second request field: 2 课程, 1 商品 (the types used when collecting).
     */
    private int type = Constants.COURSE_TYPE;
    /**
     * True while the check marks are shown; row taps tick rows only while it is set.
     */
    private boolean isEdit;

    @Override
    protected String getActTitle() {
        return "我的收藏";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected CollectContract.Presenter initPresenter() {
        return new CollectPresenter(ctx);
    }

    @Override
    protected void initView() {
        // The tab keys are the collect types that onTabSelect parses into type, and the order of
        // the adds here is the order of the tabs shown.
        right_title.setText("编辑");
        tabList.add(new TabBean("2", "课程"));
        tabList.add(new TabBean("1", "商品"));
        tlLayout.setTabData(tabList);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        srl_refresh.setOnRefreshListener(new MyOnRefreshListener());
        srl_refresh.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        rvCollect.setLayoutManager(new LinearLayoutManager(ctx));
        collectAdapter = new CollectAdapter(ctx);
        mallAdapter = new MyCollectMallAdapter(ctx);
        collectAdapter.setOnItemClickListener(new CollectOnItemClickListener());
        mallAdapter.setOnItemClickListener(new CollectOnItemClickListener());
        // The course adapter is attached first, matching the starting type; the goods adapter is
        // attached only when a tab switch selects it.
        rvCollect.setAdapter(collectAdapter);
    }

    @Override
    protected void initData() {
        // autoRefresh fires MyOnRefreshListener, which issues the first page request.
        srl_refresh.autoRefresh();
    }

    private AFinalRecyclerViewAdapter<MyCollectBean.DataBean> currentAdapter() {
        // Any type other than COURSE_TYPE selects the goods adapter, so the tab key parsed in
        // onTabSelect decides which adapter shows the rows.
        return type == Constants.COURSE_TYPE ? collectAdapter : mallAdapter;
    }

    /**
     * 编辑 / 删除: entering edit mode shows the check marks; leaving it cancels the ticked rows.
     */
    public void setClick(View view) {
        // The ids are read before setEdit(false) below, because leaving edit mode resets every
        // row's select flag to 0 and there would be nothing left to send.
        if (isEdit) {
            String ids = getSelectedIds();
            // With nothing ticked no request goes out, but edit mode is still left.
            if (!TextUtils.isEmpty(ids)) {
                presenter.cancelCollect(ids);
            }
        }
        setEdit(!isEdit);
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        right_title.setText(edit ? "删除" : "编辑");
        // Both adapters get the flag, so the one attached after a tab switch already matches.
        collectAdapter.setVisible(edit);
        mallAdapter.setVisible(edit);
        // Ticks are cleared on leaving edit mode, so the next edit starts with none selected.
        if (!edit) {
            for (MyCollectBean.DataBean bean : dataList) {
                bean.setSelect(0);
            }
        }
        // Only the attached adapter is redrawn; the other one is redrawn when setAdapter attaches
        // it.
        currentAdapter().notifyDataSetChanged();
    }

    /**
     * Record ids of the ticked rows joined with commas, "" when none is ticked.
     */
    private String getSelectedIds() {
        // For ticked rows with aid 12 and 30 in list order, the result is "12,30": a comma goes
        // before every id except the first.
        StringBuilder builder = new StringBuilder();
        for (MyCollectBean.DataBean bean : dataList) {
            if (bean.getSelect() == 1) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(bean.getAid());
            }
        }
        return builder.toString();
    }

    @Override
    public void getCollectListSucc(MyCollectBean result) {
        // Both are finished because the same callback answers a refresh and a load-more.
        srl_refresh.finishRefresh();
        srl_refresh.finishLoadMore();
        // A null result is handled as an empty page.
        List<MyCollectBean.DataBean> list = result == null ? null : result.getData();
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            // An empty first page shows the empty view; an empty later page marks the end, so
            // load-more stops firing.
            if (page == Constants.PAGE_INIT) {
                currentAdapter().showEmptyView(true);
            } else {
                srl_refresh.setNoMoreData(true);
            }
        }
        // The whole accumulated list is handed over each time, not just the new page.
        currentAdapter().refreshList(dataList);
    }

    @Override
    public void cancelCollect() {
        // Reloading from the first page drops the cancelled rows, since the refresh clears
        // dataList.
        srl_refresh.autoRefresh();
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // The tab key string becomes the type used for requests and by currentAdapter; the
            // second tab, for example, gives type 1.
            type = Integer.parseInt(((TabBean) tabList.get(position)).getTabKey());
            // Edit mode is left before the list is cleared, so any ticks are dropped without a
            // cancel request.
            setEdit(false);
            dataList.clear();
            rvCollect.setAdapter(currentAdapter());
            srl_refresh.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class CollectOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyCollectBean.DataBean> {
        @Override
        public void onItemClick(View view, int position, MyCollectBean.DataBean data) {
            // Only edit mode reacts to a tap: it ticks or unticks the row.
            if (!isEdit) {
                return;
            }
            // The select flag flips between 1 and 0, and getSelectedIds counts only 1.
            data.setSelect(data.getSelect() == 1 ? 0 : 1);
            currentAdapter().notifyDataSetChanged();
        }

        @Override
        public void onItemLongClick(View view, int position, MyCollectBean.DataBean data) {

        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = Constants.PAGE_INIT;
            // The list is cleared and redrawn before the request, so the old rows do not stay on
            // screen while the first page loads.
            dataList.clear();
            currentAdapter().notifyDataSetChanged();
            presenter.getCollectList(page, type);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is raised before the request and is not lowered here if the page comes back
            // empty.
            page++;
            presenter.getCollectList(page, type);
        }
    }
}
