/*
 * Shows teacher courses in a RecyclerView, one row per TeacherCourseBean. Rows are inflated from
 * teacher_course_item_layout into a holder whose image views ButterKnife binds. Binding hands the
 * item at each position to the holder. The holder loads the first course image and shows the video
 * badge only for video courses.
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
import com.ixvera.chuangweitatea.bean.TeacherCourseBean;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;

public class TeacherCourseAdapter extends AFinalRecyclerViewAdapter<TeacherCourseBean> {
    private RecyclerView.ViewHolder holder;
    private int position;

    public TeacherCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params, and the
        // RecyclerView attaches the row itself.
        return new FindAllViewHolder(m_Inflater.inflate(R.layout.teacher_course_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base class binding runs before this holder's own content is set.
        super.onBindCustomerViewHolder(holder, position);
        FindAllViewHolder findAllViewHolder = (FindAllViewHolder) holder;
        findAllViewHolder.setContent(position, getItem(position));
    }

    public class FindAllViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_video)
        ImageView iv_video;

        public FindAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, TeacherCourseBean bean) {
            // With no images, the image view shows the default picture.
            ImageUtils.getCircularPic(Util.isEmpty(bean.getImages()) ? null : bean.getImages().get(0), iv_img, m_Context, 10
                    , R.mipmap.banner_default);
            // Only is_video equal to 1 shows the badge; 0 or any other value hides it, which also
            // resets a recycled holder that showed it before.
            iv_video.setVisibility(bean.getIs_video() == 1 ? View.VISIBLE : View.GONE);
        }
    }

}
