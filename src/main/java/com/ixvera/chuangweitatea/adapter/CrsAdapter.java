/*
 * Shows a list of pictures, one per CrsBean, each drawn with rounded corners.
 * onCreateCustomerViewHolder inflates crs_item_layout, whose only bound view is crsIv.
 * onBindCustomerViewHolder runs the base bind step and then calls setContent, where Glide loads
 * the bean's resource ID into crsIv.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.CrsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class CrsAdapter extends AFinalRecyclerViewAdapter<CrsBean> {
    private RecyclerView.ViewHolder holder;
    private int position;
    String TAG = "TestItemListViewHolder";

    public CrsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CrsListViewHolder(m_Inflater.inflate(R.layout.crs_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((CrsListViewHolder) holder).setContent(position, getItem(position));
    }

    public class CrsListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.crs_iv)
        ImageView crsIv;


        public CrsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, CrsBean crsBean) {

            // RoundedCorners(10) rounds every corner of the loaded bitmap with a radius of 10
            // pixels. bitmapTransform makes it the only transformation applied.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            // Glide ties the request to m_Context's lifecycle. Loading into crsIv replaces any
            // earlier request for that view, so a recycled row does not end up with the previous
            // item's picture.
            Glide.with(m_Context).load(crsBean.getResId()).apply(options).into(crsIv);

        }
    }
}
