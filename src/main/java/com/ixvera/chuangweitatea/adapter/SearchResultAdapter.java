/*
 * Lists KeChengBean items in home_kc_item_layout rows through KeChengListViewHolder. Each row's
 * look is set when its holder is created: the image gets a default drawable with rounded corners,
 * and the level text is made visible. onBindCustomerViewHolder runs the base binding and then
 * hands the position and item to setContent.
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
import com.ixvera.chuangweitatea.bean.KeChengBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class SearchResultAdapter extends AFinalRecyclerViewAdapter<KeChengBean> {
    private RecyclerView.ViewHolder holder;
    private int position;

    String TAG = "TestItemListViewHolder";

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Only one holder type is created for any viewType, so the cast in
        // onBindCustomerViewHolder holds.
        return new KeChengListViewHolder(m_Inflater.inflate(R.layout.home_kc_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((KeChengListViewHolder) holder).setContent(position, getItem(position));
    }

    public class KeChengListViewHolder extends BaseRecyclerViewHolder {
        String TAG = "TestItemAdapter";

        @BindView(R.id.home_live_iv)
        ImageView home_live_iv;
        @BindView(R.id.tv_level)
        TextView tv_level;

        public KeChengListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Glide's RoundedCorners takes its radius in pixels, so the 10 is not scaled by screen
            // density.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(m_Context).load(R.mipmap.banner_default).apply(requestOptions).into(home_live_iv);
            // This runs once per holder, and binding never hides tv_level, so it stays visible
            // through reuse.
            tv_level.setVisibility(View.VISIBLE);
        }

        public void setContent(int position, KeChengBean lessonBean) {
        }
    }
}
