/*
 * Binds LiveDetailActivity's layout views to its fields and sends clicks from five controls to its
 * setClick method. unbind undoes both steps. The constructor finds each id under a root view.
 * ButterKnife's Utils lookups throw if an id is missing or the view has a different type, so a
 * layout change shows up as soon as binding runs. The five clickable views are stored only in this
 * object, so unbind can remove their listeners. unbind works once; a second call throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.ixvera.commoncore.widget.CircleImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and also used as the flag that says the bindings are already cleared.
     */
    private LiveDetailActivity target;

    /**
     * These five click sources are not fields on the activity. They are kept here only so unbind
     * can detach their listeners.
     */
    private View ivBackView;
    private View tvInputView;
    private View btnSignUpView;
    private View btnGiftView;
    private View btnShareView;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set, or the lookups will fail.
     */
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
        this.target = target;

        View view;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SuperPlayerView.class);
        // Bound as a plain View with no type check, unlike the other fields.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'anchorIvHeadIcon'", CircleImageView.class);
        target.anchorTvNickName = Utils.findRequiredViewAsType(source, R.id.anchor_tv_nick_name, "field 'anchorTvNickName'", TextView.class);
        target.anchorTvMemberCounts = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'anchorTvMemberCounts'", TextView.class);
        target.msgListView = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'msgListView'", ListView.class);
        target.anchorRvSAvatar = Utils.findRequiredViewAsType(source, R.id.anchor_rv_avatar, "field 'anchorRvSAvatar'", RecyclerView.class);
        target.tv_enter_tips = Utils.findRequiredViewAsType(source, R.id.tv_enter_tips, "field 'tv_enter_tips'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        target.fl_tips = Utils.findRequiredViewAsType(source, R.id.fl_tips, "field 'fl_tips'", FrameLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        // The description string names the method, not a field. It appears in the exception text
        // if iv_back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'setClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops a quick second click, so a double tap reaches setClick
        // once. The clicked view is passed on so setClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input, "method 'setClick'");
        tvInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'setClick'");
        btnSignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "method 'setClick'");
        btnGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'setClick'");
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveDetailActivity target = this.target;
        // Guards against a second unbind: the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.view = null;
        target.anchorIvHeadIcon = null;
        target.anchorTvNickName = null;
        target.anchorTvMemberCounts = null;
        target.msgListView = null;
        target.anchorRvSAvatar = null;
        target.tv_enter_tips = null;
        target.tv_num = null;
        target.iv_gift = null;
        target.fl_tips = null;
        target.pbLoading = null;

        // Removing the listeners stops clicks on views that outlive the binding from calling into
        // a torn-down activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvInputView.setOnClickListener(null);
        tvInputView = null;
        btnSignUpView.setOnClickListener(null);
        btnSignUpView = null;
        btnGiftView.setOnClickListener(null);
        btnGiftView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
    }
}
