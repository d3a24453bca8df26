/*
 * Connects the views of PersonalInfoActivity's layout to its fields and wires six clickable views
 * to its onViewClicked method, then undoes both on unbind. The constructor looks up each id under
 * source and assigns the view to the matching activity field, failing if a view is missing or of
 * the wrong type. Views that also take clicks are kept in the *View fields so that unbind can
 * detach their listeners. unbind may run once: it clears every assigned activity field and then
 * removes the listeners.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.commoncore.widget.CircleImageView;

/**
 * Binds the personal-info screen; its clickable rows and buttons route to onViewClicked.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are gone, so a second
     * unbind fails.
     */
    private PersonalInfoActivity target;

    /**
     * Held only so unbind can remove the click listener; for level_cl and school_cl, which get no
     * activity field, these holders are the binding's only references.
     */
    private View commitButView;

    private View levelClView;

    private View schoolClView;

    private View brithdayClView;

    private View cityTvView;

    private View commitUserIconView;

    /**
     * With no explicit root, views are looked up in the whole window, so the activity's content
     * view must be set before this runs.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        // view is reused for each clickable view: looked up, cast into the activity field if there
        // is one, stored for unbind, and then given its listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
        // quoted text names the field in that error.
        target.rjtIv = Utils.findRequiredViewAsType(source, R.id.rjt_iv, "field 'rjtIv'", ImageView.class);
        target.rjtIv1 = Utils.findRequiredViewAsType(source, R.id.rjt_iv1, "field 'rjtIv1'", ImageView.class);
        target.rjtIv2 = Utils.findRequiredViewAsType(source, R.id.rjt_iv2, "field 'rjtIv2'", ImageView.class);
        target.rjtIv3 = Utils.findRequiredViewAsType(source, R.id.rjt_iv3, "field 'rjtIv3'", ImageView.class);
        target.rjtIv4 = Utils.findRequiredViewAsType(source, R.id.rjt_iv4, "field 'rjtIv4'", ImageView.class);
        target.rjtIv5 = Utils.findRequiredViewAsType(source, R.id.rjt_iv5, "field 'rjtIv5'", ImageView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
        // The description names both the field and the method, so an error for a missing view
        // reports both bindings.
        view = Utils.findRequiredView(source, R.id.commit_user_icon, "field 'commitUserIcon' and method 'onViewClicked'");
        // castView checks the type of the view already found instead of looking it up again.
        target.commitUserIcon = Utils.castView(view, R.id.commit_user_icon, "field 'commitUserIcon'", CircleImageView.class);
        commitUserIconView = view;
        // A DebouncingOnClickListener passes a click to doClick only when butterknife's shared
        // debounce allows it, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same method with itself, so onViewClicked must
                // tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_but, "field 'commitBut' and method 'onViewClicked'");
        target.commitBut = Utils.castView(view, R.id.commit_but, "field 'commitBut'", Button.class);
        commitButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.brithday_tv = Utils.findRequiredViewAsType(source, R.id.brithday_tv, "field 'brithday_tv'", TextView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brithday_cl, "field 'brithdayCl' and method 'onViewClicked'");
        target.brithdayCl = Utils.castView(view, R.id.brithday_cl, "field 'brithdayCl'", ConstraintLayout.class);
        brithdayClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'onViewClicked'");
        target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
        cityTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // level_cl is bound for the method only, and the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.level_cl, "method 'onViewClicked'");
        levelClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like level_cl, school_cl is bound for clicks only.
        view = Utils.findRequiredView(source, R.id.school_cl, "method 'onViewClicked'");
        schoolClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a later unbind hits
        // the null check and throws.
        PersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views it was bound to.
        target.rjtIv = null;
        target.rjtIv1 = null;
        target.rjtIv2 = null;
        target.rjtIv3 = null;
        target.rjtIv4 = null;
        target.rjtIv5 = null;
        target.textView2 = null;
        target.et_name = null;
        target.tv_school = null;
        target.tv_level = null;
        target.textView3 = null;
        target.textView4 = null;
        target.rv_photo = null;
        target.imgShare = null;
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.rlytShare = null;
        target.commitUserIcon = null;
        target.commitBut = null;
        target.brithday_tv = null;
        target.textView5 = null;
        target.brithdayCl = null;
        target.textView6 = null;
        target.city_tv = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        commitUserIconView.setOnClickListener(null);
        commitUserIconView = null;
        commitButView.setOnClickListener(null);
        commitButView = null;
        brithdayClView.setOnClickListener(null);
        brithdayClView = null;
        cityTvView.setOnClickListener(null);
        cityTvView = null;
        levelClView.setOnClickListener(null);
        levelClView = null;
        schoolClView.setOnClickListener(null);
        schoolClView = null;
    }
}
