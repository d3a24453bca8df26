/*
 * Shows MsgSysBean.DataBean system messages as item_sys_msg rows of title, time and content.
 * onCreateCustomerViewHolder wraps each row in a MyHolder. onBindCustomerViewHolder passes the
 * item at each position straight to that holder's setContent without calling the base adapter's
 * bind.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.MsgSysBean;

public class MsgSysAdapter extends AFinalRecyclerViewAdapter<MsgSysBean.DataBean> {

    public MsgSysAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_sys_msg, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because only MyHolder is created here. setContent rewrites all three
        // texts, so recycled rows keep nothing from earlier items.
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MsgSysBean.DataBean data) {
            tv_title.setText(data.getTitle());
            // Prefixes 时间： (time:) to the creation time, so 10:30 shows as 时间：10:30.
            tv_time.setText("时间："+data.getCreate_time());
            tv_content.setText(data.getContent());
        }
    }
}
