/*
 * Builds the home screen: a banner carousel, a scrolling notice list, shortcut labels that open
 * other screens, and a paged course list with pull-to-refresh and load-more. bindLayout inflates
 * the layout and binds the view fields, and onDestroyView releases them. initView and initData
 * then attach the refresh listeners and the course adapter. loadData and the refresh listener
 * request banners, notices and the first course page, and the View callbacks getBanner,
 * getPublicAd and getCourseListSucc receive the results. The page counter and dataList are shared
 * by the refresh, load-more and result paths, so a reload has to reset both before the new first
 * page arrives.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixvera.chuangweitatea.adapter.HomeKcAdapter;
import com.ixvera.chuangweitatea.base.MVPFragment;
import com.ixvera.chuangweitatea.bean.BannerBean;
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.contract.HomeContract;
import com.ixvera.chuangweitatea.presenter.HomePresenter;
import com.ixvera.chuangweitatea.ui.activity.CourseChooseActivity;
import com.ixvera.chuangweitatea.ui.activity.CoursesActivity;
import com.ixvera.chuangweitatea.ui.activity.JiangZuoActivity;
import com.ixvera.chuangweitatea.ui.activity.LiveActivity;
import com.ixvera.chuangweitatea.ui.activity.MessageActivity;
import com.ixvera.chuangweitatea.ui.activity.MyCourseDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.PubDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.PublicReportActivity;
import com.ixvera.chuangweitatea.ui.activity.SearchActivity;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.HomeBannerIndicate;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.chuangweitatea.view.MarqueeView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * As HomeContract.View, its get… callbacks are where data enters the screen, from the presenter
 * built in initPresenter.
 */
public class MainHomeFragment extends MVPFragment<HomeContract.Presenter> implements HomeContract.View {

    @BindView(R.id.home_r_iv)
    ResizableImageView homeRIv;
    @BindView(R.id.home_search_tv)
    TextView homeSearchTv;
    @BindView(R.id.home_msg_icon)
    ImageView homeMsgIcon;
    @BindView(R.id.home_msg_num_tv)
    TextView homeMsgNumTv;
    @BindView(R.id.home_search_layout)
    ConstraintLayout homeSearchLayout;
    @BindView(R.id.home_page_top_ss_layout)
    ConstraintLayout homePageTopSsLayout;
    @BindView(R.id.mv)
    MarqueeView mv;
    @BindView(R.id.home_gg_tv)
    TextView homeGgTv;
    @BindView(R.id.home_gg_d_tv)
    TextView homeGgDTv;
    @BindView(R.id.home_gd_tv)
    TextView homeGdTv;
    @BindView(R.id.home_gg_layout)
    ConstraintLayout homeGgLayout;
    @BindView(R.id.shetuan_tv)
    TextView shetuanTv;
    @BindView(R.id.jiangsuo_tv)
    TextView jiangsuoTv;
    @BindView(R.id.live_tv)
    TextView liveTv;
    @BindView(R.id.home_item_layout)
    ConstraintLayout homeItemLayout;
    @BindView(R.id.gykc_tv)
    TextView gykcTv;
    @BindView(R.id.home_gykc_gd_tv)
    TextView homeGykcGdTv;
    @BindView(R.id.gykc_layout)
    ConstraintLayout gykcLayout;
    @BindView(R.id.gykc_list_rv)
    RecyclerView gykcListRv;
    @BindView(R.id.gykc_list_layout)
    ConstraintLayout gykcListLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.home_banner)
    Banner homeBanner;

    /**
     * Holds the binding returned by ButterKnife.bind so onDestroyView can clear the view fields;
     * calling unbind on it a second time throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Created in initData. loadData and the refresh listener call notifyDataSetChanged on it, so
     * initData must already have run or those calls hit a null reference.
     */
    private HomeKcAdapter homeKcAdapter;
    /**
     * Page number of the latest course request. It starts at Constants.PAGE_INIT, is reset to it
     * on load and refresh, and goes up by one per load-more. getCourseListSucc compares it with
     * PAGE_INIT to tell an empty first page from the end of the list.
     */
    private int page = Constants.PAGE_INIT;

    /**
     * Accumulates every course page received since the last reset; the adapter is handed this
     * whole list each time, not only the newest page.
     */
    private List<CourseBean> dataList = new ArrayList<>();
    /**
     * Second argument of every getCourseList call; nothing here changes it.
     */
    private int type = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout attributes on the layout's root element are not
        // applied from any container.
        mRootView = inflater.inflate(R.layout.frag_main_home, null);
        // Binding must follow inflation because each bound id is looked up in mRootView; a missing
        // id throws during binding.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }


    @Override
    public void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    public void initData() {
        // The adapter field is assigned inside the setAdapter call, so the listener line that
        // follows can already use it.
        gykcListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        gykcListRv.setAdapter(homeKcAdapter = new HomeKcAdapter(getActivity()));
        homeKcAdapter.setOnItemClickListener(new KeChengBeanOnItemClickListener());
    }

    /**
     * The click listener holds the same list that is passed to startWithList, so a tap at position
     * n opens the detail of list.get(n).
     */
    private void initAutoRv(List<PubAdBean> list) {
        mv.startWithList(list);
        mv.setOnItemClickListener(new MyOnItemClickListener(list));
    }

    @Override
    protected void loadData() {
        presenter.banner(Constants.APP_BANNER);
        presenter.publicAd(Constants.TYPE_EDU_AD);
        // Clears page, dataList and the adapter before asking for page one, so rows from an
        // earlier load are not shown alongside the new first page.
        page = Constants.PAGE_INIT;
        dataList.clear();
        homeKcAdapter.notifyDataSetChanged();
        presenter.getCourseList(page, type);
    }

    public static MainHomeFragment getInstance() {
        return new MainHomeFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the bound view fields and their click listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.shetuan_tv, R.id.jiangsuo_tv, R.id.live_tv, R.id.home_msg_icon, R.id.home_gd_tv, R.id.home_gykc_gd_tv, R.id.home_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shetuan_tv:
                startActivity(new Intent(getActivity(), CoursesActivity.class));
                break;
            case R.id.jiangsuo_tv:
                startActivity(new Intent(getActivity(), JiangZuoActivity.class));
                break;
            case R.id.live_tv:
                OpenActivity.openAct(getActivity(), LiveActivity.class);
                break;
            case R.id.home_msg_icon:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.home_gd_tv:
                startActivity(new Intent(mContext, PublicReportActivity.class));
                break;
            case R.id.home_gykc_gd_tv:
                startActivity(new Intent(mContext, CourseChooseActivity.class));
                break;
            case R.id.home_search_tv:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
        }
    }

    @Override
    protected HomeContract.Presenter initPresenter() {
        return new HomePresenter(getActivity());
    }

    @Override
    public void getBanner(List<BannerBean> list) {
        initBanner(list);
    }

    @Override
    public void getPublicAd(List<PubAdBean> list) {
        initAutoRv(list);
    }

    @Override
    public void getCourseListSucc(List<CourseBean> list) {
        // Both finish calls run on every result, so the spinner stops whichever gesture started
        // the request.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        // A non-empty page is appended. An empty one means there are no courses at all while page
        // is still PAGE_INIT, and the end of the list otherwise. For example, after two load-mores
        // page is PAGE_INIT + 2, and an empty reply sets no-more-data.
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            if (page == Constants.PAGE_INIT) {
                homeKcAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        // Runs in every case, so the adapter always receives the complete accumulated dataList.
        homeKcAdapter.refreshList(dataList);
    }

    private void initBanner(List<BannerBean> bannerBeanList) {
        ImageAdapter adapter = new ImageAdapter(bannerBeanList);
        // Runs again every time the banner data arrives, so each refresh builds a new adapter; the
        // lifecycle observer is registered only with the first one.
        if (homeBanner.getAdapter() == null) homeBanner.addBannerLifecycleObserver(getActivity());
        homeBanner.setAdapter(adapter);
        // The radius of 14 matches the 14 passed to getCircularPic in onBindView. The indicator
        // sizes below are given in dp and converted to pixels.
        homeBanner.setBannerRound(14);
        homeBanner.setIndicatorSelectedWidth(ScreenUtils.dip2px(getActivity(), 17));
        homeBanner.setIndicatorNormalWidth(ScreenUtils.dip2px(getActivity(), 5));
        homeBanner.setIndicatorSpace(ScreenUtils.dip2px(getActivity(), 7.5f));
        homeBanner.setIndicator(new HomeBannerIndicate(getActivity()));
    }

    /**
     * Non-static inner class because onBindView needs the fragment's getActivity().
     */
    public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {
        public ImageAdapter(List<BannerBean> bannerBeanList) {
            super(bannerBeanList);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a plain ImageView built in code that fills the banner and crops the
            // image to cover it.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
            // Loads the thumb with corners rounded by 14, with R.mipmap.banner_default passed as
            // the default image.
            ImageUtils.getCircularPic(data.getThumb(), holder.imageView, getActivity(), 14, R.mipmap.banner_default);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView itemView) {
                super(itemView);
                this.imageView = itemView;
            }
        }
    }

    //marqueeview动画点击事件
    private class MyOnItemClickListener implements MarqueeView.OnItemClickListener {
        /**
         * Positions reported by the marquee index directly into this list.
         */
        private final List<PubAdBean> pubAdBeans;

        public MyOnItemClickListener(List<PubAdBean> pubAdBeans) {
            this.pubAdBeans = pubAdBeans;
        }

        @Override
        public void onItemClick(int position, View textView) {
            Bundle bundle = new Bundle();
            // Sends the notice's aid under the key "id".
            bundle.putString("id", pubAdBeans.get(position).getAid());
            OpenActivity.openAct(getActivity(), PubDetailActivity.class, bundle);
        }
    }

    //共研课程的item点击事件
    private class KeChengBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {
        @Override
        public void onItemClick(View view, int position, CourseBean data) {
            Bundle bundle = new Bundle();
            // Sends the tapped course's aid under the key "id".
            bundle.putString("id", data.getAid());
            OpenActivity.openAct(getActivity(), MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseBean data) {

        }
    }

    //刷新事件
    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Repeats loadData step for step, with the same three requests and the same reset, so
            // a change to either path should be made in both.
            presenter.banner(Constants.APP_BANNER);
            presenter.publicAd(Constants.TYPE_EDU_AD);
            page = Constants.PAGE_INIT;
            dataList.clear();
            homeKcAdapter.notifyDataSetChanged();
            presenter.getCourseList(page, type);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page number is raised before the request, so getCourseListSucc sees the number
            // of the page that was asked for.
            page++;
            presenter.getCourseList(page, type);
        }
    }
}
