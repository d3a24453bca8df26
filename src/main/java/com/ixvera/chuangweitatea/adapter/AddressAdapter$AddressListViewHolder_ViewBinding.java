/*
 * Finds the ten views of an address row by resource id and puts them into the holder's fields.
 * Most of them are typed as TextView, ImageView or ConstraintLayout, and one separator is a plain
 * View. unbind sets every field back to null and drops the holder reference, so a second call
 * throws. The holder reads these fields when it fills a row and attaches its click listeners.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class AddressAdapter$AddressListViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressListViewHolder target;

  public AddressAdapter$AddressListViewHolder_ViewBinding(
      AddressAdapter.AddressListViewHolder target, View source) {
    this.target = target;

    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
    target.addressInfoTv = Utils.findRequiredViewAsType(source, R.id.address_info_tv, "field 'addressInfoTv'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The separator field is declared as a plain View, so it is looked up without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The field named addressCheckbox is bound to iv_address_check and must be an ImageView, not a
    // CheckBox.
    target.addressCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_address_check, "field 'addressCheckbox'", ImageView.class);
    target.editAddressTv = Utils.findRequiredViewAsType(source, R.id.edit_address_tv, "field 'editAddressTv'", TextView.class);
    target.delAddressTv = Utils.findRequiredViewAsType(source, R.id.del_address_tv, "field 'delAddressTv'", TextView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.tvDefaultLabel = Utils.findRequiredViewAsType(source, R.id.tv_default_label, "field 'tvDefaultLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.AddressListViewHolder target = this.target;
    // Clearing target before the fields marks the binding as used, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNameTv = null;
    target.addressPhoneTv = null;
    target.addressInfoTv = null;
    target.imageView2 = null;
    target.line = null;
    target.addressCheckbox = null;
    target.editAddressTv = null;
    target.delAddressTv = null;
    target.clParent = null;
    target.tvDefaultLabel = null;
  }
}
