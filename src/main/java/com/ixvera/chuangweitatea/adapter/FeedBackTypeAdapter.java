/*
 * Lists feedback types as single text rows, each showing a FeedBackTypeBean's title.
 * onCreateCustomerViewHolder inflates type_item_layout into a MyTypeHolder.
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
import com.ixvera.chuangweitatea.bean.FeedBackTypeBean;

public class FeedBackTypeAdapter extends AFinalRecyclerViewAdapter<FeedBackTypeBean> {
    public FeedBackTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyTypeHolder(m_Inflater.inflate(R.layout.type_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyTypeHolder) holder).setData(position, getItem(position));
    }

    /**
     * Package-private, and tv_type_label is not private, because the field is assigned from
     * outside this class.
     */
    class MyTypeHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_type_label)
        TextView tv_type_label;

        public MyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, FeedBackTypeBean bean) {
            // The title is shown as it stands. A null title leaves the view empty, as
            // TextView.setText treats null as empty text.
            tv_type_label.setText(bean.getTitle());
        }
    }
}
