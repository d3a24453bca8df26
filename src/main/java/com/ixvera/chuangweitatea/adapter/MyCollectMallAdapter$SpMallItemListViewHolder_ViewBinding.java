/*
 * Binds a collected-goods row: the constructor finds seven views in the row layout by resource id
 * and stores each one in the matching field of the holder. unbind() nulls the same fields again so
 * the holder stops referring to them.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MyCollectMallAdapter$SpMallItemListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; it is set to null by the first unbind(), and that null
     * marks the binding as cleared.
     */
    private MyCollectMallAdapter.SpMallItemListViewHolder target;

    /**
     * Each lookup throws if the id is missing from source or the view found has a different type.
     * The quoted field name only appears in that error message.
     */
    public MyCollectMallAdapter$SpMallItemListViewHolder_ViewBinding(MyCollectMallAdapter.SpMallItemListViewHolder target, View source) {
        this.target = target;

        target.spmallItemIv = Utils.findRequiredViewAsType(source, R.id.spmall_item_iv, "field 'spmallItemIv'", ImageView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        target.spmallItemTitle = Utils.findRequiredViewAsType(source, R.id.spmall_item_title, "field 'spmallItemTitle'", TextView.class);
        target.spmallItemMiaoshu = Utils.findRequiredViewAsType(source, R.id.spmall_item_miaoshu, "field 'spmallItemMiaoshu'", TextView.class);
        target.spmallItemJfTv = Utils.findRequiredViewAsType(source, R.id.spmall_item_jf_tv, "field 'spmallItemJfTv'", TextView.class);
        target.spmallItemNumTv = Utils.findRequiredViewAsType(source, R.id.spmall_item_num_tv, "field 'spmallItemNumTv'", TextView.class);
        target.spmallDhTv = Utils.findRequiredViewAsType(source, R.id.spmall_dh_tv, "field 'spmallDhTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCollectMallAdapter.SpMallItemListViewHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the same seven fields assigned in the constructor; keep both lists in step
        // when adding or removing a view.
        target.spmallItemIv = null;
        target.iv_check = null;
        target.spmallItemTitle = null;
        target.spmallItemMiaoshu = null;
        target.spmallItemJfTv = null;
        target.spmallItemNumTv = null;
        target.spmallDhTv = null;
    }
}
