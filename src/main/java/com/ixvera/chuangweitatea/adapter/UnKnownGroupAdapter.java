/*
 * Lists group courses as rows of text with a single clickable tv_pre view.
 * onBindCustomerViewHolder passes each item to the holder's setContent, which fills the texts and
 * reports tv_pre clicks through the base adapter's mOnItemClickListener.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.GroupCourse;

public class UnKnownGroupAdapter extends AFinalRecyclerViewAdapter<GroupCourse.DataBean> {

    public UnKnownGroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected UnKnownGroupBeanListViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the view type.
        return new UnKnownGroupBeanListViewHolder(m_Inflater.inflate(R.layout.group_choose_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        UnKnownGroupBeanListViewHolder holder = (UnKnownGroupBeanListViewHolder) viewHolder;
        holder.setContent(position, getItem(position));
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

        /**
         * A new click listener is set on each bind, so a recycled row reports its current position
         * and data, not those of an earlier item.
         */
        public void setContent(final int position, final GroupCourse.DataBean data) {

            kc_type_tv.setText(data.getTitle());
            // The teacher's name is shown with the 老师 suffix, so "Li" becomes "Li老师".
            teacher_name.setText(data.getTeacher_name() + "老师");
            kc_time_tv.setText("选课开放时间：" + data.getClass_begins());
            // The three values are joined with " | ", for example "G1 | T2 | Math".
            kc_info_tv.setText(data.getGrade_name() + " | " + data.getTerm() + " | " + data.getCourse_name());

            tv_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked tv_pre view, the position and the course go to the listener
                    // together, so the listener does not need to look the item up again.
                    mOnItemClickListener.onItemClick(tv_pre, position, data);
                }
            });
        }
    }
}
