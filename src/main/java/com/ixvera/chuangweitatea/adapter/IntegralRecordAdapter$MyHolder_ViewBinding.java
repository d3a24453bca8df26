/*
 * Links six fields of IntegralRecordAdapter.MyHolder (an image and five text views) to widgets in
 * a redemption row. Here the field names differ from the IDs, for example ivImg against iv_img, so
 * renaming either side means keeping this mapping in step. Each lookup throws if its widget is
 * missing or of the wrong type.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class IntegralRecordAdapter$MyHolder_ViewBinding implements Unbinder {
  private IntegralRecordAdapter.MyHolder target;

  public IntegralRecordAdapter$MyHolder_ViewBinding(IntegralRecordAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralRecordAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind fails even if the first one was
    // interrupted.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvIntegral = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvDesc = null;
  }
}
