/*
 * Lists point-store redemption records, one integral_record_item row per IntegralBean. Binding
 * passes each record to MyHolder.setContent. setContent shows the first goods entry's thumbnail,
 * name, slogan and quantity, plus the price and redemption time. It also wires the row's click to
 * the adapter's item listener.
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
import com.ixvera.chuangweitatea.bean.IntegralBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class IntegralRecordAdapter extends AFinalRecyclerViewAdapter<IntegralBean> {

    public IntegralRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.integral_record_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, IntegralBean item) {
            // Only the first goods entry is shown; a record whose goods list is empty would throw
            // IndexOutOfBoundsException here.
            ImageUtils.getPic(item.getGoods().get(0).getGoods_thumb(), ivImg, m_Context, R.mipmap.banner_default);
            tvTitle.setText(item.getGoods().get(0).getGoods_name() + "");
            // The price text is chosen in three ways. If pay_score is 0, it is money only, e.g.
            // "¥12.5元". If the payable money equals zero, it is points only, e.g. "200积分".
            // Otherwise both are joined, e.g. "¥12.5元+200积分".
            tvIntegral.setText(item.getPay_score() == 0 ? "¥" + item.getPayable_money() + "元" : (Double.valueOf(item.getPayable_money()) == 0 ? "" : "¥" + item.getPayable_money() + "元+") + item.getPay_score() + "积分");
            tvDesc.setText(item.getGoods().get(0).getAdslogan());
            // The label reads "redemption time:" followed by the record's creation time.
            tvTime.setText("兑换时间：" + item.getCreate_time());
            tvNum.setText("x" + item.getGoods().get(0).getNum());
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item, so clicks always report this row's position and item.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicks are dropped when no item listener has been registered on the adapter.
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position, item);
                }
            });
        }
    }

}
