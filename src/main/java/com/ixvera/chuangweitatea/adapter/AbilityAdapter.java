/*
 * Shows courses as list rows with a rounded cover image, a title, a watch count and an ability
 * category label. The base adapter calls onCreateCustomerViewHolder to inflate a row from
 * ability_item_layout and onBindCustomerViewHolder to fill it. The bind step hands the course at
 * that position to the holder's setContent, which writes every view of the row. The holder reads
 * m_Context from the enclosing adapter for image loading.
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
import com.ixvera.chuangweitatea.bean.MyAbilityBean;
import com.ixvera.chuangweitatea.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class AbilityAdapter extends AFinalRecyclerViewAdapter<MyAbilityBean.CourseBean> {
    private int position;
    private RecyclerView.ViewHolder holder;

    public AbilityAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AbilityViewHolder(m_Inflater.inflate(R.layout.ability_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base binding runs first, then the row is filled from getItem(position), so the
        // holder's views must already be bound.
        super.onBindCustomerViewHolder(holder, position);
        ((AbilityViewHolder) holder).setContent(position, getItem(position));
    }

    public class AbilityViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.ability_iv)
        ImageView ability_iv;
        @BindView(R.id.ability_title)
        TextView ability_title;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.ability_gk_tv)
        TextView ability_gk_tv;

        public AbilityViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class, which throws if any
            // of the four ids is missing from the inflated row.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MyAbilityBean.CourseBean courseBean) {
            // The cover gets rounded corners of radius 10, and the default banner shows both while
            // the image loads and when loading fails.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            requestOptions.placeholder(R.mipmap.banner_default);
            requestOptions.error(R.mipmap.banner_default);

            ability_title.setText(courseBean.getC_name());//标题
            Glide.with(m_Context).load(courseBean.getThumb()).apply(requestOptions).into(ability_iv);//图片

            // Appends the sign-up count to the "people have watched" text, so 25 sign-ups reads
            // 25人已观看.
            ability_gk_tv.setText(courseBean.getSign_up() + "人已观看");
            // Maps q_type to one of four labels: leadership, execution, innovation or emotional
            // intelligence. A value matching none of the four constants leaves the label text
            // unchanged.
            if (courseBean.getQ_type() == Constants.LEAD_ABILITY) {
                tv_level.setText("领导");
            } else if (courseBean.getQ_type() == Constants.EXE_ABILITY) {
                tv_level.setText("执行");
            } else if (courseBean.getQ_type() == Constants.CREATE_ABILITY) {
                tv_level.setText("创新");
            } else if (courseBean.getQ_type() == Constants.EQ_ABILITY) {
                tv_level.setText("情商");
            }
        }

    }

}
