/*
 * Settings screen: shows the app version, cache size and the user's phone number, and sends each
 * row tap to another screen, a web page or the cache-clearing popup. initData starts three
 * presenter requests whose callbacks fill privacy, userPro and phone. Until each result arrives
 * the matching field is null, and it is passed on as null if its row is tapped. The cache popup
 * comes from PopUitls.getInstance, with this activity registered as its confirm and cancel
 * listener.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.SettingContract;
import com.ixvera.chuangweitatea.pop.PopUitls;
import com.ixvera.chuangweitatea.presenter.SettingPresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.ixvera.chuangweitatea.utils.WebViewUtils;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.DataCleanManager;

/**
 * 设置
 */
public class SettingActivity extends MVPActivity<SettingPresenter> implements SettingContract.View, PopUitls.OnSureClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.rlyt_cache)
    RelativeLayout rlytCache;
    @BindView(R.id.tv_v)
    TextView tv_v;
    private String phone,privacy,userPro;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.setting);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initData() {
        presenter.getUserPrivacyPro();
        presenter.getUserPro();
        presenter.getUserInfo();
    }

    @Override
    protected void initView() {
        // The popup is prepared here so that setViewClick only has to show it.
        PopUitls.getInstance(ctx).initPopWindow("确定清除本地缓存？");
        PopUitls.getInstance(ctx).setOnSureClickListener(this);
        tv_v.setText(""+ AppUtils.getVerName(ctx));
        // If measuring the cache throws, the stack trace is printed and tv_cache keeps its layout
        // text.
        try {
            tv_cache.setText(DataCleanManager.getTotalCacheSize(ctx));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_update_pwd, R.id.tv_privacy, R.id.tv_cache, R.id.tv_about_us, R.id.tv_change_user, R.id.tv_logout, R.id.rlyt_phone, R.id.tv_user_protocol, R.id.rlyt_cache})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_phone:
                Bundle bundle = new Bundle();
                bundle.putString("phone",phone);
                OpenActivity.openAct(ctx, ModifyPhoneActivity.class,bundle);
                break;
            case R.id.tv_update_pwd:
                startActivity(new Intent(ctx, UpdatePwdActivity.class));
                break;
            case R.id.tv_privacy:
                WebViewUtils.openWv(privacy,ctx,"隐私政策");
                break;
            case R.id.rlyt_cache:
            case R.id.tv_cache:
                // Tapping the cache row or its label asks for confirmation, anchored on the cache
                // row; the actual clearing happens in onSureClick.
                PopUitls.getInstance(ctx).showPopWindow(rlytCache);
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(ctx, AboutUsActivity.class));
                break;
            case R.id.tv_change_user:
                startActivity(new Intent(ctx, LogOffActivity.class));
                break;
            case R.id.tv_logout:
                // Overwrites the saved token with an empty string before opening login; this
                // activity does not call finish() here.
                UserInfoUtils.saveUserToken(ctx,"");
                startActivity(new Intent(ctx,LoginActivity.class));
                break;
            case R.id.tv_user_protocol:
                WebViewUtils.openWv(userPro,ctx,"用户协议");
                break;
        }
    }

    @Override
    public void onSureClick() {
        DataCleanManager.clearAllCache(ctx);
        tv_cache.setText("0M");
    }

    /**
     * Nothing is done on cancel, so the cache stays as it is.
     */
    @Override
    public void onCancelClick() {

    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(ctx);
    }

    @Override
    public void getUserPrivacyResult(String result) {
        privacy = result;
    }

    @Override
    public void getUserResult(String result) {
        userPro = result;
    }

    /**
     * Stores the fetched profile through UserInfoUtils, then shows its mobile number, which also
     * becomes the phone sent to ModifyPhoneActivity.
     */
    @Override
    public void getUserInfo(UserInfo result) {
        UserInfoUtils.saveUserInfo(ctx,result);
        initUi(result);
    }

    private void initUi(UserInfo result) {
        phone = result.getMobile();
        tv_phone.setText(result.getMobile());
    }
}
