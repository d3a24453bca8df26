/*
 * Finds the four views of an ability course row by resource id and stores them into the holder's
 * fields, then clears those fields on unbind. The constructor must run before unbind, and unbind
 * works only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class AbilityAdapter$AbilityViewHolder_ViewBinding implements Unbinder {
  private AbilityAdapter.AbilityViewHolder target;

  public AbilityAdapter$AbilityViewHolder_ViewBinding(AbilityAdapter.AbilityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing from the row
    // layout or the view has another type, so the layout and the holder's fields must stay in
    // step.
    target.ability_iv = Utils.findRequiredViewAsType(source, R.id.ability_iv, "field 'ability_iv'", ImageView.class);
    target.ability_title = Utils.findRequiredViewAsType(source, R.id.ability_title, "field 'ability_title'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.ability_gk_tv = Utils.findRequiredViewAsType(source, R.id.ability_gk_tv, "field 'ability_gk_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AbilityAdapter.AbilityViewHolder target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ability_iv = null;
    target.ability_title = null;
    target.tv_level = null;
    target.ability_gk_tv = null;
  }
}
