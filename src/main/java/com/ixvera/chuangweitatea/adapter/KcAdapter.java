/*
 * Shows MyCourseBean.DataBean courses in a RecyclerView, one kc_item_layout row each.
 * onCreateCustomerViewHolder inflates a row and wraps it in a KcListViewHolder, whose constructor
 * binds its views once. onBindCustomerViewHolder then passes the item at each position to that
 * holder's setContent.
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
import com.ixvera.chuangweitatea.bean.MyCourseBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class KcAdapter extends AFinalRecyclerViewAdapter<MyCourseBean.DataBean> {

    String TAG="TestItemListViewHolder";
    private int position;
    private RecyclerView.ViewHolder holder;

    public KcAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        return new KcListViewHolder(m_Inflater.inflate(R.layout.kc_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        KcListViewHolder kcListViewHolder = (KcListViewHolder) holder;
        // The cast holds because this adapter creates only KcListViewHolder instances. setContent
        // writes every bound view, so a recycled row keeps nothing from its earlier item.
        kcListViewHolder.setContent(position,getItem(position));
    }

    public class KcListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.mykc_item_iv)
        ImageView mykcItemIv;
        @BindView(R.id.mykc_item_title_tv)
        TextView mykc_item_title_tv;
        @BindView(R.id.mykc_item_time_tv)
        TextView mykc_item_time_tv;
        @BindView(R.id.mykc_item_teacher_tv)
        TextView mykc_item_teacher_tv;
        @BindView(R.id.mykc_item_price_tv)
        TextView mykc_item_price_tv;

        public KcListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MyCourseBean.DataBean datas) {

            ImageUtils.getPic(datas.getType(),mykcItemIv,m_Context, R.mipmap.banner_default);

            mykc_item_title_tv.setText(datas.getC_name());
            // Appends 开课 (class starts) to the open time, so 09:00 reads 09:00开课.
            mykc_item_time_tv.setText(datas.getOpen_time()+"开课");
            // Name and tag are joined with no separator: Li and A give 讲师：LiA, and a null part
            // shows as the text null.
            mykc_item_teacher_tv.setText("讲师："+datas.getTeacher_name()+datas.getTeacher_tag());
            // A pay money of 99 shows as ¥99.
            mykc_item_price_tv.setText("¥"+datas.getPay_money());
        }
    }
}
