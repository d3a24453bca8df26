/*
 * Lets the user enter a recharge amount, pick one of two payment methods and start payment. A
 * click on cl_pay_type or cl_wx sets the type and pay pair and redraws the check icons, while
 * tv_recharge validates the form and calls presenter.submit. The presenter's answer comes back in
 * getSubmitResult, which requests payment data for the chosen method. getPayWx or getPayALI then
 * hands that data to PayUtils. A listener is registered in initData and removed in onDestroy, and
 * on success it opens RechargeSuccActivity.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.contract.RechargeContract;
import com.ixvera.chuangweitatea.presenter.RechargePresenter;
import com.ixvera.chuangweitatea.utils.PayListenerUtils;
import com.ixvera.chuangweitatea.utils.PayResultListener;
import com.ixvera.chuangweitatea.utils.PayUtils;

/**
 * 充值
 */
public class RechargeActivity extends MVPActivity<RechargePresenter> implements RechargeContract.View {
    @BindView(R.id.iv_alipay_check)
    ImageView iv_alipay_check;
    @BindView(R.id.iv_wx_check)
    ImageView iv_wx_check;
    @BindView(R.id.edt_money)
    EditText edt_money;
    /**
     * 0 until a method is picked, 1 after cl_wx and 2 after cl_pay_type; recharge refuses to
     * submit while it is 0, and the same 1 and 2 are passed to PayUtils.pay.
     */
    private int type = 0;
    /**
     * Sent to the server with the amount, and later used to pick the branch in getSubmitResult; it
     * is set together with type, so it is empty only while type is 0.
     */
    private String pay = "";

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.recharge_txt);
    }

    @Override
    protected void initData() {
        // The field is assigned inside this call so that onDestroy can remove the same instance.
        PayListenerUtils.getInstance(ctx).addListener(myPayResultListener = new MyPayResultListener());
    }

    @OnClick({R.id.cl_pay_type, R.id.cl_wx, R.id.tv_recharge})
    public void setClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_pay_type) {
            type = 2;
            pay = "alipay";
            chooseCheck();
        } else if (id == R.id.cl_wx) {
            type = 1;
            pay = "wxpay";
            chooseCheck();
        }
        else if (id == R.id.tv_recharge){
            recharge();
        }
    }

    /**
     * Only blankness is checked here: "  " trims to empty and is rejected, while any other text,
     * e.g. "12.5", is passed on as typed minus surrounding spaces. The amount is tested before the
     * method, so an empty form reports the amount first.
     */
    private void recharge() {
        String money = edt_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            toast("请输入充值金额");
            return;
        }
        if (type == 0) {
            toast("请选择充值方式");
            return;
        }
        presenter.submit(money, pay + "");
    }

    /**
     * Swaps the two check icons: the type 1 branch gives one pair of images, and every other
     * value, in practice 2, gives the reverse pair.
     */
    private void chooseCheck() {

        if (type == 1) {
            iv_alipay_check.setImageResource(R.mipmap.check);
            iv_wx_check.setImageResource(R.mipmap.check_bg);
        } else {
            iv_alipay_check.setImageResource(R.mipmap.check_bg);
            iv_wx_check.setImageResource(R.mipmap.check);
        }
    }

    @Override
    protected RechargePresenter initPresenter() {
        return new RechargePresenter(ctx);
    }

    @Override
    public void getSubmitResult(String data) {
        // The submit result is forwarded to the request that matches the chosen method, and the
        // reply returns through getPayWx or getPayALI.
        if (pay.equals("alipay")) {
            presenter.getPayALI(data);
        } else if (pay.equals("wxpay")) {
            presenter.getPayWX(data);
        }
    }

    @Override
    public void getPayWx(WxBean data) {
        if (data == null) {
            return;
        }
        // getInstance is called with the context before the static pay call; 1 here matches the
        // type value set for "wxpay".
        PayUtils.getInstance(ctx);
        PayUtils.pay(1, data);
    }

    @Override
    public void getPayALI(String data) {
        if (data.isEmpty()) {
            return;
        }
        // Same sequence as getPayWx, with 2 matching the type value set for "alipay".
        PayUtils.getInstance(ctx);
        PayUtils.pay(2, data);

    }

    /**
     * Only success is acted on: the result screen opens and this one finishes, so back does not
     * return to the filled form.
     */
    private class MyPayResultListener implements PayResultListener {
        @Override
        public void onPaySuccess() {

            startActivity(new Intent(ctx,RechargeSuccActivity.class));
            finish();
        }

        @Override
        public void onPayError() {

        }

        @Override
        public void onPayCancel() {

        }
    }

    private MyPayResultListener myPayResultListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData registered anything.
        if (myPayResultListener != null) {
            PayListenerUtils.getInstance(ctx).removeListener(myPayResultListener);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }
}
