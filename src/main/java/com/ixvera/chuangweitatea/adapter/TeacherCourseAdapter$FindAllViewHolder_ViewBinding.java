/*
 * Binds and releases the two image views of a course row holder. The constructor looks up iv_img
 * and iv_video in the row view and fails if either is missing or has a different type. unbind
 * clears both views.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class TeacherCourseAdapter$FindAllViewHolder_ViewBinding implements Unbinder {
    private TeacherCourseAdapter.FindAllViewHolder target;

    public TeacherCourseAdapter$FindAllViewHolder_ViewBinding(TeacherCourseAdapter.FindAllViewHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    }

    @Override
    public void unbind() {
        TeacherCourseAdapter.FindAllViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.iv_video = null;
    }
}
