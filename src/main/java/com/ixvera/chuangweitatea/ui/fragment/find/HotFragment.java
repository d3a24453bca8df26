/*
 * Shows a vertical list of FindAllBean items, fetched page by page through LikePresenter, with
 * pull-to-refresh and load-more from smlHot. initData sends a first request, registers the refresh
 * and load-more listeners, and then starts an automatic refresh; answers come back through
 * onSuccess or onFail. mPage is the shared state: refresh resets it to Constants.PAGE_INIT,
 * load-more raises it before getList, and isInitPage picks between replacing and appending rows.
 * Tapping an item opens FindCourseDetailActivity with the item's id.
 */
package com.ixvera.chuangweitatea.ui.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.FindLikeAdapter;
import com.ixvera.chuangweitatea.base.MVPFragment;
import com.ixvera.chuangweitatea.bean.FindAllBean;
import com.ixvera.chuangweitatea.contract.LikeContract;
import com.ixvera.chuangweitatea.presenter.LikePresenter;
import com.ixvera.chuangweitatea.ui.activity.FindCourseDetailActivity;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends MVPFragment<LikePresenter> implements LikeContract.View{
    @BindView(R.id.find_view_rv)
    RecyclerView findViewRv;
    @BindView(R.id.sml_hot)
    SmartRefreshLayout smlHot;
    private int mPage = Constants.PAGE_INIT;
    private FindLikeAdapter likeAdapter;
    private ArrayList<FindAllBean> list = new ArrayList<>();
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_hot, null);
        return mRootView;
    }
    @Override
    public void initView() {
        findViewRv.setLayoutManager(new LinearLayoutManager(mContext));
        likeAdapter = new FindLikeAdapter(mContext);
        findViewRv.setAdapter(likeAdapter);
    }

    @Override
    public void initData() {

        // The second argument is 2 in every request from this fragment, while LikeFragment sends
        // the same request with 1.
        presenter.getData(mPage, 2);
        smlHot.setOnRefreshListener(refreshLayout -> {
            resetPage();
            getList();
        });
        smlHot.setOnLoadMoreListener(refreshLayout -> {
            addPage();
            getList();
        });
        // autoRefresh plays the refresh animation and fires the listener set above, so it must
        // follow setOnRefreshListener. That refresh resets mPage and requests the first page
        // again.
        smlHot.autoRefresh();

    }

    @Override
    public void onFail(String error) {
        // The failed page is asked for again by the next load-more.
        if (!isInitPage()) {
            // Example: at PAGE_INIT + 3 a failure goes back to PAGE_INIT + 2, so the next
            // load-more fetches PAGE_INIT + 3 again; a failed first page leaves mPage unchanged.
            mPage--;
        }
        // Both indicators are finished because the callback does not say which gesture started the
        // request.
        smlHot.finishRefresh();
        smlHot.finishLoadMore();
    }
    @Override
    protected void loadData() {}

    @Override
    protected LikePresenter initPresenter() {
        return new LikePresenter(mContext);
    }

    @Override
    public void onSuccess(List<FindAllBean> data) {
        // For the first page, rows are replaced; a null or empty answer empties the list and shows
        // a toast.
        if (isInitPage()) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            if (data != null && data.size() > 0) {
                list.addAll(data);
                likeAdapter.refreshList(data);
            } else {
                likeAdapter.clear();
                likeAdapter.notifyDataSetChanged();
                ToastUtils.show(mContext, "暂无数据");
            }
            smlHot.finishRefresh();
        } else {
            // On a later page, an empty answer marks the end of the data but keeps mPage at the
            // page just asked for.
            if (data != null && data.size() > 0) {
                list.addAll(data);
                likeAdapter.appendToList(data);
                smlHot.finishLoadMore();
            } else {
                smlHot.finishLoadMoreWithNoMoreData();
            }

        }
        // A new listener is installed on each successful answer; it opens the detail screen with
        // only the item's id under the key id.
        likeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FindAllBean>() {
            @Override
            public void onItemClick(View convertView, int position, FindAllBean data) {
                Bundle bundle=new Bundle();
                bundle.putInt("id",data.getAid());
                OpenActivity.openAct(mContext, FindCourseDetailActivity.class,bundle);
            }
            @Override
            public void onItemLongClick(View convertView, int position, FindAllBean data) {

            }
        });
    }

    public boolean isInitPage() {
        return mPage == Constants.PAGE_INIT;
    }

    /**
     * 请求当前页数据
     */
    public void getList() {
        presenter.getData(mPage,2);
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
}
