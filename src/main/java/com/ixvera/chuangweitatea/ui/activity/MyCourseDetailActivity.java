/*
 * Shows one course's detail. initData reads the course id from the intent and asks the presenter
 * for it, and geDetailSucc fills the header, chapter list and intro web view from the returned
 * CourseDetailBean. Paid online courses show the price, buy button and two tabs, whose listener
 * swaps between chapter list and web view; other types show only the intro text. Free chapters
 * play in the embedded video player. The star icon mirrors isCollect, which a tap sends to the
 * presenter and collectSucc flips on success; tv_buy opens the payment screen for the loaded
 * course.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.MyCourseAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CourseDetailBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.CourseDetailContract;
import com.ixvera.chuangweitatea.presenter.CourseDetailPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.WebViewUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyCourseDetailActivity extends MVPActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rv_course_item)
    RecyclerView rv_course_item;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tl_layout)
    CommonTabLayout tl_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_course_price)
    TextView tv_course_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_course_type)
    TextView tv_course_type;
    @BindView(R.id.ll_watch)
    LinearLayout ll_watch;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.video_view)
    JZVideoPlayerStandard video;

    /**
     * Entries backing tl_layout; index 0 is the chapter catalogue and index 1 the teacher intro,
     * matching the positions checked in MyOnTabSelectListener.
     */
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * Taken from the "id" intent extra (null if absent) and sent to both getCourseDetail and
     * collect.
     */
    private String id;
    private MyCourseAdapter myCourseAdapter;
    /**
     * Last loaded course; stays null until geDetailSucc receives non-null data, and toPay does
     * nothing meanwhile.
     */
    private CourseDetailBean bean;
    /**
     * Kind sent with collect requests; never reassigned here, unlike the local type in isFree,
     * which comes from the loaded course.
     */
    private int type = Constants.COURSE_TYPE;
    /**
     * Collected state shown by the star icon; set from is_collect on load and flipped by
     * collectSucc.
     */
    private boolean isCollect=false;

    @Override
    protected void initView() {
        rlytShare.setVisibility(View.VISIBLE);
        // Starts with the uncollected icon until the loaded detail says otherwise.
        imgShare.setImageResource(R.mipmap.sc_icon);
        initTabLayout();

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        presenter.getCourseDetail(id);
    }

    private void initTabLayout() {
        tabList.add(new TabBean("0", "课程目录"));
        tabList.add(new TabBean("1", "讲师简介"));
        tl_layout.setTabData(tabList);
        tl_layout.setOnTabSelectListener(new MyOnTabSelectListener());
        tl_layout.setCurrentTab(0);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.help_detail_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_course_my;
    }

    @Override
    protected void initAdapter() {
        // myCourseAdapter is created here and used by initUi, so this must have run before detail
        // data arrives.
        rv_course_item.setLayoutManager(new LinearLayoutManager(ctx));
        myCourseAdapter = new MyCourseAdapter(ctx);
        rv_course_item.setAdapter(myCourseAdapter);
    }

    @Override
    protected CourseDetailContract.Presenter initPresenter() {
        return new CourseDetailPresenter(ctx);
    }

    @Override
    public void previewPaySucc(String data) {

    }

    @Override
    public void geDetailSucc(CourseDetailBean data) {

        if(data==null){
            return;
        }
        // An is_collect of 1 means collected; any other value, such as 0, counts as not collected.
        isCollect = data.getIs_collect()==1;
        imgShare.setImageResource(data.getIs_collect()==1?R.mipmap.collect:R.mipmap.sc_icon);

        initUi(data);
    }

    private void initUi(CourseDetailBean data) {
        bean = data;
        tv_title.setText(data.getC_name());
        tv_teacher_name.setText(data.getTeacher_name());
        tv_level.setText(data.getTags());
        // Price follows a yuan sign, e.g. "99" shows as "¥99"; a sign_up of 12 shows as "12人已购买".
        tv_course_price.setText("¥"+data.getPrice());
        tv_num.setText(data.getSign_up()+"人已购买");
        myCourseAdapter.refreshList(data.getChapter());
        // The course content goes into web_view, which the second tab reveals.
        WebViewUtils.webViewLoadContent(ctx, web_view, data.getContent());
        isFree(data);



    }

    /**
     * Shows or hides views by course type and wires chapter playback: for PAY_ONLINE_COURSE_TYPE
     * the price, watch row, tabs and buy button show and tv_intro hides; any other type gets the
     * reverse.
     */
    private void isFree(CourseDetailBean data){
        int type = data.getType();
        ll_price.setVisibility(type==Constants.PAY_ONLINE_COURSE_TYPE?View.VISIBLE:View.GONE);
        ll_watch.setVisibility(type==Constants.PAY_ONLINE_COURSE_TYPE?View.VISIBLE:View.GONE);
        tl_layout.setVisibility(type==Constants.PAY_ONLINE_COURSE_TYPE?View.VISIBLE:View.GONE);
        tv_intro.setVisibility(type==Constants.PAY_ONLINE_COURSE_TYPE?View.GONE:View.VISIBLE);
        tv_buy.setVisibility(type==Constants.PAY_ONLINE_COURSE_TYPE?View.VISIBLE:View.GONE);
        // Only the first chapter is preloaded, and only when it is free, as clicks load only
        // chapters whose is_free is 1.
        if(data.getChapter() != null && data.getChapter().size() != 0){
            if(data.getChapter().get(0).getIs_free()==Constants.IS_FREE){
                String url = data.getChapter().get(0).getUrl();
                String title = data.getChapter().get(0).getChapter_name();
                video.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
            }
        }
        // The listener is replaced on each load; a tap on a non-free chapter does nothing, and a
        // tap on a free one re-sets the player with that chapter's url and name.
        myCourseAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CourseDetailBean.ChapterBean>() {
            @Override
            public void onItemClick(View view, int position, CourseDetailBean.ChapterBean item) {
                if(item.getIs_free()==Constants.IS_FREE){
                    String url = item.getUrl();
                    String title = item.getChapter_name();
                    video.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, CourseDetailBean.ChapterBean item) {

            }
        });
    }

    @OnClick({R.id.img_share,R.id.tv_buy})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                toPay();
                break;
            case R.id.img_share:
                collect();
                break;
        }
    }
    private void collect(){
       // Sends the course id with the fixed type; the icon changes only when collectSucc is called
       // back.
       presenter.collect(id,type);
    }
    private void toPay(){
        // Before the detail loads there is no price or aid to pay for, so the tap is ignored.
        if(bean==null){
            return;
        }
        Bundle bundle = new Bundle();
        // The payment screen gets the aid as an int id, the price as money, "课程" as from and a
        // type of 1.
        bundle.putInt("id",Integer.valueOf(bean.getAid()));
        bundle.putString("money",bean.getPrice());
        bundle.putString("from","课程");
        bundle.putInt("type",1);
        OpenActivity.openAct(ctx, PayOrderActivity.class,bundle);
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Position 0 (catalogue) shows the chapter list; any other position, here only 1,
            // shows the teacher intro web view.
            if (position == 0) {
                web_view.setVisibility(View.GONE);
                rv_course_item.setVisibility(View.VISIBLE);
            } else {
                web_view.setVisibility(View.VISIBLE);
                rv_course_item.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    @Override
    public void collectSucc() {
        // Sets the icon for the new state before flipping: when collected (true) the plain icon
        // shows and isCollect becomes false; otherwise the collected icon shows and it becomes
        // true.
        if(isCollect){
            imgShare.setImageResource(R.mipmap.sc_icon);
        }else{
            imgShare.setImageResource(R.mipmap.collect);
        }
        isCollect =!isCollect;
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, for example by leaving full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video when the screen leaves the foreground, so playback
        // does not continue in the background.
        JZVideoPlayer.releaseAllVideos();
    }

}
