/*
 * Binds the twelve views of FindCourseDetailActivity's layout to the activity's fields through
 * Butter Knife's Unbinder contract, and clears them again. The one-argument constructor uses the
 * activity window's decor view as the search root and delegates to the two-argument constructor,
 * which does every lookup at once. Afterwards unbind may be called only once, and it leaves all of
 * those activity fields null.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class FindCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private FindCourseDetailActivity target;

  public FindCourseDetailActivity_ViewBinding(FindCourseDetailActivity target) {
    // The decor view contains the whole window, so any view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public FindCourseDetailActivity_ViewBinding(FindCourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // and the quoted text names the field in that error, so construction either binds every field
    // or fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.newsContentTxt = Utils.findRequiredViewAsType(source, R.id.news_content_txt, "field 'newsContentTxt'", TextView.class);
    target.newsContentTv = Utils.findRequiredViewAsType(source, R.id.news_content_tv, "field 'newsContentTv'", TextView.class);
    target.clCourseIntro = Utils.findRequiredViewAsType(source, R.id.cl_course_intro, "field 'clCourseIntro'", ConstraintLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorIntro = Utils.findRequiredViewAsType(source, R.id.tv_author_intro, "field 'tvAuthorIntro'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FindCourseDetailActivity target = this.target;
    // this.target is cleared before the fields are nulled, so a repeated call reaches this check
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout while the activity object
    // itself may still be referenced.
    target.ivImg = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.newsContentTxt = null;
    target.newsContentTv = null;
    target.clCourseIntro = null;
    target.tvAuthor = null;
    target.tvAuthorIntro = null;
    target.tvSubmit = null;
    target.tvTime = null;
  }
}
