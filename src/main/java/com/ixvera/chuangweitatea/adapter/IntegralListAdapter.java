/*
 * Lists point-change records, one integral_list_item row per MyIntegralBean.DataBean. The base
 * adapter creates a MyHolder per row and binds it through onBindCustomerViewHolder. That passes
 * the row's item to setContent, which writes the record's remark, creation time and change amount
 * into three text views.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.MyIntegralBean;

public class IntegralListAdapter extends AFinalRecyclerViewAdapter<MyIntegralBean.DataBean> {


    public IntegralListAdapter(Context context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        return new MyHolder(m_Inflater.inflate(R.layout.integral_list_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;



        public MyHolder(View itemView) {
            super(itemView);
            // This must run in the constructor so the fields are ready before any bind call
            // reaches setContent.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every field is overwritten on each call, so a recycled holder keeps no text from its
         * previous item.
         */
        public void setContent(int position, MyIntegralBean.DataBean dataBean) {
            tv_title.setText(dataBean.getRemark());
            tv_time.setText(dataBean.getCreate_time());
           tv_money.setText(dataBean.getChange_score());
        }
    }

}
