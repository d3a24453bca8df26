/*
 * Shows the user's saved addresses as list rows and reports clicks on them. Each bind fills the
 * row with the name, phone and full address, and marks the default address with a red prefix and a
 * checked image. The edit and delete buttons both report through the base adapter's item click
 * listener. The default label and its check image report through OnCheckChangeListener together
 * with the current default flag. The caller must register that listener with
 * setOnCheckChangeListener before those taps have any effect.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.AddressBean;

/**
 * 地址列表适配器
 */
public class AddressAdapter extends AFinalRecyclerViewAdapter<AddressBean> {
    public AddressAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressListViewHolder(m_Inflater.inflate(R.layout.address_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        // After the base binding runs, the holder fills the row from the address at this position.
        super.onBindCustomerViewHolder(viewHolder, position);
        AddressListViewHolder holder = (AddressListViewHolder) viewHolder;
        holder.setContent(position, getItem(position));
    }

    String TAG = "TestItemListViewHolder";

    public class AddressListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.address_name_tv)
        TextView addressNameTv;
        @BindView(R.id.address_phone_tv)
        TextView addressPhoneTv;
        @BindView(R.id.address_info_tv)
        TextView addressInfoTv;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_address_check)
        ImageView addressCheckbox;
        @BindView(R.id.edit_address_tv)
        TextView editAddressTv;
        @BindView(R.id.del_address_tv)
        TextView delAddressTv;
        @BindView(R.id.cl_parent)
        ConstraintLayout clParent;
        @BindView(R.id.tv_default_label)
        TextView tvDefaultLabel;

        public AddressListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so the text and all four listeners are replaced each time and always
         * refer to the address most recently bound to this row.
         */
        public void setContent(int position, AddressBean bean) {
            addressNameTv.setText(bean.getName());
            addressPhoneTv.setText(bean.getMobile());
            // Only is_default equal to 1 counts as the default. That address gets a red "[默认地址]"
            // prefix before province, city, district and street, joined by single spaces.
            if (bean.getIs_default() == 1) {
                addressInfoTv.setText(Html.fromHtml("<font color='#C2202A'>[默认地址]</font>" +
                        bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getAddress()));
            } else {
                addressInfoTv.setText(Html.fromHtml(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getAddress()));
            }
            // Default addresses show check_bg as the image background and all others show check.
            addressCheckbox.setBackgroundResource(bean.getIs_default() == 1 ? R.mipmap.check_bg : R.mipmap.check);
            /**
             * 编辑地址
             * */
            editAddressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit and delete call the same listener with the clicked view, so the
                    // receiver tells them apart by the view's id.
                    mOnItemClickListener.onItemClick(view, position, bean);
                }
            });
            /**
             * 删除地址
             * */
            delAddressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, bean);
                }
            });
            /**
             * 默认地址——文字
             * */
            tvDefaultLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the label do nothing until a check listener is registered.
                    if (onCheckChangeListener != null) {
                        // Passes the current flag rather than a new one, so the receiver decides
                        // what the tap changes, for example making a non-default address (flag 0)
                        // the default.
                        onCheckChangeListener.check(position, bean,bean.getIs_default());
                    }
                }
            });
            /**
             * 默认地址——复选框
             * */
            addressCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCheckChangeListener != null) {
                        // The check image reports exactly like the label, so a tap on either has
                        // the same effect.
                        onCheckChangeListener.check(position, bean,bean.getIs_default());
                    }
                }
            });
        }
    }

    /**
     * Shared by all rows. It stays null until setOnCheckChangeListener is called.
     */
    private OnCheckChangeListener onCheckChangeListener;

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Receives the row position, its address and that address's is_default value at the time of
     * the tap.
     */
    public interface OnCheckChangeListener {
        void check(int position, AddressBean bean,int isDefault);
    }
}
