/*
 * Shows a user's collected mall goods in a RecyclerView, one row per MyCollectBean.DataBean. The
 * adapter inflates each row, and a holder bound through ButterKnife fills in its image, title,
 * intro, price and selection mark. A shared edit flag, set with setVisible(), decides whether the
 * check icon of every row is visible on its next bind.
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
import com.ixvera.chuangweitatea.bean.MyCollectBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class MyCollectMallAdapter extends AFinalRecyclerViewAdapter<MyCollectBean.DataBean> {
    /**
     * Edit mode flag read by every row in setContent; it controls whether the selection icon is
     * visible.
     */
    private boolean isEdit;
    private RecyclerView.ViewHolder holder;

    public MyCollectMallAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SpMallItemListViewHolder(m_Inflater.inflate(R.layout.collect_goods_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The base-class binding runs first, then the row content for the item at this position is
        // filled in.
        super.onBindCustomerViewHolder(holder, position);
        ((SpMallItemListViewHolder) holder).setContent(position, getItem(position));
    }

    public class SpMallItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.spmall_item_iv)
        ImageView spmallItemIv;
        @BindView(R.id.iv_check)
        ImageView iv_check;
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

        /**
         * Called on every bind, so a recycled row overwrites each view it uses and keeps nothing
         * from its previous item.
         */
        public void setContent(int position, MyCollectBean.DataBean data) {
            ImageUtils.getPic(data.getCollect_img(), spmallItemIv, m_Context, R.mipmap.banner_default);
            spmallItemTitle.setText(data.getCollect_title());
            spmallItemMiaoshu.setText(data.getIntro());
            // The price is shown after a yuan sign, so a collect_price of "99" is displayed as
            // "¥99".
            spmallItemJfTv.setText("¥" + data.getCollect_price());
            iv_check.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Only a select value of exactly 1 shows the checked image; 0 or any other value shows
            // the unchecked one.
            if (data.getSelect() == 1) {
                iv_check.setImageResource(R.mipmap.check_bg);
            } else {
                iv_check.setImageResource(R.mipmap.check);
            }
        }
    }
    /**
     * This only stores the flag and does not refresh the list, so rows already on screen keep
     * their old icon state until they are bound again.
     */
    public void setVisible(boolean visible) {
        isEdit = visible;
    }

    public boolean getVisible() {
        return isEdit;
    }
}
