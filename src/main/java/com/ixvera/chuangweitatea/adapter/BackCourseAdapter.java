/*
 * Shows submitted homework as list rows with the homework name, student name, study time, optional
 * grade and an image. The base adapter inflates a MyHolder for each row and then calls
 * onBindCustomerViewHolder. That method passes the item at the position to setContent, which
 * writes every view from the item's fields.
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
import com.ixvera.chuangweitatea.bean.MyBackCourseBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class BackCourseAdapter extends AFinalRecyclerViewAdapter<MyBackCourseBean.DataBean> {
    public BackCourseAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.back_course_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        // The base binding runs first, and then the row is filled from getItem(position).
        super.onBindCustomerViewHolder(viewHolder, position);
        MyHolder holder = (MyHolder) viewHolder;
        holder.setContent(position, getItem(position));
    }

    /**
     * Package-private, so only code in this package, including its binding class, can reach its
     * fields.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_timestamp)
        TextView tvTimestamp;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_grade)
        TextView tv_grade;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MyBackCourseBean.DataBean bean) {
            tvName.setText(bean.getHomework_name());
            tvStudentName.setText(bean.getReal_name());
            tvTimestamp.setText(bean.getStaudy_time());
            tv_grade.setText(bean.getHomework_make());
            // The grade row appears only when is_correct is 2. For any other value it is GONE and
            // takes no space in the row.
            tv_grade.setVisibility(bean.getIs_correct() == 2 ? View.VISIBLE : View.GONE);
            // The image comes from the homework field, with banner_default passed as the fallback
            // resource.
            ImageUtils.getPic(bean.getHomework(), ivImage, m_Context, R.mipmap.banner_default);//封面图片
        }
    }
}
