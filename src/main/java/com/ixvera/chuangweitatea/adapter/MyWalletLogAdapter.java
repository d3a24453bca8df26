/*
 * Lists wallet balance changes, one row per WalletBean.DataBean, with the change type, the
 * creation time and a signed, coloured amount. Rows are created from item_wallet_log_my and filled
 * by MyHolder on each bind.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.WalletBean;

public class MyWalletLogAdapter extends AFinalRecyclerViewAdapter<WalletBean.DataBean> {
    public MyWalletLogAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_wallet_log_my, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(final int position, WalletBean.DataBean data) {
            // Type and time are shown exactly as they arrive, with no formatting.
            tv_title.setText(data.getChange_type());
            tv_time.setText(data.getCreate_time());
            // The amount is treated as negative if its string contains "-", and that string is
            // shown as is; otherwise a "+" is added. For example, "-20.00" shows unchanged, while
            // "15" shows as "+15".
            tv_money.setText(data.getChange_money().contains("-")?data.getChange_money():("+" + data.getChange_money()));
            // The same "-" test picks the colour: color_333333 for outgoing amounts and red for
            // incoming ones, so "+15" is red.
            tv_money.setTextColor(data.getChange_money().contains("-")?
                    m_Context.getResources().getColor(R.color.color_333333):
                    m_Context.getResources().getColor(R.color.color_red));
        }
    }
}
