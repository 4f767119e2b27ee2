/*
 * Binds CashActivity's view fields to views found under a root view, and later clears those
 * bindings. The constructor looks up each required view by id, casts it and stores it in the
 * activity's field. The back icon, the choice row and the cash button also get debouncing click
 * listeners, and all three pass the clicked view to the single onViewClicked(View) method. unbind
 * may run only once after construction: it nulls the fields and detaches the listeners.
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

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private CashActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View ivBackClickView;
  private View llChoiceClickView;
  private View btnCashClickView;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that ButterKnife raises when no view with this
    // id exists in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same target method handles all three clickable views, so it has to tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice, "field 'llChoice' and method 'onViewClicked'");
    target.llChoice = Utils.castView(view, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    llChoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOption = Utils.findRequiredViewAsType(source, R.id.et_option, "field 'etOption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    btnCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // A second call fails here instead of dereferencing the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llChoice = null;
    target.etOption = null;
    target.btnCash = null;
    target.etPrice = null;
    target.tvBankName = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llChoiceClickView.setOnClickListener(null);
    llChoiceClickView = null;
    btnCashClickView.setOnClickListener(null);
    btnCashClickView = null;
  }
}
