/*
 * Takes payment for an order. The launching Intent supplies the amount, the source, the order
 * number and, for the "课程" source, the id and type used to ask the presenter to create the order.
 * The user picks one of three methods and taps pay, which sends order_no to the matching presenter
 * call. The presenter answers through the View callbacks: WeChat and Alipay answers go to
 * PayUtils, and their outcome comes back through MyPayResultListener, which is registered with
 * PayListenerUtils for the activity's lifetime. A balance payment finishes directly. The from
 * field decides whether the success screen opens before this activity closes.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.OrderBean;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.contract.OrderContract;
import com.ixvera.chuangweitatea.presenter.OrderPresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.PayListenerUtils;
import com.ixvera.chuangweitatea.utils.PayResultListener;
import com.ixvera.chuangweitatea.utils.PayUtils;
import com.ixvera.commoncore.utils.ToastUtils;

public class PayOrderActivity extends MVPActivity<OrderPresenter> implements OrderContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_choose_label)
    TextView tvChooseLabel;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay_txt)
    TextView tvAlipayTxt;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.cl_alipay_type)
    ConstraintLayout clAlipayType;
    @BindView(R.id.iv_wx_icon)
    ImageView ivWxIcon;
    @BindView(R.id.cl_wx)
    ConstraintLayout clWx;
    @BindView(R.id.iv_balance_icon)
    ImageView ivBalanceIcon;
    @BindView(R.id.cl_balance)
    ConstraintLayout clBalance;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    /**
     * Selected method key, written only by onViewClicked and read by setViewClick. A pay tap made
     * before any row is chosen therefore goes to the Alipay request.
     */
    private String pay = "alipay";
    /**
     * Holds the registered instance so onDestroy can remove that same object; it stays null if
     * initData never ran.
     */
    private MyPayResultListener listener;
    /**
     * Number sent with every payment request. It can come from the Intent, from getOrder or from
     * previewPaySucc, and the last of these to run wins.
     */
    private String order_no="";
    private String from="";
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }


    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.pay_txt);
    }

    @Override
    protected void initData() {
        // A missing extra leaves money null, so tvMoney shows "￥null" and setViewClick refuses to
        // pay.
        money = getIntent().getStringExtra("money");
        from = getIntent().getStringExtra("from");


        // The assignment inside the argument keeps the reference that onDestroy later removes.
        PayListenerUtils.getInstance(ctx).addListener(listener=new MyPayResultListener());
        int type = getIntent().getIntExtra("type", 0);
        int id = getIntent().getIntExtra("id", 0);
        order_no = getIntent().getStringExtra("no");
        // Constant-first equals keeps this and the payment answers from throwing when "from" is
        // absent.
        if("课程".equals(from)){
            // The created order's number arrives later in getOrder. Until then a pay tap is
            // blocked by the order_no check, unless the Intent already carried "no".
            presenter.getKeOrder(id,money,type);
        }else if ("订单".equals(from)){
            order_no = getIntent().getStringExtra("no");

        }
        tvMoney.setText("￥"+money);
    }

    @OnClick({R.id.tv_pay})
    public void setViewClick(View view){
        if (view.getId()== R.id.tv_pay){
            // Both checks run before any presenter call, so bad input only produces a toast and
            // sends nothing.
            if (money == null || money.isEmpty()){
                ToastUtils.show(ctx,"金额不能为空");
                return;
            }
            if (order_no == null || order_no.isEmpty()){
                ToastUtils.show(ctx,"订单号有误");
                return;
            }
            // Compared to the three keys onViewClicked writes; any other value sends no request.
            if (pay.equals("alipay")){
                presenter.getPayALI(order_no,from);
            }else if (pay.equals("wxpay")){
                presenter.getPayWX(order_no,from);
            }else if (pay.equals("total")){
                presenter.getPayBalance(order_no,money,from);
            }
        }
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(ctx);
    }

    @Override
    public void getOrder(OrderBean bean) {
        if(bean==null){
            ToastUtils.show(ctx,"订单未生成");
            return;
        }
        // When is_score is 1, the success screen opens and this activity finishes without any
        // payment request, yet order_no is still overwritten below.
        if (bean.getIs_score() == 1) {
            OpenActivity.openAct(ctx, PayOrderSuccActivity.class);
            finish();
        }
        order_no= bean.getOrder_no();
    }

    @Override
    public void getPayWx(WxBean bean) {
        if (bean==null){
            return;
        }
        // The instance is fetched with the context before the static pay call hands over the
        // WeChat answer, the same order used in getPayALI.
        PayUtils.getInstance(ctx);
        PayUtils.pay(1,bean);
    }

    @Override
    public void getPayALI(String payInfo) {
        if (payInfo.isEmpty()){
            return;
        }
        PayUtils.getInstance(ctx);
        PayUtils.pay(2,payInfo);
    }

    @Override
    public void getPayBalance(String result) {
        ToastUtils.show(ctx,"支付成功");

        // The balance path bypasses PayUtils and the listener, so it repeats the same source rule
        // as onPaySuccess: "课程" only closes, and any other source opens the success screen first.
        if (!"课程".equals(from)) {
            OpenActivity.openAct(ctx, PayOrderSuccActivity.class);
        }
        finish();
    }

    @Override
    public void onFail(String message) {

    }
    @OnClick({R.id.cl_alipay_type, R.id.cl_wx, R.id.cl_balance})
    public void onViewClicked(View view) {
        // Each row sets its own indicator to check_bg and the other two to check, so exactly one
        // row looks selected, matching the key stored in pay.
        switch (view.getId()) {
            case R.id.cl_alipay_type:
                ivCheck.setImageResource(R.mipmap.check_bg);
                ivWx.setImageResource(R.mipmap.check);
                ivBalance.setImageResource(R.mipmap.check);
                pay = "alipay";
                break;
            case R.id.cl_wx:
                ivWx.setImageResource(R.mipmap.check_bg);
                ivCheck.setImageResource(R.mipmap.check);
                ivBalance.setImageResource(R.mipmap.check);
                pay = "wxpay";
                break;
            case R.id.cl_balance:
                ivBalance.setImageResource(R.mipmap.check_bg);
                ivWx.setImageResource(R.mipmap.check);
                ivCheck.setImageResource(R.mipmap.check);
                pay = "total";
                break;
        }
    }

    @Override
    public void previewPaySucc(String order_no) {
        // The presenter's number replaces the current one, and later pay taps send it.
        this.order_no = order_no;
    }
    /**
     * Receives WeChat and Alipay outcomes from PayListenerUtils; only success changes the screen.
     */
    private class MyPayResultListener implements PayResultListener{

        @Override
        public void onPaySuccess() {
            if ("课程".equals(from)) {
                finish();
            } else {
                OpenActivity.openAct(ctx,PayOrderSuccActivity.class);
                finish();
            }
        }

        @Override
        public void onPayCancel() {

        }

        @Override
        public void onPayError() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The guard covers an activity destroyed before initData registered anything.
        if (listener!=null){
            PayListenerUtils.getInstance(ctx).removeListener(listener);
        }
    }
}
