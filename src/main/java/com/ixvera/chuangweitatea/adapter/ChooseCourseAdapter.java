/*
 * Shows group courses to choose from, one row per GroupCourse.DataBean. The base adapter asks
 * onCreateCustomerViewHolder for a row inflated from group_choose_item_layout.
 * onBindCustomerViewHolder then hands the item at that position to the holder's setContent.
 * setContent fills in the texts and makes a tap on tv_pre report tv_pre, the position and the item
 * to the adapter's item click listener.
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

public class ChooseCourseAdapter extends AFinalRecyclerViewAdapter<GroupCourse.DataBean> {

    private RecyclerView.ViewHolder holder;
    private int position;

    public ChooseCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected UnKnownGroupBeanListViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row to parent itself. parent is
        // still passed so the row's layout params are built for it.
        return new UnKnownGroupBeanListViewHolder(m_Inflater.inflate(R.layout.group_choose_item_layout, parent, false));
    }

    /**
     * The unchecked cast relies on the holder having come from onCreateCustomerViewHolder above.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((UnKnownGroupBeanListViewHolder) holder).setContent(position, getItem(position));
    }

    public class UnKnownGroupBeanListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.kc_type_tv)
        TextView kc_type_tv;
        @BindView(R.id.kc_info_tv)
        TextView kc_info_tv;
        @BindView(R.id.theacher_name)
        TextView teacher_name;
        @BindView(R.id.kc_time_tv)
        TextView kc_time_tv;
        @BindView(R.id.tv_pre)
        TextView tv_pre;

        public UnKnownGroupBeanListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, GroupCourse.DataBean data) {
            kc_type_tv.setText(data.getTitle());
            // The name is followed by 老师. A null name would show as null老师, because Java string
            // concatenation turns null into "null".
            teacher_name.setText(data.getTeacher_name() + "老师");
            kc_time_tv.setText("选课开放时间：" + data.getClass_begins());
            // Grade, term and course name are joined by " | ". For example, grade 七年级, term 上 and
            // course 数学 give 七年级 | 上 | 数学.
            kc_info_tv.setText(data.getGrade_name() + " | " + data.getTerm() + " | " + data.getCourse_name());

            // A new listener is set on every bind and replaces the one from the row's previous
            // item. A recycled row therefore reports its current position and data.
            tv_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and data are the values captured when this row was last bound.
                    mOnItemClickListener.onItemClick(tv_pre, position, data);
                }
            });
        }
    }
}
