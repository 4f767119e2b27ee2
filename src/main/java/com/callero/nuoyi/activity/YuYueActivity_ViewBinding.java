/*
 * Binds the views of a YuYueActivity layout onto the activity's fields and routes taps on four of
 * them to the activity's single onViewClicked handler. The constructor looks up every view by id
 * under the source view and casts each one to its field type. It also keeps a private reference to
 * each clickable view. unbind reverses all of this by clearing the activity's fields and detaching
 * the click listeners, and it may run only once per binding.
 */
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callero.nuoyi.R;

public class YuYueActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards marks the binding as already cleared.
   */
  private YuYueActivity target;

  /**
   * Kept only so unbind can still detach the click listener after the activity's own field has
   * been set to null.
   */
  private View ivBackView;
  private View llChoiceView;
  private View tvChoiceTimeView;
  private View btnConfirmView;

  @UiThread
  public YuYueActivity_ViewBinding(YuYueActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree. Call this after the content view is set, or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueActivity_ViewBinding(final YuYueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. A layout missing
    // any of these ids therefore makes construction fail at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further taps until its posted reset runs on the main thread,
    // so a fast double tap reaches onViewClicked only once. All four clickable views share that
    // one handler, which must tell them apart by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and are not kept here.
    // unbind needs nothing from them except clearing the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_choice, "field 'llChoice' and method 'onViewClicked'");
    target.llChoice = Utils.castView(view, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    llChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_time, "field 'tvChoiceTime' and method 'onViewClicked'");
    target.tvChoiceTime = Utils.castView(view, R.id.tv_choice_time, "field 'tvChoiceTime'", TextView.class);
    tvChoiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueActivity target = this.target;
    // A second call finds target already null and throws, because the line below clears the field
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etSex = null;
    target.etMobile = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvQu = null;
    target.ivLocation = null;
    target.etAddr = null;
    target.llChoice = null;
    target.tvChoiceTime = null;
    target.etContent = null;
    target.btnConfirm = null;

    // Listeners are removed through the private references because the activity's fields were
    // cleared above. After this the binding holds no views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChoiceView.setOnClickListener(null);
    llChoiceView = null;
    tvChoiceTimeView.setOnClickListener(null);
    tvChoiceTimeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
