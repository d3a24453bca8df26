/*
 * Shows the detail of one lecture item and runs its sign-up and payment flow. initData reads the
 * item id from the intent and asks the presenter for the detail, which getLectureSucc renders.
 * Tapping the sign-up button calls presenter.signUp. signUpSucc then opens a dialog with the order
 * amount. Confirming the dialog stores the chosen pay type in payType and requests payment data.
 * paySignUpSucc reads payType again to pick the payment channel.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.LectureDetailBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;
import com.ixvera.chuangweitatea.contract.LectureDetailContract;
import com.ixvera.chuangweitatea.presenter.LectureDetailPresenter;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.PayUtils;
import com.ixvera.chuangweitatea.utils.WebViewUtils;
import com.ixvera.commoncore.utils.ImageUtils;

public class NewsInfoActivity extends MVPActivity<LectureDetailContract.Presenter> implements LectureDetailContract.View{

    @BindView(R.id.news_title_tv)
    TextView news_title_tv;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.news_iv)
    ImageView news_iv;
    @BindView(R.id.person_num_tv)
    TextView person_num_tv;
    @BindView(R.id.news_time_tv)
    TextView news_time_tv;
    @BindView(R.id.news_money_tv)
    TextView news_money_tv;
    @BindView(R.id.news_bm_tv)
    TextView news_bm_tv;
    @BindView(R.id.web_view)
    WebView web_view;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.news_detail);
    }

    @Override
    protected void initData() {
        // A missing "id" extra leaves id null; the detail request is still sent with it, but
        // signUp refuses to run.
        id = getIntent().getStringExtra("id");

        presenter.getLecture(id);
    }

    @OnClick({R.id.news_bm_tv})
    public void setViewClick(View view){
        if (view.getId() == R.id.news_bm_tv){
            signUp();
        }
    }

    /**
     * Written only by the pay dialog's onConfirm and read by paySignUpSucc. It stays null until
     * the user confirms a payment method.
     */
    private String payType;
    private void signUp(){
        // Guards against a missing or empty id, so no sign-up request goes out without an item.
        if (TextUtils.isEmpty(id)){
            return;
        }

        presenter.signUp(id);
    }

    @Override
    protected LectureDetailContract.Presenter initPresenter() {
        return new LectureDetailPresenter(ctx);
    }

    @Override
    public void getLectureSucc(LectureDetailBean result) {
        if (result == null){
            return;
        }
        initUI(result);
    }

    @Override
    public void signUpSucc(SignUpBean bean) {
        if (bean == null){
            return;
        }
        // The listener captures this order's number, so confirming the dialog pays for the order
        // just created.
        DialogUtils.showSignUp(ctx, bean.getOrder_money(), new MyOnPayDialogClickListener(bean.getOrder_no()));
    }

    @Override
    public void paySignUpSucc(Object result) {
        if (result == null){
            return;
        }
        // The pay type maps to code 2 for "alipay" and code 1 for "wechat". A null or any other
        // value leaves the payment result unused.
        if ("alipay".equals(payType)) {
            PayUtils.getInstance(ctx);
            PayUtils.pay(2, result);
        } else if ("wechat".equals(payType)) {
            PayUtils.getInstance(ctx);
            PayUtils.pay(1, result);
        }
    }

    /**
     * Bridges the pay dialog back to the presenter. It also records the chosen type on the
     * activity for paySignUpSucc.
     */
    private class MyOnPayDialogClickListener implements DialogUtils.OnPayDialogClickListener {

        private final String order_no;

        public MyOnPayDialogClickListener(String order_no) {
            this.order_no = order_no;
        }

        @Override
        public void onConfirm(String type) {
            payType = type;
            presenter.paySignUp(order_no,type);
        }
    }

    private void initUI(LectureDetailBean result){
        news_title_tv.setText(result.getTitle());
        person_num_tv.setText("人数：" + result.getNumber());
        news_time_tv.setText("时间：" + result.getCreate_time());
        news_money_tv.setText("费用：" + result.getCreate_time());
        // Only the "费用：" prefix is wrapped in a colored font tag; the cost and the "元" unit keep
        // the view's own text color.
        news_money_tv.setText(Html.fromHtml("<font color='#3D4754'>费用：</font>" + result.getCost()  + "元"));

        // A selected value of 1 means already signed up and picks the grey "已报名" style. Any other
        // value, for example 0, shows the white "我要报名" style. The three lines must use the same
        // test so that label, background and color agree.
        news_bm_tv.setText(result.getSelected() == 1 ? "已报名" : "我要报名");
        news_bm_tv.setBackgroundResource(result.getSelected() == 1 ? R.drawable.sign_up_already_shape : R.drawable.feed_back_sub_shape);
        news_bm_tv.setTextColor(Color.parseColor(result.getSelected() == 1 ? "#999999" : "#ffffff"));

        ImageUtils.getPic(result.getThumb(),news_iv,ctx,R.mipmap.banner_default);

        // The finished marker is shown only when is_finish is exactly 1.
        iv_status.setVisibility(result.getIs_finish() == 1 ? View.VISIBLE : View.GONE);

        WebViewUtils.webViewLoadContent(ctx,web_view,result.getContent());
    }
}
