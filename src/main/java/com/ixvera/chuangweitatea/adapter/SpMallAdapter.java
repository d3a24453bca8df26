/*
 * Shows mall items as rows, one per SpMallItemBean, each with an image, title, slogan, price, sold
 * and stock counts, and an exchange button. The adapter inflates spmall_item_layout into a
 * SpMallItemListViewHolder and passes each position and item to its setContent. A tap on the
 * exchange button goes to the adapter's mOnItemClickListener together with the position and item.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.SpMallItemBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class SpMallAdapter extends AFinalRecyclerViewAdapter<SpMallItemBean> {
    private RecyclerView.ViewHolder holder;

    public SpMallAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SpMallItemListViewHolder(m_Inflater.inflate(R.layout.spmall_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base binding runs first; the cast on the next line holds because
        // onCreateCustomerViewHolder only returns SpMallItemListViewHolder.
        super.onBindCustomerViewHolder(holder, position);
        ((SpMallItemListViewHolder) holder).setContent(position, getItem(position));
    }

    public class SpMallItemListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.spmall_item_iv)
        ImageView spmallItemIv;
        @BindView(R.id.spmall_item_title)
        TextView spmallItemTitle;
        @BindView(R.id.spmall_item_miaoshu)
        TextView spmallItemMiaoshu;
        @BindView(R.id.spmall_item_jf_tv)
        TextView spmallItemJfTv;
        @BindView(R.id.spmall_item_num_tv)
        TextView spmallItemNumTv;
        @BindView(R.id.spmall_dh_tv)
        TextView spmallDhTv;

        public SpMallItemListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, SpMallItemBean data) {
            ImageUtils.getPic(data.getThumb(), spmallItemIv, m_Context, R.mipmap.banner_default);
            spmallItemTitle.setText(data.getName());
            spmallItemMiaoshu.setText(data.getAdslogan());
            // Same rule as the order list: integral 0 gives the money alone, e.g. shop_price 30
            // gives ¥30元. Otherwise points follow, e.g. 30 and 500 give ¥30元+500积分, and a
            // shop_price equal to 0 leaves only 500积分.
            spmallItemJfTv.setText(data.getIntegral() == 0 ? "¥" + data.getShop_price() + "元" : (Double.valueOf(data.getShop_price()) == 0 ? "" : ("¥" + data.getShop_price()) + "元+") + data.getIntegral() + "积分");
            // Sold and remaining counts share one text view, e.g. sales_sum 8 and stock 92 give
            // 已兑8  |  剩余92.
            spmallItemNumTv.setText("已兑" + data.getSales_sum() + "  |  剩余" + data.getStock());
            // The listener is reattached on each bind so the callback carries this bind's position
            // and data; the view passed on is spmallDhTv itself.
            spmallDhTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, data);
                }
            });
        }
    }
}
