/*
 * Finds each view of the address form by id in a given root view and writes it into the activity's
 * own fields. It also wires the back row, the region row and the commit text to a single click
 * handler. All of this happens in the constructor, which throws if an id is missing or its view
 * has the wrong type. unbind undoes it once: it nulls each activity field and detaches the three
 * listeners. The activity's fields cannot be private, since this class assigns them directly.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the address form; back, the region row and save route their clicks to onViewClicked.
 */
public class CreateOrEditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CreateOrEditAddressActivity target;

    /**
     * The three clickable views are kept here as well as in the activity, because unbind clears
     * the activity's fields before it removes the listeners.
     */
    private View rlBackView;

    private View addressSelectLayoutView;

    private View addressCommitView;

    public CreateOrEditAddressActivity_ViewBinding(CreateOrEditAddressActivity target) {
        // Searches the window's decor view, so every id is looked up in the activity's whole view
        // tree and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOrEditAddressActivity_ViewBinding(final CreateOrEditAddressActivity target, View source) {
        this.target = target;

        View view;
        // If rl_back is absent, findRequiredView throws IllegalStateException with this
        // description in its message, so a layout change fails at bind time rather than as a null
        // field later.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView throws IllegalStateException when the found view is not a RelativeLayout.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops a repeat tap that comes before it re-enables, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onViewClicked, and the view passed in is
                // the only thing that tells them apart.
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are found and cast in one step, with the same exceptions on a
        // missing id or a wrong type.
        target.addressInfoEd = Utils.findRequiredViewAsType(source, R.id.address_info_ed, "field 'addressInfoEd'", EditText.class);
        target.addressEditLilayout = Utils.findRequiredViewAsType(source, R.id.address_edit_lilayout, "field 'addressEditLilayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.address_commit, "field 'addressCommit' and method 'onViewClicked'");
        target.addressCommit = Utils.castView(view, R.id.address_commit, "field 'addressCommit'", TextView.class);
        addressCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressSelectTv = Utils.findRequiredViewAsType(source, R.id.address_select_tv, "field 'addressSelectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_select_layout, "field 'addressSelectLayout' and method 'onViewClicked'");
        target.addressSelectLayout = Utils.castView(view, R.id.address_select_layout, "field 'addressSelectLayout'", ConstraintLayout.class);
        addressSelectLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups are independent of each other, so their order does not matter.
        target.addressEditLayout = Utils.findRequiredViewAsType(source, R.id.address_edit_layout, "field 'addressEditLayout'", ConstraintLayout.class);
        target.defSwitch = Utils.findRequiredViewAsType(source, R.id.def_switch, "field 'defSwitch'", SwitchCompat.class);
        target.addressDefultSelectLayout = Utils.findRequiredViewAsType(source, R.id.address_defult_select_layout, "field 'addressDefultSelectLayout'", ConstraintLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
        target.editNameEd = Utils.findRequiredViewAsType(source, R.id.edit_name_ed, "field 'editNameEd'", EditText.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", ConstraintLayout.class);
        target.editPhoneEd = Utils.findRequiredViewAsType(source, R.id.edit_phone_ed, "field 'editPhoneEd'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateOrEditAddressActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        // From here on, each bound view field of the activity is null; activity code that runs
        // after unbind must not touch them.
        target.rlBack = null;
        target.addressInfoEd = null;
        target.addressEditLilayout = null;
        target.addressCommit = null;
        target.addressSelectTv = null;
        target.addressSelectLayout = null;
        target.addressEditLayout = null;
        target.defSwitch = null;
        target.addressDefultSelectLayout = null;
        target.imgBack = null;
        target.rightTitle = null;
        target.imgShare = null;
        target.rlytShare = null;
        target.editNameEd = null;
        target.nameLayout = null;
        target.editPhoneEd = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        addressCommitView.setOnClickListener(null);
        addressCommitView = null;
        addressSelectLayoutView.setOnClickListener(null);
        addressSelectLayoutView = null;
    }
}
