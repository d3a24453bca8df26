/*
 * Shows CourseBean courses as rows, each inflating home_kc_item_layout into a
 * KeChengListViewHolder. On bind, the thumbnail goes through ImageUtils.getCircularPic, and the
 * name, teacher, tags and viewer count fill the text views.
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
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.commoncore.utils.ImageUtils;

/**
 * 首页课程列表适配器
 */
public class HomeKcAdapter extends AFinalRecyclerViewAdapter<CourseBean> {

    public HomeKcAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KeChengListViewHolder(m_Inflater.inflate(R.layout.home_kc_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Base binding runs before the row is filled; the cast holds since only
        // KeChengListViewHolder is created.
        super.onBindCustomerViewHolder(holder, position);
        KeChengListViewHolder viewHolder = (HomeKcAdapter.KeChengListViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public class KeChengListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.home_live_iv)
        ImageView home_live_iv;
        @BindView(R.id.home_live_icon)
        TextView home_live_icon;
        @BindView(R.id.home_live_title_tv)
        TextView home_live_title_tv;
        @BindView(R.id.home_live_name_tv)
        TextView home_live_name_tv;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.home_live_gk_tv)
        TextView home_live_gk_tv;


        public KeChengListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position,CourseBean item) {
            // Hands the thumbnail URL, the target view, 5 and the banner_default image to
            // ImageUtils.getCircularPic, which does the loading.
            ImageUtils.getCircularPic(item.getThumb(), home_live_iv, m_Context, 5, R.mipmap.banner_default);
            home_live_title_tv.setText(item.getC_name());
            home_live_name_tv.setText(item.getTeacher_name());
            // Made visible on every bind, so the tag line shows for each course whatever its tags.
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(item.getTags());
            // The count is joined with 观看, so 120 sign-ups show as 120观看.
            home_live_gk_tv.setText(item.getSign_up() + "" + "观看");


        }
    }
}
