/*
 * Shows a list of orders, one row per OrderListBean. Each row shows the order number, a status
 * label, the first goods item's image, name, spec and price, and up to two action buttons. The
 * adapter inflates order_item_layout into an OrderItemListViewHolder, and each bind passes the
 * position and item to setContent. Taps on either button go to the adapter's mOnItemClickListener
 * with the tapped view, the position and the order, so one listener tells the actions apart by the
 * view it receives.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.OrderListBean;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.commoncore.utils.ImageUtils;

public class OrderAdapter extends AFinalRecyclerViewAdapter<OrderListBean> {
    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder type, which is why the cast in
        // onBindCustomerViewHolder holds.
        return new OrderItemListViewHolder(m_Inflater.inflate(R.layout.order_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base class binding runs before this row's content is filled.
        super.onBindCustomerViewHolder(holder, position);
        ((OrderItemListViewHolder) holder).setContent(position, getItem(position));
    }

    public class OrderItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R.id.order_item_iv)
        ImageView order_item_iv;
        @BindView(R.id.tv_order_item_name)
        TextView tv_order_item_name;
        @BindView(R.id.tv_order_item_sm)
        TextView tv_order_item_sm;
        @BindView(R.id.tv_order_item_price)
        TextView tv_order_item_price;
        @BindView(R.id.tv_order_item_cancel_order)
        TextView tv_order_item_cancel_order;
        @BindView(R.id.tv_order_item_pay)
        TextView tv_order_item_pay;

        public OrderItemListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, OrderListBean data) {
            tv_order_no.setText("订单编号：" + data.getOrder_sn());
            // Both buttons are hidden first because holders are reused, and each status branch
            // below shows only the buttons it needs, so a row never keeps a button from the order
            // it showed before. A status that matches none of the six constants leaves both
            // buttons hidden and tv_order_state unchanged.
            tv_order_item_pay.setVisibility(View.GONE);
            tv_order_item_cancel_order.setVisibility(View.GONE);
            // UPAY_STATUS shows both buttons and WAIT_SEND_STATUS shows only the cancel button.
            // WAIT_RECEIVE_STATUS shows only the pay button with another label, FINISH_STATUS and
            // CANCEL_ORDER_STATUS show only the cancel button with another label, and
            // ALREADY_COMMENTS_STATUS shows neither. As a result, the listener receives the same
            // view for actions that differ only by label.
            if (data.getStatus() == Constants.UPAY_STATUS) {
                tv_order_state.setText("未支付");
                tv_order_item_pay.setText("去付款");
                tv_order_item_pay.setVisibility(View.VISIBLE);
                tv_order_item_cancel_order.setText("取消订单");
                tv_order_item_cancel_order.setVisibility(View.VISIBLE);
            } else if (data.getStatus() == Constants.WAIT_SEND_STATUS) {
                tv_order_state.setText("待发货");
                tv_order_item_cancel_order.setText("取消订单");
                tv_order_item_cancel_order.setVisibility(View.VISIBLE);
            } else if (data.getStatus() == Constants.WAIT_RECEIVE_STATUS) {
                tv_order_state.setText("待收货");
                tv_order_item_pay.setText("确认收货");
                tv_order_item_pay.setVisibility(View.VISIBLE);
            } else if (data.getStatus() == Constants.FINISH_STATUS) {
                tv_order_state.setText("已完成");
                tv_order_item_cancel_order.setText("删除订单");
                tv_order_item_cancel_order.setVisibility(View.VISIBLE);
            } else if (data.getStatus() == Constants.ALREADY_COMMENTS_STATUS) {
                tv_order_state.setText("已评价");
            } else if (data.getStatus() == Constants.CANCEL_ORDER_STATUS) {
                tv_order_state.setText("已取消");
                tv_order_item_cancel_order.setText("删除订单");
                tv_order_item_cancel_order.setVisibility(View.VISIBLE);
            }

            // Only the first goods entry is shown, even when an order holds several; getGoods()
            // needs at least one entry, since get(0) on an empty list throws.
            OrderListBean.GoodsBean goodsBean = data.getGoods().get(0);
            // A null first entry ends binding here, after the order number, status and button
            // visibility are set, so no listeners are attached on this bind.
            if (goodsBean == null) return;
            ImageUtils.getPic(goodsBean.getGoods_thumb(), order_item_iv, m_Context);
            tv_order_item_name.setText(goodsBean.getGoods_name());
            tv_order_item_sm.setText(goodsBean.getSku_name());
            // With pay_score 0 the price is the money alone, e.g. goods_money 12.5 gives ¥12.5元.
            // Otherwise points are appended, e.g. 12.5 and 200 give ¥12.5元+200积分, and a money
            // value equal to 0 drops the money part, giving 200积分.
            tv_order_item_price.setText(data.getPay_score() == 0 ? "¥" + goodsBean.getGoods_money() + "元" : (Double.valueOf(goodsBean.getGoods_money()) == 0 ? "" : ("¥" + goodsBean.getGoods_money()) + "元+") + data.getPay_score() + "积分");
            // Listeners are set on every bind so that they capture this bind's position and data;
            // the null check lets rows bind and be tapped with no listener registered.
            tv_order_item_cancel_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_order_item_cancel_order, position, data);
                    }
                }
            });
            tv_order_item_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_order_item_pay, position, data);
                    }
                }
            });
        }
    }
}
