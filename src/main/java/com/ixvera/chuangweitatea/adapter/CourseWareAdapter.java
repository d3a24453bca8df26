/*
 * Lists course-ware entries. Each row shows the first image, the title and the creation time of a
 * CourseWareListBean. onCreateCustomerViewHolder inflates course_ware_layout_item into a MyHolder.
 * onBindCustomerViewHolder runs the base bind step and then passes the item at that position to
 * setData.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.CourseWareListBean;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;

public class CourseWareAdapter extends AFinalRecyclerViewAdapter<CourseWareListBean> {
    public CourseWareAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.course_ware_layout_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setData(position, getItem(position));
    }

    /**
     * Package-private because its view fields are assigned from outside this class.
     */
    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv)
        ResizableImageView riv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_stamp)
        TextView tvStamp;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, CourseWareListBean bean) {
            // Only the first image of the list is shown. When Util.isEmpty reports the list empty,
            // nothing is loaded and riv keeps whatever image it already held.
            if (!Util.isEmpty(bean.getImages())) {
                ImageUtils.getPic(bean.getImages().get(0), riv, m_Context, R.mipmap.banner_default);
            }
            tvTitle.setText(bean.getCourse_title());
            // The creation time is shown as the string the bean holds, with no formatting here.
            tvStamp.setText(bean.getCreate_time());
        }
    }
}
