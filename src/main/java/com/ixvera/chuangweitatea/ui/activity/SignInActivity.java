/*
 * Shows the daily sign-in screen: the user's points, whether today is signed, and the signed days
 * of the current and two previous months on a calendar. initData asks the presenter for the sign
 * message, whose answer arrives in getSignMsgResult and is kept in dataBean. The click handler
 * reads dataBean, so sign and rule clicks do nothing until that first answer arrives. A sign
 * request answers in signResult, which fetches the message and the poster again. The poster answer
 * opens a share dialog, and the user's choice is sent to the share library with the stored qrcode.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.ShareBean;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SignResultBean;
import com.ixvera.chuangweitatea.contract.SignInContract;
import com.ixvera.chuangweitatea.presenter.SignInPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class SignInActivity extends MVPActivity<SignInContract.Presenter> implements SignInContract.View{

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;

    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_sign)
    TextView tv_sign;

    /**
     * Last sign message from the presenter; null until getSignMsgResult first runs.
     */
    private SignBean dataBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData() {
        presenter.getSignMsg();
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.sign_in);
    }

    @Override
    protected void initView(){
        //变换签到背景尺寸
        int width = ScreenUtils.getScreenWidth(ctx);
        // The cast assumes iv_bg sits in a FrameLayout; the height is 0.9 of screen width, e.g.
        // 1080 px wide gives 972 px high.
        FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) iv_bg.getLayoutParams();
        bgParams.width = width;
        bgParams.height = (int)(width * 0.9);
        iv_bg.setLayoutParams(bgParams);
    }

    @Override
    protected SignInContract.Presenter initPresenter() {
        return new SignInPresenter(ctx);
    }

    @Override
    public void getSignMsgResult(SignBean dataBean) {
        this.dataBean = dataBean;
        tv_point.setText(dataBean.getMy_score());
        tv_unit.setText("+ " + dataBean.getSign_score() + "积分");
        // An is_sign of 1 means today is already signed, so the button text changes and the
        // points-gain label is hidden.
        if (dataBean.getIs_sign() == 1) {
            tv_sign.setText("已签到");
            tv_unit.setVisibility(View.GONE);
        } else {
            tv_sign.setText("点击签到");
            tv_unit.setVisibility(View.VISIBLE);
        }

        calendarView.setSelectionColor(ctx.getResources().getColor(R.color.color_red));
        // The month read from today decides which calendar months the three day lists go into;
        // each list holds day numbers only.
        CalendarDay day = CalendarDay.today();
        int month = day.getMonth();
        int year = day.getYear();

        List<Integer> current_month = dataBean.getCurrent_month();
        List<Integer> last_month = dataBean.getLast_month();
        List<Integer> up_up_month = dataBean.getUp_up_month();

        if (current_month != null && !current_month.isEmpty()) {
            for (int date : current_month) {
                calendarView.setDateSelected(CalendarDay.from(year, month, date), true);
            }
        }

        if (!Util.isEmpty(last_month)) {
            for (int date : last_month) {
                // Month 1 has no earlier month in the same year, so last month's days go to month
                // 12 of the previous year.
                if (month == 1) {
                    calendarView.setDateSelected(CalendarDay.from(year - 1, 12, date), true);
                } else {
                    calendarView.setDateSelected(CalendarDay.from(year, month - 1, date), true);
                }
            }
        }

        if (!Util.isEmpty(up_up_month)) {
            for (int date : up_up_month) {
                // Two months back crosses the year for months 1 and 2: month 1 maps to 11 and
                // month 2 to 12 of the previous year; otherwise, e.g. month 5, the days go to
                // month 3.
                if (month == 1) {
                    calendarView.setDateSelected(CalendarDay.from(year - 1, 11, date), true);
                } else if (month == 2) {
                    calendarView.setDateSelected(CalendarDay.from(year - 1, 12, date), true);
                } else {
                    calendarView.setDateSelected(CalendarDay.from(year, month - 2, date), true);
                }
            }
        }
    }

    @Override
    public void signResult(SignResultBean bean) {
        // A null result leaves the screen unchanged and starts no new requests.
        if (bean == null) {
            return;
        }
        if (bean.getIs_sign() == 1) {
            tv_sign.setText("已签到");
            tv_unit.setVisibility(View.GONE);
        } else {
            tv_sign.setText("点击签到");
            tv_unit.setVisibility(View.VISIBLE);
        }

        // Refreshing the message updates the points and calendar; the poster request leads to
        // getPoster, which opens the share dialog after each non-null sign result.
        presenter.getSignMsg();
        presenter.getPoster();
    }

    @Override
    public void getPoster(ShareBean bean) {
        // Stored because the dialog listener reads it later, when the user picks a platform.
        qrcode = bean.getQrcode();
        DialogUtils.showSignShare(ctx, bean.getQrcode(),new MyOnShareDialogClickListener());
    }

    /**
     * Set only by getPoster and read by the share listener, so a share uses the most recent
     * poster.
     */
    private String qrcode;

    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {
        @Override
        public void onConfirm(int type) {
            // A type other than the three constants does nothing.
            switch (type) {
                case Constants.WX_SHARE:
                    //微信好友
                    shareToPlatform(SHARE_MEDIA.WEIXIN, qrcode);
                    break;
                case Constants.WX_CIRCLE:
                    //微信朋友圈
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, qrcode);
                    break;
                case Constants.WX_QQ:
                    //QQ好友
                    shareToPlatform(SHARE_MEDIA.QQ, qrcode);
                    break;
            }
        }
    }

    private void shareToPlatform(SHARE_MEDIA platform, String img) {
        // The image path from the poster is appended to a fixed server prefix to form the full
        // image address.
        String url = "http://share-server.example" + img;
        com.umeng.socialize.media.UMImage image = new UMImage(ctx, url);
        image.setTitle(ctx.getResources().getString(R.string.app_name));
        // The same image serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(ctx)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new MyUMShareListener())
                .share();
    }

    /**
     * Reports each share outcome with a short toast; the start of a share shows nothing.
     */
    private class MyUMShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ctx, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ctx, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_point, R.id.ll_sign, R.id.iv_sign_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_rule:
                //签到规则
                if (dataBean == null) {
                    return;
                }
                //根据html获得内容
                Bundle bundleContent = new Bundle();
                // The rule goes under the key content, which SignRuleActivity reads back from its
                // intent.
                bundleContent.putString("content", dataBean.getRule());
                OpenActivity.openAct(ctx, SignRuleActivity.class, bundleContent);
                break;
            case R.id.ll_sign:
                if(dataBean==null){
                    return;
                }
                // An already signed day shows a toast instead of sending another sign request.
                if (dataBean.getIs_sign() == 1) {
                    toast("已签到");
                    return;
                }
                presenter.sign();
                break;
            // The points total opens the points list and does not need dataBean.
            case R.id.tv_point:
                OpenActivity.openAct(ctx,IntegralAllActivity.class);
                break;
        }
    }
}
