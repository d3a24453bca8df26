/*
 * Lists the user's collected items and shows a selection mark only while the adapter is in edit
 * mode. setVisible stores the mode flag. Each bind reads that flag together with the item's select
 * value to show or hide the check and to pick its image. A change of flag reaches a row only when
 * that row is bound again, so the list must be refreshed after setVisible.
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
import com.ixvera.chuangweitatea.bean.MyCollectBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class CollectAdapter extends AFinalRecyclerViewAdapter<MyCollectBean.DataBean> {

    /**
     * Edit-mode flag that every setContent call reads.
     */
    private boolean isEdit;

    public CollectAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the flag. Rows already on screen keep their old check visibility until they are
     * rebound.
     */
    public void setVisible(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean getVisible() {
        return isEdit;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressListViewHolder(m_Inflater.inflate(R.layout.collect_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base bind step runs before this row is filled in.
        super.onBindCustomerViewHolder(holder, position);
        ((AddressListViewHolder) holder).setContent(position, getItem(position));
    }

    public class AddressListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public AddressListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MyCollectBean.DataBean dataBean) {
            ImageUtils.getCircularPic(dataBean.getCollect_img(), iv_image, m_Context, 5, R.mipmap.banner_default);

            tv_course_name.setText(dataBean.getCollect_title());
            tv_desc.setText(dataBean.getIntro());
            // The price gets a yen sign and a space in front, so 99 shows as ¥ 99.
            tv_price.setText("¥ " + dataBean.getCollect_price());

            // GONE rather than INVISIBLE, so outside edit mode the check takes no space in the
            // row.
            iv_check.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Only a select value of exactly 1 picks check_bg. Every other value, including 0,
            // shows check.
            if (dataBean.getSelect() == 1) {
                iv_check.setImageResource(R.mipmap.check_bg);
            } else {
                iv_check.setImageResource(R.mipmap.check);
            }
        }
    }
}
