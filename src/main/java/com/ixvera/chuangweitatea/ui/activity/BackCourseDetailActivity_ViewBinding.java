/*
 * Connects BackCourseDetailActivity's annotated fields to views in its layout and routes taps on
 * tv_submit to setClick. The constructor looks up each view by id and casts it to the field's
 * type. It keeps the submit view so that unbind can detach the listener. unbind clears every field
 * and may run only once.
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

public class BackCourseDetailActivity_ViewBinding implements Unbinder {
    private BackCourseDetailActivity target;

    private View tvSubmitView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public BackCourseDetailActivity_ViewBinding(BackCourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The quoted descriptions go into the error raised when a view id is missing from source or
     * has the wrong type.
     */
    public BackCourseDetailActivity_ViewBinding(final BackCourseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.edtScore = Utils.findRequiredViewAsType(source, R.id.edt_score, "field 'edtScore'", TextView.class);
        target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.edt_input_score = Utils.findRequiredViewAsType(source, R.id.edt_input_score, "field 'edt_input_score'", EditText.class);
        // tv_submit is both a field and a click target, so it is looked up once, cast for the
        // field, and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'setClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not reach
        // setClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BackCourseDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseName = null;
        target.tvCourse = null;
        target.edtScore = null;
        target.etSuggest = null;
        target.rv = null;
        target.edt_input_score = null;
        target.tv_submit = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
