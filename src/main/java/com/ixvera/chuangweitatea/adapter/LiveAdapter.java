/*
 * Shows LiveListBean live entries in a RecyclerView using live_item_layout rows held by MyHolder.
 * The constructor computes an image width once from the screen. Each bind loads the entry's
 * thumbnail through Glide at a size taken from that width, then fills in the status badge, viewer
 * count, title, name and tag.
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
import com.ixvera.chuangweitatea.bean.LiveListBean;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LiveAdapter extends AFinalRecyclerViewAdapter<LiveListBean> {

    private final int width;

    public LiveAdapter(Context context) {
        super(context);
        // Computed once from the context given at construction, so a later change in screen width
        // does not update it. Example: on a 1080 px screen, if dip2px returns 90 for 30, the width
        // is 990.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.live_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_pause)
        ImageView iv_pause;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.tv_lv_status)
        TextView tv_lv_status;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_level)
        TextView tv_level;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, LiveListBean data) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.lv_bg);
            // Decodes the image at half the stored width (495 px in that example) and at the pixel
            // height dip2px gives for 270.
            options.override(width / 2, ScreenUtils.dip2px(m_Context, 270));
            options.transform(new RoundedCorners(ScreenUtils.dip2px(m_Context, 4)));
            Glide.with(m_Context).load(data.getThumb()).apply(options).into(iv_bg);
            // Status 1 shows the badge, and any other value hides it with GONE, which frees its
            // space. Both cases are set because a recycled row may still show an earlier item's
            // badge.
            tv_lv_status.setVisibility(data.getStatus()==1?View.VISIBLE:View.GONE);
            // Appends 人已观看 (people watched), so a count of 12 shows as 12人已观看.
            tv_num.setText(data.getUser_count() + "人已观看");

            tv_title.setText(data.getTitle());
            tv_name.setText(data.getUser_name());
            tv_level.setText(data.getTag());
        }
    }
}
