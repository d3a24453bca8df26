/*
 * Wires the six view fields of a SpMallAdapter.SpMallItemListViewHolder to views in its row and
 * releases them. The constructor stores the holder and resolves each id in the source view. unbind
 * takes the stored holder, clears the reference so only the first call succeeds, and sets all six
 * fields to null.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class SpMallAdapter$SpMallItemListViewHolder_ViewBinding implements Unbinder {
  private SpMallAdapter.SpMallItemListViewHolder target;

  public SpMallAdapter$SpMallItemListViewHolder_ViewBinding(SpMallAdapter.SpMallItemListViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from ids here, e.g. spmallItemIv is bound to spmall_item_iv; the quoted
    // text is the field name, used in the exception when the id is missing.
    target.spmallItemIv = Utils.findRequiredViewAsType(source, R.id.spmall_item_iv, "field 'spmallItemIv'", ImageView.class);
    target.spmallItemTitle = Utils.findRequiredViewAsType(source, R.id.spmall_item_title, "field 'spmallItemTitle'", TextView.class);
    target.spmallItemMiaoshu = Utils.findRequiredViewAsType(source, R.id.spmall_item_miaoshu, "field 'spmallItemMiaoshu'", TextView.class);
    target.spmallItemJfTv = Utils.findRequiredViewAsType(source, R.id.spmall_item_jf_tv, "field 'spmallItemJfTv'", TextView.class);
    target.spmallItemNumTv = Utils.findRequiredViewAsType(source, R.id.spmall_item_num_tv, "field 'spmallItemNumTv'", TextView.class);
    target.spmallDhTv = Utils.findRequiredViewAsType(source, R.id.spmall_dh_tv, "field 'spmallDhTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpMallAdapter.SpMallItemListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spmallItemIv = null;
    target.spmallItemTitle = null;
    target.spmallItemMiaoshu = null;
    target.spmallItemJfTv = null;
    target.spmallItemNumTv = null;
    target.spmallDhTv = null;
  }
}
