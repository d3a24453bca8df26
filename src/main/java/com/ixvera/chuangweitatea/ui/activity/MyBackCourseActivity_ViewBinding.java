/*
 * Writes the grading list's two filter texts, its refresh layout and its RecyclerView into the
 * activity's fields. Debounced taps on both filters go to setViewClick, which tells them apart by
 * view id. Construction throws if any id is missing or its view has the wrong type. unbind may run
 * once: it nulls the four fields, then removes both listeners through the views kept here.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the homework grading list; the subject and term filters route their clicks to
 * setViewClick.
 */
public class MyBackCourseActivity_ViewBinding implements Unbinder {
    private MyBackCourseActivity target;

    /**
     * Kept apart from target.tvCourse because unbind nulls that field before it removes the
     * listener.
     */
    private View tvCourseView;

    private View tvClassView;

    public MyBackCourseActivity_ViewBinding(MyBackCourseActivity target) {
        // Uses the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MyBackCourseActivity_ViewBinding(final MyBackCourseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'setViewClick'");
        // castView throws if tv_course is not a TextView, so a change to its type in the layout
        // fails here.
        target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
        tvCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'setViewClick'");
        target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        tvClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClick(p0);
            }
        });
        // The refresh layout and the list take no clicks and are found and cast in one step.
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.rvBackCourse = Utils.findRequiredViewAsType(source, R.id.rv_back_course, "field 'rvBackCourse'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyBackCourseActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first; the listeners are then removed through the views
        // held in this class.
        target.tvCourse = null;
        target.tvClass = null;
        target.srl_layout = null;
        target.rvBackCourse = null;

        // The listeners hold the activity, so they are removed to stop the views keeping it alive.
        tvCourseView.setOnClickListener(null);
        tvCourseView = null;
        tvClassView.setOnClickListener(null);
        tvClassView = null;
    }
}
