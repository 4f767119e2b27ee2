// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.callero.nuoyi.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine EditAddrActivity fields and sends clicks on three views (back, the city text and
 * save) to its onViewClicked; unbind reverses both.
 */
public class EditAddrActivity_ViewBinding implements Unbinder {
  private EditAddrActivity target;

  /**
   * view2131361926, view2131361932 and view2131361928 hold the back, city and save views, in that
   * order, only so that unbind can clear their listeners.
   */
  private View view2131361926;

  private View view2131361932;

  private View view2131361928;

  @UiThread
  public EditAddrActivity_ViewBinding(EditAddrActivity target) {
    // Searches from the window's decor view, so binding has to come after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddrActivity_ViewBinding(final EditAddrActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field or method when the id is
    // missing, and castView also throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // rlCity is only looked up and gets no listener; the city click is taken on tvCity below.
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.checkDefault = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'checkDefault'", CheckBox.class);
    // The save view gets no field: it is found only for its click, yet a layout without
    // R.id.toolbar_save still makes binding throw.
    view = Utils.findRequiredView(source, R.id.toolbar_save, "method 'onViewClicked'");
    view2131361928 = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity has
    // to switch on its id; the debouncing listener drops clicks that arrive too soon after
    // another.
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
    EditAddrActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etMobile = null;
    target.rlCity = null;
    target.tvCity = null;
    target.etAddr = null;
    target.checkDefault = null;

    // The listeners are removed as well as the fields nulled, so these views no longer reach back
    // to the activity.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
  }
}
