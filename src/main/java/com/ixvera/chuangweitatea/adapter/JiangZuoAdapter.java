/*
 * Shows lectures in a RecyclerView, one jz_item_layout row per LectureBean.DataBean. Binding hands
 * each item to CrsListViewHolder.setContent. setContent fills the title, introduction, head count,
 * time, cost and rounded thumbnail, and styles the status button from the selected flag. The image
 * and the status button both report clicks to the adapter's item listener with the row's position
 * and data. A status click is ignored once the lecture is already selected.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.LectureBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class JiangZuoAdapter extends AFinalRecyclerViewAdapter<LectureBean.DataBean> {

    String TAG = "TestItemListViewHolder";
    private int position;
    private RecyclerView.ViewHolder holder;

    public JiangZuoAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CrsListViewHolder(m_Inflater.inflate(R.layout.jz_item_layout, parent, false));
    }

    /**
     * The row's item is passed straight to setContent, which sets every widget in the row.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((CrsListViewHolder) holder).setContent(position, getItem(position));
    }


    public class CrsListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.jz_item_iv)
        ImageView jzItemIv;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.jz_item_title)
        TextView jzItemTitle;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_cost)
        TextView tv_cost;
        @BindView(R.id.clt_sign_up)
        ConstraintLayout clt_sign_up;

        public CrsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setContent(int position, LectureBean.DataBean data) {

            jzItemTitle.setText(data.getTitle());
            tv_content.setText(data.getIntroduction());
            // Labels are prefixed in Chinese, "人数：" for head count and "时间：" for time.
            tv_num.setText("人数：" + data.getNumber());
            tv_time.setText("时间：" + data.getCreate_time());
            // Html.fromHtml colours only the "费用：" label #3D4754; the amount and "元" keep the
            // view's own colour. For example, cost 50 shows as "费用：50元".
            tv_cost.setText(Html.fromHtml("<font color='#3D4754'>费用：</font>" + data.getCost() + "元"));
            // A selected flag of 1 shows "已报名" (signed up); any other value shows "我要报名" (sign
            // up). The background and text colour below follow the same test, so all three stay
            // consistent.
            tv_status.setText(data.getSelected() == 1 ? "已报名" : "我要报名");
            tv_status.setBackgroundResource(data.getSelected() == 1 ? R.drawable.sign_up_already_shape : R.drawable.feed_back_sub_shape);
            tv_status.setTextColor(Color.parseColor(data.getSelected() == 1 ? "#999999" : "#ffffff"));
            // The thumbnail is loaded with corner value 10 and falls back to banner_default as the
            // default resource.
            ImageUtils.getCircularPic(data.getThumb(), jzItemIv, m_Context, 10, R.mipmap.banner_default);

            // Type 1 lectures hide the whole sign-up area. Visibility is set in both branches so
            // recycled rows do not keep a previous item's state.
            clt_sign_up.setVisibility(data.getType() == 1 ? View.GONE : View.VISIBLE);

            // Image taps report the image view itself, so the listener can tell them apart from
            // status taps.
            jzItemIv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, data);
                }
            });
            // Status taps pass tv_status as the view; the listener can compare it to decide that a
            // sign-up was requested.
            tv_status.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Already-selected lectures swallow the tap, so no sign-up request is raised
                    // twice.
                    if (data.getSelected() == 1) return;
                    mOnItemClickListener.onItemClick(tv_status, position, data);
                }
            });
        }
    }

}
