/*
 * Shows a two-column grid of ClassifyBean items, fetched page by page through ClassifyPresenter,
 * with pull-to-refresh and load-more from a SmartRefreshLayout. initView builds the list and
 * adapter, initData asks for the current page and registers both listeners, and the presenter
 * answers through onSuccess or onFail. mPage is the shared state: refresh resets it to
 * Constants.PAGE_INIT, load-more raises it before getList, and isInitPage lets onSuccess choose
 * between replacing and appending rows. Tapping an item opens CourseListActivity with that item's
 * name and id.
 */
package com.ixvera.chuangweitatea.ui.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.FindAllAdapter;
import com.ixvera.chuangweitatea.base.MVPFragment;
import com.ixvera.chuangweitatea.bean.ClassifyBean;
import com.ixvera.chuangweitatea.contract.ClassifyContract;
import com.ixvera.chuangweitatea.presenter.ClassifyPresenter;
import com.ixvera.chuangweitatea.ui.activity.CourseListActivity;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends MVPFragment<ClassifyPresenter> implements ClassifyContract.View  {
    @BindView(R.id.find_view_rv)
    RecyclerView findViewRv;
    @BindView(R.id.sml_find)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Copy of every row shown so far. It is created in initView, which has to run before the first
     * onSuccess because addAll is called on it there.
     */
    private ArrayList<ClassifyBean> list;
    private FindAllAdapter findAllAdapter;
    /**
     * Page number sent with each request; it starts at Constants.PAGE_INIT and is changed only by
     * resetPage, addPage and onFail.
     */
    private int mPage = Constants.PAGE_INIT;
    /**
     * Nothing in this class assigns type, so every request carries 0.
     */
    private int type = 0;


    @Override
    protected void loadData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_classify, null);
        return mRootView;
    }
    @Override
    public void initView() {
        list = new ArrayList<>();
        //垂直布局
        findViewRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        findAllAdapter = new FindAllAdapter(mContext);
        findViewRv.setAdapter(findAllAdapter);
    }

    @Override
    public void initData() {

        // The first page is requested directly, without the refresh animation; the listeners below
        // serve later gestures.
        presenter.getData(type, mPage);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            resetPage();
            getList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so an empty result still leaves mPage one
            // ahead; onFail steps it back after a failure.
            addPage();
            getList();
        });
    }
    @Override
    protected ClassifyPresenter initPresenter() {
        return new ClassifyPresenter(mContext);
    }

    @Override
    public void onSuccess(List<ClassifyBean> data) {
        // For the first page, its rows replace whatever was shown; a null or empty answer clears
        // the grid and shows a toast instead.
        if (isInitPage()) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            if (data != null && data.size() > 0) {
                list.addAll(data);
                findAllAdapter.refreshList(data);
            } else {
                findAllAdapter.clear();
                findAllAdapter.notifyDataSetChanged();
                ToastUtils.show(mContext, "暂无数据");
            }
            smartRefreshLayout.finishRefresh();
        } else {
            // On a later page, rows are appended; an empty or null answer marks the end of the
            // data for the refresh layout.
            if (data != null && data.size() > 0) {
                list.addAll(data);
                findAllAdapter.appendToList(data);
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
        // Installed again on every successful answer, so each response sets a fresh listener of
        // the same kind.
        findAllAdapter.setOnItemClickListener(new FindAllBeanOnItemClickListener());
    }

    @Override
    public void onFail(String error) {
        // The failed page is asked for again by the next load-more.
        if (!isInitPage()) {
            // Example: after two load-mores mPage is PAGE_INIT + 2. If that request fails it drops
            // to PAGE_INIT + 1, and the next load-more asks for PAGE_INIT + 2 again. A failed
            // first page leaves mPage at PAGE_INIT.
            mPage--;
        }
        // Both indicators are stopped because the failure does not say whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    /**
     * Read by onSuccess and onFail when the answer arrives, so it reflects mPage at that moment
     * rather than when the request was sent.
     */
    public boolean isInitPage() {
        return mPage == Constants.PAGE_INIT;
    }

    /**
     * 请求当前页数据
     */
    public void getList() {
        presenter.getData(type, mPage);
    }
    /**
     * 重置page
     */
    public void resetPage() {
        mPage = Constants.PAGE_INIT;
    }

    /**
     * 加载page++
     */
    public void addPage() {
        mPage++;
    }

    private class FindAllBeanOnItemClickListener
            implements AFinalRecyclerViewAdapter.OnItemClickListener<ClassifyBean> {
        @Override
        public void onItemClick(View convertView, int position, ClassifyBean data) {
            // title and id are the keys CourseListActivity receives; position is not used.
            Bundle bundle = new Bundle();
            bundle.putString("title",data.getCate_name());
            bundle.putInt("id", data.getAid());
            OpenActivity.openAct(getActivity(), CourseListActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View convertView, int position, ClassifyBean data) {

        }
    }
}
