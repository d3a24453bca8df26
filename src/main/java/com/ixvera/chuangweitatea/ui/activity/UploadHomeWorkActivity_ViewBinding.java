/*
 * Ties UploadHomeWorkActivity to its layout: it looks up the title button, group label, photo grid
 * and both text fields under a source view and stores them in the activity's fields. Taps on the
 * title button and the group row are both routed to setClick. unbind clears the fields and
 * listeners, and it may run only once per binding.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class UploadHomeWorkActivity_ViewBinding implements Unbinder {
  private UploadHomeWorkActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View rightTitleView;

  private View llChooseTeachView;

  @UiThread
  public UploadHomeWorkActivity_ViewBinding(UploadHomeWorkActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadHomeWorkActivity_ViewBinding(final UploadHomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener of the release button.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'setClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener lets rapid repeated taps reach setClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.edt_personal = Utils.findRequiredViewAsType(source, R.id.edt_personal, "field 'edt_personal'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    // This row needs no field, only its click listener.
    view = Utils.findRequiredView(source, R.id.ll_choose_teach, "method 'setClick'");
    llChooseTeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadHomeWorkActivity target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.tvGroup = null;
    target.rv_photo = null;
    target.edt_personal = null;
    target.edt_name = null;

    // Removing the listeners stops taps from reaching an activity whose fields are now null.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    llChooseTeachView.setOnClickListener(null);
    llChooseTeachView = null;
  }
}
