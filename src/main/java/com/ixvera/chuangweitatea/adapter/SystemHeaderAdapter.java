/*
 * Shows SysHeaderBean images in round views, one per item, and marks each item whose selector is 1
 * with a border. The adapter inflates system_head rows into MyHolder and passes each position and
 * bean to setContent. setContent loads the image from the bean's path and sets the border width.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.SysHeaderBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SystemHeaderAdapter extends AFinalRecyclerViewAdapter<SysHeaderBean> {
    public SystemHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every viewType produces a MyHolder, which keeps the cast in onBindCustomerViewHolder
        // valid.
        return new MyHolder(m_Inflater.inflate(R.layout.system_head, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(position, getItem(position));
    }


    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.civ)
        CircleImageView circleImageView;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, SysHeaderBean bean) {
            ImageUtils.getPic(bean.getPath(), circleImageView, m_Context);
            // Only selector 1 counts as selected; any other value, including 0, gives no border.
            // The width comes from ScreenUtils.dip2px with 4.
            if (bean.getSelector() == 1) {
                circleImageView.setBorderWidth(ScreenUtils.dip2px(m_Context, 4));
            } else {
                // Resetting to 0 matters because holders are reused: a holder that showed a
                // selected item would otherwise keep its border on an unselected one.
                circleImageView.setBorderWidth(0);
            }
        }
    }
}
