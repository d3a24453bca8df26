/*
 * Links nine fields of JiangZuoAdapter.CrsListViewHolder to widgets in a lecture row: an image, a
 * card, a title, four text views, a status button and the sign-up container. Each lookup throws if
 * its ID is missing or the widget's type differs from the field's. unbind nulls all nine fields
 * and throws if the bindings were already cleared.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class JiangZuoAdapter$CrsListViewHolder_ViewBinding implements Unbinder {
  private JiangZuoAdapter.CrsListViewHolder target;

  public JiangZuoAdapter$CrsListViewHolder_ViewBinding(JiangZuoAdapter.CrsListViewHolder target,
      View source) {
    this.target = target;

    target.jzItemIv = Utils.findRequiredViewAsType(source, R.id.jz_item_iv, "field 'jzItemIv'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.jzItemTitle = Utils.findRequiredViewAsType(source, R.id.jz_item_title, "field 'jzItemTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    // The sign-up container is looked up as a ConstraintLayout, so the layout must keep that
    // widget type for clt_sign_up.
    target.clt_sign_up = Utils.findRequiredViewAsType(source, R.id.clt_sign_up, "field 'clt_sign_up'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JiangZuoAdapter.CrsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call reach the guard above and throw.
    this.target = null;

    target.jzItemIv = null;
    target.cardView = null;
    target.jzItemTitle = null;
    target.tv_content = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_cost = null;
    target.clt_sign_up = null;
  }
}
