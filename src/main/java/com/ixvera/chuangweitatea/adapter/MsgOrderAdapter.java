/*
 * Shows MsgOrderBean.DataBean order messages as item_order_msg rows. Each row is wrapped in a
 * MyHolder, which binds its views once in its constructor. Every bind passes the item at that
 * position to setContent, which fills in the title, cover image, time, content and sender.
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
import com.ixvera.chuangweitatea.bean.MsgOrderBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class MsgOrderAdapter extends AFinalRecyclerViewAdapter<MsgOrderBean.DataBean> {

    public MsgOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_order_msg, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Unlike KcAdapter, this override does not call super.onBindCustomerViewHolder, so
        // whatever the base adapter does on bind is skipped for these rows.
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_from)
        TextView tv_from;

        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MsgOrderBean.DataBean data) {
            tv_name.setText(data.getTitle());
            ImageUtils.getPic(data.getCover(),iv_img,m_Context);
            tv_time.setText(data.getCreate_time());
            tv_desc.setText(data.getContent());
            // Prefixes the user id with 来自 (from), so user 42 shows as 来自42.
            tv_from.setText("来自" + data.getUser_id());
        }
    }
}
