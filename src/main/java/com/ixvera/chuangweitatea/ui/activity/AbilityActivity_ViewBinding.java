/*
 * Binds AbilityActivity's views by id and removes those bindings later. The constructor looks up
 * each view in the source root, casts it to the field's type and assigns it to the activity. It
 * also puts a debouncing click listener on ability_detail that forwards to onViewClicked. unbind
 * nulls every field, detaches that listener and forgets the target, so it can only run once per
 * binding.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.ui.view.MyCriView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbilityActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private AbilityActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View abilityDetailView;

    public AbilityActivity_ViewBinding(AbilityActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public AbilityActivity_ViewBinding(final AbilityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.zhnlIcon = Utils.findRequiredViewAsType(source, R.id.zhnl_icon, "field 'zhnlIcon'", ImageView.class);
        target.zhnlTxt = Utils.findRequiredViewAsType(source, R.id.zhnl_txt, "field 'zhnlTxt'", TextView.class);
        target.zhnlTv = Utils.findRequiredViewAsType(source, R.id.zhnl_tv, "field 'zhnlTv'", TextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.mcriV1 = Utils.findRequiredViewAsType(source, R.id.mcri_v1, "field 'mcriV1'", MyCriView.class);
        target.c1 = Utils.findRequiredViewAsType(source, R.id.c1, "field 'c1'", ConstraintLayout.class);
        target.mcriV2 = Utils.findRequiredViewAsType(source, R.id.mcri_v2, "field 'mcriV2'", MyCriView.class);
        target.c2 = Utils.findRequiredViewAsType(source, R.id.c2, "field 'c2'", ConstraintLayout.class);
        target.mcriV3 = Utils.findRequiredViewAsType(source, R.id.mcri_v3, "field 'mcriV3'", MyCriView.class);
        target.c3 = Utils.findRequiredViewAsType(source, R.id.c3, "field 'c3'", ConstraintLayout.class);
        target.mcriV4 = Utils.findRequiredViewAsType(source, R.id.mcri_v4, "field 'mcriV4'", MyCriView.class);
        target.c4 = Utils.findRequiredViewAsType(source, R.id.c4, "field 'c4'", ConstraintLayout.class);
        target.abilityTopLayout = Utils.findRequiredViewAsType(source, R.id.ability_top_layout, "field 'abilityTopLayout'", ConstraintLayout.class);
        target.abilityRv = Utils.findRequiredViewAsType(source, R.id.ability_rv, "field 'abilityRv'", RecyclerView.class);
        target.abilityLayout = Utils.findRequiredViewAsType(source, R.id.ability_layout, "field 'abilityLayout'", ConstraintLayout.class);
        target.proV1Tv = Utils.findRequiredViewAsType(source, R.id.pro_v1_tv, "field 'proV1Tv'", TextView.class);
        target.proV2Tv = Utils.findRequiredViewAsType(source, R.id.pro_v2_tv, "field 'proV2Tv'", TextView.class);
        target.proV3Tv = Utils.findRequiredViewAsType(source, R.id.pro_v3_tv, "field 'proV3Tv'", TextView.class);
        target.proV4Tv = Utils.findRequiredViewAsType(source, R.id.pro_v4_tv, "field 'proV4Tv'", TextView.class);
        // The lookup is split into find and cast because the same view also needs the click
        // listener.
        view = Utils.findRequiredView(source, R.id.ability_detail, "field 'abilityDetail' and method 'onViewClicked'");
        target.abilityDetail = Utils.castView(view, R.id.ability_detail, "field 'abilityDetail'", ImageView.class);
        abilityDetailView = view;
        // DebouncingOnClickListener filters repeated clicks that come in quick succession, so a
        // double tap opens DetailedActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tjkcTv = Utils.findRequiredViewAsType(source, R.id.tjkc_tv, "field 'tjkcTv'", TextView.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AbilityActivity target = this.target;
        // A second unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhnlIcon = null;
        target.zhnlTxt = null;
        target.zhnlTv = null;
        target.constraintLayout = null;
        target.mcriV1 = null;
        target.c1 = null;
        target.mcriV2 = null;
        target.c2 = null;
        target.mcriV3 = null;
        target.c3 = null;
        target.mcriV4 = null;
        target.c4 = null;
        target.abilityTopLayout = null;
        target.abilityRv = null;
        target.abilityLayout = null;
        target.proV1Tv = null;
        target.proV2Tv = null;
        target.proV3Tv = null;
        target.proV4Tv = null;
        target.abilityDetail = null;
        target.tjkcTv = null;
        target.srl_layout = null;

        // Detaching the listener stops a later click from reaching the activity through
        // target.onViewClicked.
        abilityDetailView.setOnClickListener(null);
        abilityDetailView = null;
    }
}
