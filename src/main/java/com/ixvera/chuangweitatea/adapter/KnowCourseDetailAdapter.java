/*
 * Lists KnowDetailBean items, inflating know_course_detail_item for each row and wrapping it in a
 * private MyHolder. Binding hands each item and its position to MyHolder.setContent, whose body is
 * empty, so every row keeps its views as inflated.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.KnowDetailBean;

public class KnowCourseDetailAdapter extends AFinalRecyclerViewAdapter<KnowDetailBean> {

    public KnowCourseDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KnowCourseDetailAdapter.MyHolder(m_Inflater.inflate(R.layout.know_course_detail_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        // The cast holds because onCreateCustomerViewHolder here returns only MyHolder.
        KnowCourseDetailAdapter.MyHolder viewHolder = (KnowCourseDetailAdapter.MyHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    private class MyHolder extends BaseRecyclerViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(KnowDetailBean data, int position) {

        }
    }
}
