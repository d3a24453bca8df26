/*
 * Shows notice texts as a RecyclerView list, one home_gg_item row per String item, with the text
 * put directly into the row's single text view.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;

public class NoticeRecyclerViewAdapter extends AFinalRecyclerViewAdapter<String> {
    public NoticeRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.home_gg_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base-class binding runs before the notice text is set.
        super.onBindCustomerViewHolder(holder, position);
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.home_gg_item_tv)
        TextView homeGgItemTv;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The string is shown as given; no trimming or formatting is applied.
         */
        public void setContent(String data) {
            homeGgItemTv.setText(data);
        }
    }
}
