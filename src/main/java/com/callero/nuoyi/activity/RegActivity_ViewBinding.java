/*
 * Wires RegActivity to its layout. The constructor looks up each required view and stores it in
 * the activity's field. It attaches debounced click listeners to the code button, the agree
 * button, the login text and the agreement text, and each listener forwards to one of the
 * activity's onViewClicked handlers. The clickable views are also kept in this object's own fields
 * so unbind can detach their listeners. unbind may run only once, after construction, and clears
 * both the activity's fields and the listeners.
 */
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callero.nuoyi.R;

public class RegActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private RegActivity target;

  private View btnRegCodeClickView;
  private View btnAgreeRegClickView;
  private View tvLoginClickView;
  private View tvXieyiClickView;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text only feeds that error message.
    target.etRegName = Utils.findRequiredViewAsType(source, R.id.et_reg_name, "field 'etRegName'", EditText.class);
    target.etRegMobile = Utils.findRequiredViewAsType(source, R.id.et_reg_mobile, "field 'etRegMobile'", EditText.class);
    target.etRegPwd = Utils.findRequiredViewAsType(source, R.id.et_reg_pwd, "field 'etRegPwd'", EditText.class);
    target.etRegCode = Utils.findRequiredViewAsType(source, R.id.et_reg_code, "field 'etRegCode'", EditText.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_reg_code, "field 'btnRegCode' and method 'onViewClicked'");
    target.btnRegCode = Utils.castView(view, R.id.btn_reg_code, "field 'btnRegCode'", TextView.class);
    btnRegCodeClickView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_reg, "field 'btnAgreeReg' and method 'onViewClicked'");
    target.btnAgreeReg = Utils.castView(view, R.id.btn_agree_reg, "field 'btnAgreeReg'", Button.class);
    btnAgreeRegClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three, the agreement text calls the no-argument onViewClicked overload,
        // so it does not receive the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegName = null;
    target.etRegMobile = null;
    target.etRegPwd = null;
    target.etRegCode = null;
    target.btnRegCode = null;
    target.btnAgreeReg = null;
    target.checkXieyi = null;
    target.tvLogin = null;
    target.tvXieyi = null;

    // Listeners are removed because each anonymous listener holds the activity, and leaving them
    // would keep it reachable from the views.
    btnRegCodeClickView.setOnClickListener(null);
    btnRegCodeClickView = null;
    btnAgreeRegClickView.setOnClickListener(null);
    btnAgreeRegClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvXieyiClickView.setOnClickListener(null);
    tvXieyiClickView = null;
  }
}
