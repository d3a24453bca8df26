/*
 * Shows GroupCourse.DataBean group courses as mygroup_item_layout rows. onCreateCustomerViewHolder
 * wraps each inflated row in a KnownGroupBeanListViewHolder, whose constructor binds its four text
 * views. onBindCustomerViewHolder feeds the item at each position to that holder's setContent,
 * which rewrites all four texts, so recycled rows carry nothing over.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.GroupCourse;

public class KnownGroupAdapter extends AFinalRecyclerViewAdapter<GroupCourse.DataBean> {

    String TAG="TestItemListViewHolder";
    private int position;
    private RecyclerView.ViewHolder holder;

    public KnownGroupAdapter(Context context) {
        super(context);
    }

    /**
     * The narrower return type is allowed for an override and matches the cast in
     * onBindCustomerViewHolder.
     */
    @Override
    protected KnownGroupBeanListViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KnownGroupBeanListViewHolder(m_Inflater.inflate(R.layout.mygroup_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        KnownGroupBeanListViewHolder viewHolder = (KnownGroupBeanListViewHolder) holder;
        viewHolder.setContent(position,getItem(position));
    }

    public class KnownGroupBeanListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.my_group_title_tv)
        TextView my_group_title_tv;
        @BindView(R.id.kc_info_tv)
        TextView kc_info_tv;
        @BindView(R.id.teacher_name)
        TextView teacher_name;
        @BindView(R.id.kc_time_tv)
        TextView kc_time_tv;

        public KnownGroupBeanListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, GroupCourse.DataBean bean) {

            my_group_title_tv.setText(bean.getTitle());

            // Appends 老师 (teacher) straight to the name, so Wang becomes Wang老师.
            teacher_name.setText(bean.getTeacher_name()+"老师");

            kc_time_tv.setText("选课开放时间："+bean.getClass_begins());

            // Joins grade, term and course name with a spaced bar: Grade 3, Term 1 and Math give
            // Grade 3 | Term 1 | Math.
            kc_info_tv.setText(bean.getGrade_name()+" | "+bean.getTerm()+" | "+bean.getCourse_name());
        }
    }
}
