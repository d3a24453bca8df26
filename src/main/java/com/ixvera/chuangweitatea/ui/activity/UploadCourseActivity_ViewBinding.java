/*
 * Connects an UploadCourseActivity to its layout. The constructor looks up views by id and stores
 * five form views in the activity's fields. It attaches debouncing click listeners to three views,
 * and each listener passes the tapped view to the activity's setClick. Those three views are also
 * kept here so that unbind can detach their listeners. Call unbind once: it nulls the activity's
 * view fields, and a second call throws.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

/**
 * Binds the courseware upload form; the club row, the video text and submit route their
 * clicks to setClick.
 */
public class UploadCourseActivity_ViewBinding implements Unbinder {
    private UploadCourseActivity target;

    private View llChooseGroupView;

    private View tvVideoView;

    private View tvSubmitView;

    public UploadCourseActivity_ViewBinding(UploadCourseActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public UploadCourseActivity_ViewBinding(final UploadCourseActivity target, View source) {
        this.target = target;

        View view;
        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.edtIntro = Utils.findRequiredViewAsType(source, R.id.edt_intro, "field 'edtIntro'", EditText.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        // tv_video is both a field and a click target, so it is found once as a plain View. It is
        // then cast for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'setClick'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        tvVideoView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap reaches setClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_group, "method 'setClick'");
        llChooseGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadCourseActivity target = this.target;
        // A second unbind finds target already null and throws here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroup = null;
        target.edtTitle = null;
        target.edtIntro = null;
        target.rvPhoto = null;
        target.tvVideo = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        tvVideoView.setOnClickListener(null);
        tvVideoView = null;
        llChooseGroupView.setOnClickListener(null);
        llChooseGroupView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
