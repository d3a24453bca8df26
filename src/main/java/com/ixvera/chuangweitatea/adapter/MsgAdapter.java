/*
 * Inflates msg_item_layout for each MsgBean.OrderMsgBean item and wraps it in a private MyHolder
 * that binds no views. Binding only defers to the base adapter's onBindCustomerViewHolder, so
 * nothing here writes item data into a row.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.MsgBean;

public class MsgAdapter extends AFinalRecyclerViewAdapter<MsgBean.OrderMsgBean> {

    public MsgAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.msg_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
    }

    private class MyHolder extends BaseRecyclerViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
