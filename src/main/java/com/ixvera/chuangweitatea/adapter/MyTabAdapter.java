/*
 * Shows a grid or list of labelled icons, one per MyLabelBean. Each row's text view carries both
 * the caption and an icon above it. A tap on the label goes to the adapter's item click listener
 * with the position and the bean.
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
import com.ixvera.chuangweitatea.bean.MyLabelBean;

public class MyTabAdapter extends AFinalRecyclerViewAdapter<MyLabelBean> {
    String TAG = "TestItemListViewHolder";
    private RecyclerView.ViewHolder holder;
    private int position;


    public MyTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyTabListViewHolder(m_Inflater.inflate(R.layout.my_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyTabListViewHolder viewHolder = (MyTabListViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public class MyTabListViewHolder extends BaseRecyclerViewHolder {
        String TAG = "TestItemAdapter";
        @BindView(R.id.my_label_tv)
        TextView my_laber_tv;
        public MyTabListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Sets the icon, the text and the click handler on every bind, so a recycled row takes on
         * the new label completely.
         */
        public void setContent(final int position, final MyLabelBean data) {       //设置数据
            // The arguments are start, top, end and bottom, so getRid() must be a drawable
            // resource id, and it is drawn above the text at its intrinsic size.
            my_laber_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, data.getRid(), 0, 0);
            my_laber_tv.setText(data.getTxt());
            my_laber_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check here, so an item listener has to be set before any
                    // label can be tapped.
                    mOnItemClickListener.onItemClick(view, position, data);
                }
            });
        }
    }
}
