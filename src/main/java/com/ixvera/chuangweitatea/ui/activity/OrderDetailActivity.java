/*
 * Shows one order's details and lets the user cancel, pay, confirm receipt or delete it, depending
 * on the status the server reports. initData reads the "no" extra and asks the presenter for the
 * detail and the cancel reasons, which come back through getOrderDetailSucc and
 * getCancelReasonResult. getOrderDetailSucc stores status and order_sn in fields and sets the
 * buttons for that status. It then calls setAddress, which fills the receiver, goods and price
 * views and calls initBottomMsg for the remark and payment rows. Click handlers read those stored
 * fields, so they act on the last detail loaded. Cancel and take-delivery reload the detail;
 * delete closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.OrderDetailBean;
import com.ixvera.chuangweitatea.contract.OrderDetailContract;
import com.ixvera.chuangweitatea.pop.AlertDialog;
import com.ixvera.chuangweitatea.presenter.OrderDetailPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.List;

public class OrderDetailActivity extends MVPActivity<OrderDetailContract.Presenter>
        implements OrderDetailContract.View {

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_cfm_name)
    TextView tv_cfm_name;
    @BindView(R.id.tv_cfm_phone)
    TextView tv_cfm_phone;
    @BindView(R.id.tv_cfm_address)
    TextView tv_cfm_address;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_integral_settle)
    TextView tv_integral_settle;
    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_pay_type_label)
    TextView tv_pay_type_label;
    @BindView(R.id.tv_pay_time_label)
    TextView tv_pay_time_label;
    @BindView(R.id.tv_order_notice)
    TextView tv_order_notice;

    /**
     * Order number from the intent; used for every detail reload, for cancelling, for the
     * clipboard copy and for the payment screen.
     */
    private String no;
    /**
     * Status of the last loaded detail, read at click time by setClick and MyOnClickListener; it
     * stays 0 until the first detail arrives.
     */
    private int status;
    /**
     * Filled by getCancelReasonResult; cancel() does nothing while this is null or empty.
     */
    private List<CancelOrderReason> cancelList;
    /**
     * Taken from the first goods entry of the detail; only the delete dialog in setClick uses it.
     */
    private String order_sn;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.order_detail);
    }

    @Override
    protected void initData() {
        no = getIntent().getStringExtra("no");
        // The same call with the same arguments runs again after a cancel or a confirmed receipt,
        // so the screen is redrawn from the new server status.
        presenter.getOrderDetail(3, no);
        presenter.getCancelReason();
    }

    @Override
    protected OrderDetailContract.Presenter initPresenter() {
        return new OrderDetailPresenter(ctx);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_order;
    }

    @Override
    public void getOrderDetailSucc(OrderDetailBean bean) {
        if (bean == null) return;
        status = bean.getStatus();
        order_sn = bean.getOrder_goods_list().get(0).getOrder_sn();
        // Both buttons are hidden first, because a reload reuses the same views; each status
        // branch then shows only the buttons it needs.
        tv_cancel.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
        // Unpaid orders show both cancel and a pay button; waiting-to-ship shows only cancel;
        // waiting-to-receive shows only confirm-receipt; finished and cancelled orders relabel
        // cancel as delete; reviewed orders show no button.
        if (status == Constants.UPAY_STATUS) {
            tv_order_status.setText("未支付");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText("去付款");
            ivOrder.setImageResource(R.mipmap.iv_payment);
        } else if (status == Constants.WAIT_SEND_STATUS) {
            tv_order_status.setText("待发货");
            tv_cancel.setVisibility(View.VISIBLE);
            ivOrder.setImageResource(R.mipmap.order_status);
        } else if (status == Constants.WAIT_RECEIVE_STATUS) {
            tv_order_status.setText("待收货");

            tv_submit.setText("确认收货");
            tv_submit.setVisibility(View.VISIBLE);
            ivOrder.setImageResource(R.mipmap.iv_deliver);
        } else if (status == Constants.FINISH_STATUS) {
            tv_order_status.setText("已完成");

            tv_cancel.setText("删除订单");
            tv_cancel.setVisibility(View.VISIBLE);
            ivOrder.setImageResource(R.mipmap.iv_accomplish);
        } else if (status == Constants.ALREADY_COMMENTS_STATUS) {
            tv_order_status.setText("已评价");
            ivOrder.setImageResource(R.mipmap.iv_payment);
        } else if (status == Constants.CANCEL_ORDER_STATUS) {
            tv_order_status.setText("已取消");
            ivOrder.setImageResource(R.mipmap.iv_payment);
            tv_cancel.setText("删除订单");
            tv_cancel.setVisibility(View.VISIBLE);
        }

        setAddress(bean);
    }

    /**
     * Returns early when order_info is missing, and again when the goods list is empty, so the
     * prices, bottom rows and submit listener are then left unset.
     */
    private void setAddress(OrderDetailBean bean) {
        if (bean.getOrder_info() == null) return;
        OrderDetailBean.OrderInfoBean order_info = bean.getOrder_info();
        tv_cfm_name.setText(order_info.getReceiver_name());
        tv_cfm_phone.setText(order_info.getReceiver_mobile());
        tv_cfm_address.setText(order_info.getReceiver_address());
        List<OrderDetailBean.OrderGoodsListBean> order_goods_list = bean.getOrder_goods_list();
        if (Util.isEmpty(order_goods_list)) return;
        OrderDetailBean.OrderGoodsListBean orderGoodsListBean = order_goods_list.get(0);
        ImageUtils.getPic(orderGoodsListBean.getGoods_thumb(), iv_img, ctx, R.mipmap.banner_default);
        tv_title.setText(orderGoodsListBean.getGoods_name());
        tv_size.setText(orderGoodsListBean.getSku_name());
        // Unit price: no points gives money only; otherwise points are shown, with the money
        // prefix only when the money is nonzero. For example, points 0 and money 15 give "¥15元",
        // points 20 and money 0 give "20积分", and points 20 and money 15 give "¥15元+20积分".
        tv_price.setText(Double.valueOf(orderGoodsListBean.getIntegral()) == 0
                ? "¥" + orderGoodsListBean.getGoods_money() + "元"
                : (Double.valueOf(orderGoodsListBean.getGoods_money()) == 0 ? "" : "¥" + orderGoodsListBean.getGoods_money() + "元+")
                + orderGoodsListBean.getIntegral() + "积分");

        tv_num.setText("x" + orderGoodsListBean.getNum());
        // Same money-plus-points rule as the unit price, using shop_price in place of goods_money.
        tv_all_price.setText(Double.valueOf(orderGoodsListBean.getIntegral()) == 0
                ? "¥" + orderGoodsListBean.getShop_price() + "元"
                : (Double.valueOf(orderGoodsListBean.getShop_price()) == 0 ? "" : "¥" + orderGoodsListBean.getShop_price() + "元+")

                + orderGoodsListBean.getIntegral() + "积分");
        // Order-level total with the same rule, using pay_score as the points and payable_money as
        // the money.
        tv_integral_settle.setText(bean.getPay_score() == 0
                ? "¥" + bean.getPayable_money() + "元"
                : (Double.valueOf(bean.getPayable_money()) == 0 ? "" : "¥" + bean.getPayable_money() + "元+")
                + bean.getPay_score() + "积分");
        initBottomMsg(bean);
        // A new listener holding this bean replaces the old one on each load; until a load reaches
        // this line, the submit button has no listener.
        tv_submit.setOnClickListener(new MyOnClickListener(bean));
    }

    /**
     * The remark and payment rows are first made visible and then hidden when empty, because a
     * reload may follow a state in which they were hidden.
     */
    private void initBottomMsg(OrderDetailBean bean) {
        tv_notice_content.setText(TextUtils.isEmpty(bean.getOrder_info().getRemark())
                ? "无" : bean.getOrder_info().getRemark());
        tv_notice_content.setVisibility(View.VISIBLE);
        tv_order_notice.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getOrder_info().getRemark())) {
            tv_notice_content.setVisibility(View.GONE);
            tv_order_notice.setVisibility(View.GONE);
        }
        tv_no.setText(bean.getOrder_info().getOrder_sn());

        tv_pay_money.setText(bean.getPay_score() == 0
                ? "¥" + bean.getPayable_money() + "元"
                : (Double.valueOf(bean.getPayable_money()) == 0 ? "" : "¥" + bean.getPayable_money() + "元+")
                + bean.getPay_score() + "积分");
        tv_pay_type_label.setVisibility(View.VISIBLE);
        tv_pay_type.setVisibility(View.VISIBLE);
        // A known pay_type maps to a label; any other value, including null, hides both the
        // payment-type label and its value.
        if ("dlpay".equals(bean.getPay_type())) {

            tv_pay_type.setText("余额+积分");
        } else if ("score".equals(bean.getPay_type())) {

            tv_pay_type.setText("积分");
        } else if ("alipay".equals(bean.getPay_type())) {

            tv_pay_type.setText("支付宝+积分");
        } else if ("wxpay".equals(bean.getPay_type())) {

            tv_pay_type.setText("微信+积分");
        } else {
            tv_pay_type_label.setVisibility(View.GONE);
            tv_pay_type.setVisibility(View.GONE);
        }
        tv_pay_time.setText(bean.getPay_time());
        tv_pay_time_label.setVisibility(View.VISIBLE);
        tv_pay_time.setVisibility(View.VISIBLE);
        // An empty pay time hides the time row and its label.
        if (TextUtils.isEmpty(bean.getPay_time())) {
            tv_pay_time_label.setVisibility(View.GONE);
            tv_pay_time.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelOrderSucc() {
        // Reloading the detail lets the new status decide which buttons show.
        presenter.getOrderDetail(3, no);
    }

    @Override
    public void getCancelReasonResult(List<CancelOrderReason> cancelList) {
        this.cancelList = cancelList;
    }

    /**
     * tv_no copies the intent's order number, not the displayed order_sn, to the clipboard;
     * tv_cancel either deletes or cancels.
     */
    @OnClick({R.id.tv_no, R.id.tv_cancel})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                if (TextUtils.isEmpty(no)) return;
                Util.setClipboard(ctx, no, "复制成功");
                break;
            case R.id.tv_cancel:
                // Completed or cancelled orders can only be deleted
                if (status == Constants.FINISH_STATUS || status == Constants.CANCEL_ORDER_STATUS) {

                    // Deletion waits for the dialog's confirm button and sends order_sn; the
                    // result comes back through getOrderDel.
                    new AlertDialog(ctx).builder().setGone().setTitle("温馨提示").setMsg("确定要删除此订单吗？")
                            .setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.getOrderDel(order_sn);
                        }
                    }).show();
                } else {
                    // Every other status, including the 0 held before the first load, goes to the
                    // reason picker.
                    cancel();
                }
                break;
        }
    }

    /**
     * Shows the reason list and sends the chosen reason with the intent's order number; the
     * outcome arrives in cancelOrderSucc.
     */
    private void cancel() {
        if (Util.isEmpty(cancelList)) return;
        DialogUtils.showCancelOrderDialog(ctx, cancelList, new DialogUtils.OnCancelDialogListener() {
            @Override
            public void onItemClick(String reason) {
                presenter.cancelOrder(no, reason);
            }
        });
    }

    @Override
    public void getOrderTake(String orderSn) {
        presenter.getOrderDetail(3, no);
        ToastUtils.show(ctx, "确定收货成功");
    }

    @Override
    public void getOrderDel(String orderSn) {
        // The deleted order has no detail left to show; the list refreshes when it resumes.
        finish();
        ToastUtils.show(ctx, "删除成功");

    }

    /**
     * Handles the bottom action button according to the current order status.
     */
    private class MyOnClickListener implements View.OnClickListener {

        /**
         * Snapshot of the detail at binding time, while status is read from the activity when the
         * click happens.
         */
        private final OrderDetailBean bean;

        public MyOnClickListener(OrderDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            // Unpaid: opens the payment screen with the first goods entry's money and id, the
            // order's address id under the key "type", and the order number.
            if (status == Constants.UPAY_STATUS) {
                Bundle bundle = new Bundle();
                bundle.putString("money", "" + bean.getOrder_goods_list().get(0).getGoods_money());
                bundle.putInt("id", Integer.valueOf(bean.getOrder_goods_list().get(0).getGoods_id()));
                bundle.putInt("type", Integer.valueOf(bean.getOrder_info().getAddress_id()));
                bundle.putString("no", no);
                bundle.putString("from", "商品");
                OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
            } else if (status == Constants.WAIT_SEND_STATUS) {
                tv_order_status.setText("待发货");
                tv_cancel.setVisibility(View.VISIBLE);
            } else if (status == Constants.WAIT_RECEIVE_STATUS) {
                // Receipt is sent only after the user confirms, using the first goods entry's
                // order number; getOrderTake then reloads the detail.
                new AlertDialog(ctx).builder().setGone().setTitle("温馨提示").setMsg("确认要收货吗？")
                        .setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.getOrderTake(bean.getOrder_goods_list().get(0).getOrder_sn());
                    }
                }).show();
            } else if (status == Constants.FINISH_STATUS) {
                // Deletes straight away, without the confirm dialog that setClick shows for the
                // same status.
                presenter.getOrderDel(bean.getOrder_goods_list().get(0).getOrder_sn());
            } else if (status == Constants.ALREADY_COMMENTS_STATUS) {
                tv_order_status.setText("已评价");
            } else if (status == Constants.CANCEL_ORDER_STATUS) {
                tv_order_status.setText("已取消");
            }
        }
    }
}
