/*
 * Fills RecyclerView rows with ClassifyBean entries. Each row inflates find_all_item_layout into a
 * FindAllViewHolder. On bind, the entry's image URL loads through Glide with rounded top corners,
 * and its name goes into the title.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.ClassifyBean;
import com.ixvera.chuangweitatea.ui.view.CornerTransform;
import com.ixvera.commoncore.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class FindAllAdapter extends AFinalRecyclerViewAdapter<ClassifyBean> {

    private RecyclerView.ViewHolder holder;
    private int position;

    public FindAllAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself;
        // viewType is ignored, so all rows share one layout.
        return new FindAllViewHolder(m_Inflater.inflate(R.layout.find_all_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Calls the base class first, then casts; the cast holds because
        // onCreateCustomerViewHolder only returns FindAllViewHolder.
        super.onBindCustomerViewHolder(holder, position);
        FindAllViewHolder viewHolder = (FindAllViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }


    public class FindAllViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.find_item_iv)
        ImageView findItemIv;
        @BindView(R.id.find_item_title)
        TextView findItemTitle;

        public FindAllViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which setContent reads, so binding must happen here
            // before any setContent call.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, ClassifyBean entity) {
            // The radius is 10 dp converted to pixels for this context, so the rounding scales
            // with screen density.
            CornerTransform transformation = new CornerTransform(m_Context, DensityUtil.dip2px(m_Context, 10));
            //只是绘制左上角和右上角圆角
            transformation.setExceptCorner(false, false, true, true);
            // A black placeholder shows until the bitmap arrives.
            RequestOptions myOptions = new RequestOptions().placeholder(new ColorDrawable(Color.BLACK)).transform(transformation);
            //让Glide不使用内存缓存
            myOptions.skipMemoryCache(true);
            Glide.with(m_Context).asBitmap()
                    .load(entity.getCate_img())
                    .apply(myOptions)
                    .into(findItemIv);

            findItemTitle.setText(entity.getCate_name());
        }
    }

}
