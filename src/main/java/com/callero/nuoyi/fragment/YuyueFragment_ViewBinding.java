// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies the views of YuyueFragment's layout into the fragment's fields and wires their clicks to
 * onViewClicked. unbind undoes both, and only once.
 */
public class YuyueFragment_ViewBinding implements Unbinder {
  private YuyueFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners. Each
   * listener holds target, so it would otherwise keep the fragment reachable.
   */
  private View view2131361917;

  private View view2131361938;

  private View view2131362035;

  @UiThread
  public YuyueFragment_ViewBinding(final YuyueFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has a different type, so a layout change shows up at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The view is looked up uncast first because it is both stored in a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_choice, "field 'llChoice' and method 'onViewClicked'");
    target.llChoice = Utils.castView(view, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    view2131361917 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's onViewClicked(View) can tell ll_choice
        // and tv_choice_time apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The confirm button calls the no-argument onViewClicked, separate from the handler shared
        // by ll_choice and tv_choice_time.
        target.onViewClicked();
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_time, "field 'tvChoiceTime' and method 'onViewClicked'");
    target.tvChoiceTime = Utils.castView(view, R.id.tv_choice_time, "field 'tvChoiceTime'", TextView.class);
    view2131362035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind throw instead
    // of clearing twice.
    YuyueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old view
    // tree.
    target.toolbarTitle = null;
    target.etSex = null;
    target.etAddr = null;
    target.etMobile = null;
    target.etName = null;
    target.etContent = null;
    target.llChoice = null;
    target.btnConfirm = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvQu = null;
    target.tvChoiceTime = null;
    target.ivLocation = null;

    // Removing each listener ends the view-to-fragment reference before the stored view is
    // dropped.
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131362035.setOnClickListener(null);
    view2131362035 = null;
  }
}
