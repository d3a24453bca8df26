/*
 * Builds the user's profile page: a header with avatar, name, phone, balance and an unread-message
 * badge, a row of order-status shortcuts, and a three-column grid of feature tiles that each open
 * another screen. On every fragment resume the presenter is asked for the user info and the unread
 * count. Its callbacks getUserInfo and getUnreadMsgResult fill the header, and getUserInfo also
 * keeps the latest UserInfo for the points tile. onResume puts placeholders in the header while
 * nobody is logged in. Tile clicks come through onItemClick, which the fragment implements for the
 * grid adapter, and the other buttons come through onViewClicked.
 */
package com.ixvera.chuangweitatea.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.MyTabAdapter;
import com.ixvera.chuangweitatea.base.MVPFragment;
import com.ixvera.chuangweitatea.bean.MyLabelBean;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.MyUserInfoContract;
import com.ixvera.chuangweitatea.presenter.MyUserInfoPresenter;
import com.ixvera.chuangweitatea.ui.activity.ConnectServiceActivity;
import com.ixvera.chuangweitatea.ui.activity.FeedBackActivity;
import com.ixvera.chuangweitatea.ui.activity.HelpCenterActivity;
import com.ixvera.chuangweitatea.ui.activity.LoginActivity;
import com.ixvera.chuangweitatea.ui.activity.MessageActivity;
import com.ixvera.chuangweitatea.ui.activity.MyAddressActivity;
import com.ixvera.chuangweitatea.ui.activity.MyBackCourseActivity;
import com.ixvera.chuangweitatea.ui.activity.MyCollectActivity;
import com.ixvera.chuangweitatea.ui.activity.MyIntegralActivity;
import com.ixvera.chuangweitatea.ui.activity.MyWalletActivity;
import com.ixvera.chuangweitatea.ui.activity.OrderActivity;
import com.ixvera.chuangweitatea.ui.activity.PersonalInfoActivity;
import com.ixvera.chuangweitatea.ui.activity.SettingActivity;
import com.ixvera.chuangweitatea.ui.activity.SignInActivity;
import com.ixvera.chuangweitatea.utils.GridItemDecoration;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.ixvera.chuangweitatea.utils.Util;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends MVPFragment<MyUserInfoContract.Presenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<MyLabelBean>, MyUserInfoContract.View {

    @BindView(R.id.my_fg_top_layout)
    ConstraintLayout myFgTopLayout;
    @BindView(R.id.my_top_img_bg)
    ImageView myTopImgBg;
    @BindView(R.id.my_user_icon)
    CircleImageView myUserIcon;
    @BindView(R.id.my_user_nickname)
    TextView myUserNickname;
    @BindView(R.id.my_ye_tv)
    TextView myYeTv;
    @BindView(R.id.my_msg_tv)
    ImageView myMsgTv;
    @BindView(R.id.my_msg_num_tv)
    TextView myMsgNumTv;
    @BindView(R.id.my_user_phone)
    TextView myUserPhone;
    @BindView(R.id.my_order_txt)
    TextView myOrderTxt;
    @BindView(R.id.look_all_order)
    TextView lookAllOrder;
    @BindView(R.id.my_wait_pay_order)
    TextView myWaitPayOrder;
    @BindView(R.id.my_wait_fh_order)
    TextView myWaitFhOrder;
    @BindView(R.id.my_wait_sh_order)
    TextView myWaitShOrder;
    @BindView(R.id.my_wait_pj_order)
    TextView myWaitPjOrder;
    @BindView(R.id.my_label_rv)
    RecyclerView myLabelRv;
    @BindView(R.id.my_label_layout)
    ConstraintLayout myLabelLayout;
    @BindView(R.id.my_order_layout)
    ConstraintLayout myOrderLayout;
    @BindView(R.id.my_sign_icon)
    ImageView mySignIcon;
    Unbinder unbinder;
    @BindView(R.id.my_title_bar_tv)
    TextView myTitleBarTv;
    @BindView(R.id.my_title_bar_layout)
    ConstraintLayout myTitleBarLayout;
    /**
     * Latest user info from the presenter. It is null until the first getUserInfo callback, and
     * the points tile does nothing while it is null.
     */
    private UserInfo userInfo;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_main_my, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    /**
     * Fills the tile grid with a fixed list whose indices onItemClick depends on; the adapter
     * reports clicks to this fragment.
     */
    public void initData() {
        List<MyLabelBean> myLabelList = new ArrayList<>();

        myLabelList.add(new MyLabelBean(R.mipmap.jifen, "我的积分"));
        myLabelList.add(new MyLabelBean(R.mipmap.my_dz_icon, "我的地址"));
        myLabelList.add(new MyLabelBean(R.mipmap.my_sc_icon, "我的收藏"));
        myLabelList.add(new MyLabelBean(R.mipmap.fb_icon, "意见反馈"));
        myLabelList.add(new MyLabelBean(R.mipmap.my_zy_icon, "我的批改"));
        myLabelList.add(new MyLabelBean(R.mipmap.my_set_icon, "设置"));
        myLabelList.add(new MyLabelBean(R.mipmap.my_feed_icon, "帮助中心"));
        myLabelList.add(new MyLabelBean(R.mipmap.my_help_icon, "联系客服"));
        // This ninth, blank entry makes the nine tiles fill three full rows of the 3-column grid.
        // A click on its index 8 matches no branch in onItemClick and does nothing.
        myLabelList.add(new MyLabelBean(0, ""));


        myLabelRv.setNestedScrollingEnabled(false);
        myLabelRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        GridItemDecoration decoration = new GridItemDecoration(1);
        // The half-dp divider thickness is converted to pixels for the current screen density
        // before it reaches the decoration.
        decoration.dividerHeight(ScreenUtils.dip2px(getActivity(), 0.5f));
        decoration.dividerColor(getActivity().getResources().getColor(R.color.color_EEEEEE));
        myLabelRv.addItemDecoration(decoration);

        MyTabAdapter adapter = new MyTabAdapter(getActivity());

        adapter.setOnItemClickListener(this);
        adapter.appendToList(myLabelList);
        myLabelRv.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    public static MyFragment getInstance() {
        return new MyFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Dispatches a tile click by its index in myLabelList. Only index 0 passes data on; the others
     * open their screen with no extras.
     */
    @Override
    public void onItemClick(View view, int position, MyLabelBean data) {
        Intent intent;
        Bundle bundle;
        // Here position is compared against the entry's index in myLabelList, so the order of the
        // entries in initData and these branches must change together.
        if (position == 0) {
            // 积分
            if (userInfo == null) {
                return;
            }
            bundle = new Bundle();
            // The points tile sends the score from the cached userInfo to the points screen as the
            // "content" string extra, which is why it waits for getUserInfo.
            bundle.putString("content", userInfo.getScore());
            OpenActivity.openAct(getActivity(), MyIntegralActivity.class, bundle);
        } else if (position == 1) {
            // 地址
            intent = new Intent(getActivity(), MyAddressActivity.class);
            startActivity(intent);
        } else if (position == 2) {
            // 收藏
            intent = new Intent(getActivity(), MyCollectActivity.class);
            startActivity(intent);
        } else if (position == 3) {
            // 反馈
            intent = new Intent(getActivity(), FeedBackActivity.class);
            startActivity(intent);
        } else if (position == 4) {
            // 我的批改
            intent = new Intent(getActivity(), MyBackCourseActivity.class);
            startActivity(intent);
        } else if (position == 5) {
            // 设置
            intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        } else if (position == 6) {
            // 帮助中心
            intent = new Intent(getActivity(), HelpCenterActivity.class);
            startActivity(intent);
        } else if (position == 7) {
            // 联系客服
            intent = new Intent(getActivity(), ConnectServiceActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Handles header and order buttons by view id. Only the user-info area checks login; every
     * other button opens its screen regardless.
     */
    @OnClick({R.id.cl_user_info, R.id.my_msg_tv, R.id.my_wait_pay_order,
            R.id.my_wait_fh_order, R.id.my_wait_sh_order, R.id.my_wait_pj_order, R.id.look_all_order, R.id.my_ye_tv, R.id.my_sign_icon})
    public void onViewClicked(View view) {
        Intent intent;
        // One Bundle is created for every click, but only the four order-status cases fill and
        // pass it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cl_user_info:
                // Without a login the user is sent to the login screen, and the return skips the
                // personal info screen.
                if (!UserInfoUtils.isLogin(getActivity())) {
                    OpenActivity.openAct(getActivity(), LoginActivity.class);
                    return;
                }
                intent = new Intent(getActivity(), PersonalInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.my_sign_icon:
                intent = new Intent(getActivity(), SignInActivity.class);
                startActivity(intent);
                break;
            case R.id.my_msg_tv:
                intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.my_ye_tv:
                // 我的钱包
                intent = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.my_wait_fh_order:
                // 待发货
                bundle.putInt("id", 2);
                bundle.putString("type", "unreceive");
                OpenActivity.openAct(getActivity(), OrderActivity.class, bundle);
                break;
            case R.id.my_wait_pay_order:
                // 待付款
                bundle.putInt("id", 1);
                bundle.putString("type", "unpay");
                OpenActivity.openAct(getActivity(), OrderActivity.class, bundle);
                break;
            case R.id.my_wait_sh_order:
                // 待收货
                bundle.putInt("id", 3);
                bundle.putString("type", "finish");
                OpenActivity.openAct(getActivity(), OrderActivity.class, bundle);
                break;
            case R.id.my_wait_pj_order:
                // 待评价
                bundle.putInt("id", 4);
                bundle.putString("type", "complete");
                OpenActivity.openAct(getActivity(), OrderActivity.class, bundle);
                break;
            case R.id.look_all_order:
                // 全部
                intent = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, int position, MyLabelBean data) {

    }

    /**
     * Only the logged-out case is handled here: name, phone, avatar and balance are reset to
     * placeholders. A logged-in header keeps whatever initUI last wrote until the next getUserInfo
     * arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!UserInfoUtils.isLogin(getContext())) {
            myUserNickname.setText("请登录");
            myUserPhone.setText("....");
            myUserIcon.setImageResource(R.mipmap.banner_default);
            myYeTv.setText("可用金额：0.00");
        }
    }

    @Override
    protected MyUserInfoContract.Presenter initPresenter() {
        return new MyUserInfoPresenter(getActivity());
    }

    /**
     * Both header requests are sent again on every resume, so user info and the unread count are
     * fetched anew each time.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.getUserInfo();
        presenter.getUnreadMsg();
    }

    /**
     * Caches the user for the points tile, saves it through UserInfoUtils, and then draws it into
     * the header.
     */
    @Override
    public void getUserInfo(UserInfo bean) {
        userInfo = bean;
        UserInfoUtils.saveUserInfo(getActivity(), bean);
        initUI(bean);
    }

    @Override
    public void getUnreadMsgResult(int bean) {

        // Concatenation turns the int into its decimal text, so 3 becomes "3". setText with a bare
        // int would be read as a string resource id instead.
        myMsgNumTv.setText(bean + "");
        Util.setNumStyle(myMsgNumTv, bean);
    }

    /**
     * Loads the avatar URL with Glide and writes the name and phone. The balance follows the label
     * with a yen sign put directly before the user_money value.
     */
    private void initUI(UserInfo bean) {
        Glide.with(getActivity()).load(bean.getHead_img()).into(myUserIcon);
        myUserNickname.setText(bean.getUser_name());
        myUserPhone.setText(bean.getMobile());
        myYeTv.setText("可用金额：\u00a5" + bean.getUser_money());
    }
}
