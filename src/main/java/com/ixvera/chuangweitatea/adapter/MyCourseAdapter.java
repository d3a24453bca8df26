/*
 * Lists the chapters of a course, one row per CourseDetailBean.ChapterBean. Each row shows the
 * chapter name and a watch label that is styled as free or paid. Taps on that label are passed to
 * the adapter's item click listener together with the row position and the chapter.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.CourseDetailBean;
import com.ixvera.chuangweitatea.utils.Constants;

public class MyCourseAdapter extends AFinalRecyclerViewAdapter<CourseDetailBean.ChapterBean> {


    public MyCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyDetailCourseHolder(m_Inflater.inflate(R.layout.item_detail_course_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // Rows always come from onCreateCustomerViewHolder, so the cast to MyDetailCourseHolder
        // holds.
        MyDetailCourseHolder viewHolder = (MyDetailCourseHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    class MyDetailCourseHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_watch_type)
        TextView tv_watch_type;

        public MyDetailCourseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The free or paid choice is made from one value, is_free. Text, colour and background all
         * test it against Constants.IS_FREE, and any other value gets the paid styling.
         */
        public void setContent(final int position, CourseDetailBean.ChapterBean data) {
            tv_order.setText(data.getChapter_name());
            int is_free = data.getIs_free();
            // For a free chapter the label reads "免费观看" in color_3D4754 on a gray shape; otherwise
            // it reads "购买观看" in red on logout_shape.
            tv_watch_type.setText(is_free == Constants.IS_FREE ? "免费观看" : "购买观看");
            tv_watch_type.setTextColor(is_free == Constants.IS_FREE ? m_Context.getResources().getColor(R.color.color_3D4754) :
                    m_Context.getResources().getColor(R.color.color_red));
            tv_watch_type.setBackgroundResource(is_free == Constants.IS_FREE ? R.drawable.sign_up_gray_shape : R.drawable.logout_shape);

            // A new listener replaces the previous one on each bind. It captures the position and
            // chapter of that bind, so a click reports the item the row last showed.
            tv_watch_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored when no item listener has been set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view,position, data);
                    }
                }
            });
        }
    }
}
