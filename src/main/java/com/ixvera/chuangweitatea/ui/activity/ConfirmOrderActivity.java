/*
 * Shows the confirmation screen for buying one goods item and hands the user on to payment.
 * initData asks the presenter for the screen data, and onSuccess fills the address and goods
 * views. When an address id is known, onSuccess also asks the presenter to create the order, and
 * getOrder stores the answer. The address picker returns through onActivityResult under request
 * code 1001. That path either reloads everything or swaps in the picked address and requests the
 * order again. Submit works only once goods, addressId and orderBean are all set, so its outcome
 * depends on which callbacks have already arrived.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.bean.ConfirmOrderBean;
import com.ixvera.chuangweitatea.bean.OrderBean;
import com.ixvera.chuangweitatea.contract.OrderContract;
import com.ixvera.chuangweitatea.presenter.OrderPresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;

public class ConfirmOrderActivity extends MVPActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.address_iv)
    ImageView addressIv;
    @BindView(R.id.cfm_name)
    TextView cfmName;
    @BindView(R.id.cfm_phone)
    TextView cfmPhone;
    @BindView(R.id.cfm_address)
    TextView cfmAddress;
    @BindView(R.id.cfm_add_layout)
    ConstraintLayout cfmAddLayout;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cl_goods)
    ConstraintLayout clGoods;
    @BindView(R.id.tv_integral_settle)
    TextView tvIntegralSettle;
    @BindView(R.id.tv_count_label)
    TextView tvCountLabel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Latest screen data from onSuccess; replaced whole on every reload.
     */
    private ConfirmOrderBean confirmOrderBean;

    @OnClick({R.id.tv_submit})
    public void setViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (goods==null)
                    return;

                if(TextUtils.isEmpty(addressId)){
                  toast("请选择地址");
                  return;
              }
                // Still null while the getOrder request started by onSuccess or onActivityResult
                // is pending, so early taps are ignored silently.
                if (orderBean==null)
                    return;
                // When is_score is 1 the payment screen is skipped and the success screen opens
                // directly; any other value builds the payment bundle.
                if(orderBean.getIs_score()==1){
                    OpenActivity.openAct(ctx, PayOrderSuccActivity.class);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("money",goods.getShop_price());
                    bundle.putInt("id",goods.getId());
                    // addressId is parsed to an int and sent under the key "type"; the payment
                    // screen reads it by that key.
                    bundle.putInt("type",Integer.valueOf(addressId));
                    bundle.putString("no",orderBean.getOrder_no());
                    bundle.putString("from","商品");

                    OpenActivity.openAct(ctx, PayOrderActivity.class,bundle);
                }
                // The screen closes on both routes, so going back from payment does not return
                // here.
                finish();
                break;
            default:
                break;
        }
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
    protected String getActTitle() {
        return "确认订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the caller put no "id" extra.
        id = getIntent().getIntExtra("id", 0);
        presenter.getData(id,1);
    }

    /**
     * Kept so onActivityResult can reload the same goods when the picker returns no data.
     */
    private int id;
    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(ctx);
    }
    /**
     * Address from the latest screen data; null when the user has none on file, and passed as-is
     * to the picker.
     */
    private ConfirmOrderBean.AddressBean address;
    /**
     * Null or empty until an address is known, either from the server data or from the picker; it
     * gates both order creation and submit.
     */
    private String addressId;
    /**
     * Goods from the latest screen data; while null, submit does nothing and no order is
     * requested.
     */
    private ConfirmOrderBean.GoodsBean goods;
    @Override
    public void onSuccess(ConfirmOrderBean confirmOrderBean) {
        this.address=confirmOrderBean.getAddress();
        this.goods=confirmOrderBean.getGoods();
        this.confirmOrderBean=confirmOrderBean;
        confirmOrderBean.getNum();
        // With an address, the name and phone rows are shown and the address text has no left
        // padding. Without one, those rows are hidden and a 12dp-padded prompt stands in their
        // place.
        if(address!=null){
            addressId=address.getAddress_id();
            cfmName.setText(address.getName());
            cfmPhone.setText(address.getMobile() + "");
            cfmAddress.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
            cfmName.setVisibility(View.VISIBLE);
            cfmPhone.setVisibility(View.VISIBLE);
            cfmAddress.setPadding(0,0,0,0);
        }else {
            cfmName.setVisibility(View.GONE);
            cfmPhone.setVisibility(View.GONE);
            cfmAddress.setText("请选择地址");
            cfmAddress.setPadding(ScreenUtils.dip2px(ctx, 12), 0, 0, 0);

        }
        if(goods != null) {

            ImageUtils.getPic(goods.getThumb(), ivImg, ctx, R.mipmap.banner_default);

            tvTitle.setText("" + goods.getName());
            tvSize.setText("" + goods.getName());
            // Price text depends on points and cash. Integral 0 and price "10" gives "¥10元".
            // Integral 50 and price "0" gives "50积分". Integral 50 and price "10" gives
            // "¥10元+50积分".
            tvPrice.setText(goods.getIntegral()==0 ?  "¥" + goods.getShop_price() + "元"   : (Double.valueOf(goods.getShop_price())==0 ? "" :  ("¥" + goods.getShop_price() + "元+"))+goods.getIntegral()+"积分");
            // Same rule as the unit price, applied to the order totals instead.
            tvMoney.setText(confirmOrderBean.getTotal_integral()==0 ? "¥" + confirmOrderBean.getTotal_price() + "元" : (Double.valueOf(confirmOrderBean.getTotal_price())==0 ? "" : ("¥" + confirmOrderBean.getTotal_price() + "元+")) + confirmOrderBean.getTotal_integral() + "积分");
            tvNum.setText("x" + goods.getNum());
            tv.setText("共计" + goods.getNum() + "件商品，小计");
            // The settle line puts points first. A total integral of 50 with total price "10"
            // reads "50积分+¥10元", and 50 with "0" reads "50积分".
            tvIntegralSettle.setText(confirmOrderBean.getTotal_integral() == 0 ? "¥" + confirmOrderBean.getTotal_price() + "元" :confirmOrderBean.getTotal_integral()+"积分"+(Double.valueOf(confirmOrderBean.getTotal_price())==0 ? "" : ("+¥" + confirmOrderBean.getTotal_price() + "元")) );
        }

        // Opens the address list to pick a delivery address
        cfmAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MyAddressActivity.class);
                intent.putExtra("bean", address);

                intent.putExtra("from", 1);
                // The picker's answer arrives in onActivityResult, matched by the 1001 request
                // code.
                startActivityForResult(intent, 1001);
            }
        });

        // The order is created only when an address id is known, so with no default address,
        // submit stays blocked until one is picked.
        if (goods!=null && !TextUtils.isEmpty(addressId))   {
            presenter.getOrder(goods.getId(),goods.getShop_price(),Integer.valueOf(addressId),"1");
        }



    }

    /**
     * Order made for the current address; cleared in onActivityResult before a new one is
     * requested, so submit cannot use an order built for the old address.
     */
    private OrderBean orderBean;
    @Override
    public void getOrder(OrderBean orderBean) {
        this.orderBean=orderBean;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only the request code and the presence of data decide the
        // path.
        if (requestCode == 1001) {
            // With no data back, the whole screen is refetched. The server's address then again
            // decides addressId, and onSuccess requests the order anew.
            if (data == null) {
               presenter.getData(id,1);
                return;
            }
            // The picked address replaces the shown one and addressId, and the order is made
            // again for it; submit waits until getOrder answers. A points-only order was
            // exchanged when getOrder answered it, so it is not made a second time.
            AddressBean result = (AddressBean) data.getSerializableExtra("bean");
            // A missing "bean" extra leaves the shown address, addressId and order untouched.
            if (result != null) {

                cfmName.setVisibility(View.VISIBLE);
                cfmPhone.setVisibility(View.VISIBLE);
                cfmAddress.setPadding(0,0,0,0);

                addressId= result.getAddress_id();
                cfmName.setText(result.getName());
                cfmPhone.setText(result.getMobile() + "");
                cfmAddress.setText(result.getProvince() + result.getCity() + result.getDistrict() + result.getAddress());
                if (goods != null && (orderBean == null || orderBean.getIs_score() != 1)) {
                    orderBean = null;
                    presenter.getOrder(goods.getId(), goods.getShop_price(), Integer.valueOf(addressId), "1");
                }
            }
        }
    }
}
