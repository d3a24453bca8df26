/*
 * Collects a withdrawal amount and a payout method, then sends both to the presenter. A tap on
 * either method row sets type and swaps the two check images. withDraw checks the amount first and
 * the method second. withdrawResult closes the screen when the presenter reports back.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.WithdrawContract;
import com.ixvera.chuangweitatea.presenter.WithdrawPresenter;

public class WithDrawActivity extends MVPActivity<WithdrawContract.Presenter> implements WithdrawContract.View {

    @BindView(R.id.edt_money)
    EditText edt_money;
    @BindView(R.id.iv_alipay_check)
    ImageView iv_alipay_check;
    @BindView(R.id.iv_wx_check)
    ImageView iv_wx_check;

    /**
     * 0 means no method picked yet; the cl_wx row sets 1 and the cl_pay_type row sets 2.
     */
    private int type = 0;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.withdraw_txt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cl_pay_type, R.id.cl_wx, R.id.tv_withdraw})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.cl_pay_type:
                type = 2;
                chooseCheck();
                break;
            case R.id.cl_wx:
                type = 1;
                chooseCheck();
                break;
            case R.id.tv_withdraw:
                withDraw();
                break;
        }
    }

    private void withDraw() {
        String money = edt_money.getText().toString().trim();
        // Only emptiness is checked; the trimmed text is sent as typed, such as "12.5", without
        // being parsed here.
        if (TextUtils.isEmpty(money)){
            toast("请输入提现金额");
            return;
        }
        if (type == 0) {
            toast("请选择提现方式");
            return;
        }
        // The method goes out as text, so type 2 is sent as "2".
        presenter.withdraw(money, type + "");
    }

    /**
     * Exactly one image shows the check mark: type 1 takes the first branch and every other value
     * takes the else branch.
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
    protected WithdrawContract.Presenter initPresenter() {
        return new WithdrawPresenter(ctx);
    }

    @Override
    public void withdrawResult() {
        finish();
    }
}
