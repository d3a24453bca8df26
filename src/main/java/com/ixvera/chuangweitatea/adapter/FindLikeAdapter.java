/*
 * Shows FindAllBean courses as rows, each using find_like_item_layout in a FindAllViewHolder. On
 * bind, the thumbnail loads through Glide with rounded corners, and the title, start time, teacher
 * and price are written as text.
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
import com.ixvera.chuangweitatea.bean.FindAllBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class FindLikeAdapter extends AFinalRecyclerViewAdapter<FindAllBean> {

    private RecyclerView.ViewHolder holder;
    private int position;

    public FindLikeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same layout whatever viewType is; attachToRoot is false because
        // RecyclerView attaches the row.
        return new FindAllViewHolder(m_Inflater.inflate(R.layout.find_like_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Base binding runs first; the cast is sound since only FindAllViewHolder instances are
        // created above.
        super.onBindCustomerViewHolder(holder, position);
        FindAllViewHolder viewHolder = (FindAllViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }


    public class FindAllViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.find_like_iv)
        ImageView findLikeIv;
        @BindView(R.id.find_like_title_tv)
        TextView findLikeTitleTv;
        @BindView(R.id.find_like_kctime_tv)
        TextView findLikeKctimeTv;
        @BindView(R.id.find_like_teacher_tv)
        TextView findLikeTeacherTv;
        @BindView(R.id.find_like_price_tv)
        TextView findLikePriceTv;

        public FindAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, FindAllBean item) {
            //圆角配置
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

            Glide.with(m_Context).load(item.getThumb()).apply(requestOptions).into(findLikeIv);
            // Appending "" turns the value into a String, so a null name shows as the text null.
            findLikeTitleTv.setText(item.getC_name() + "");
            // Prefixes and suffixes are literal text: a price of 99 shows as ¥99, and the teacher
            // line starts with 讲师：.
            findLikeKctimeTv.setText(item.getOpen_time() + "开课");
            findLikeTeacherTv.setText("讲师：" + item.getTeacher_name());
            findLikePriceTv.setText("¥" + item.getPrice());


        }
    }

}
