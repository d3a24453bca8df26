/*
 * Shows label tags, one text view per GroupBean.ListBean, each built from label_item_layout.
 * onBindCustomerViewHolder passes the item at its position to setContent. setContent shows the
 * label name in com_tag and makes a tap on the tag report the view, the position and the item to
 * the adapter's item click listener.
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
import com.ixvera.chuangweitatea.bean.GroupBean;

public class CommitTabAdapter extends AFinalRecyclerViewAdapter<GroupBean.ListBean> {
    private RecyclerView.ViewHolder holder;
    private int position;
    String TAG = "TestItemListViewHolder";

    public CommitTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TestItemListViewHolder(m_Inflater.inflate(R.layout.label_item_layout, parent, false));
    }

    /**
     * The cast relies on onCreateCustomerViewHolder returning a TestItemListViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TestItemListViewHolder) holder).setContent(position, getItem(position));
    }

    public class TestItemListViewHolder extends BaseRecyclerViewHolder {
        String TAG = "TestItemAdapter";

        @BindView(R.id.com_tag)
        TextView com_tag;

        public TestItemListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, GroupBean.ListBean listBean) {
            com_tag.setText(listBean.getLabel_name());

            // The lambda captures this bind's position and listBean, and v is com_tag itself.
            // Setting the listener on every bind replaces the previous one on a recycled row.
            com_tag.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(v, position, listBean);
            });

        }
    }
}
