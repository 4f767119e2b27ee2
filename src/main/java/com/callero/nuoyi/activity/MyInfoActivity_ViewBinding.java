// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.callero.nuoyi.R;
import com.callero.nuoyi.view.ImageViewPlus;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyInfoActivity's views: the constructor looks each one up under source, stores it in the
 * matching activity field and hooks the two clickable ones to onViewClicked, and unbind reverses
 * all of it.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here marks the binding as already
   * released.
   */
  private MyInfoActivity target;

  /**
   * Kept only so unbind can take the click listener off the iv_back view after the activity's
   * fields are nulled; the next field does the same for iv_tou.
   */
  private View view2131361926;

  private View view2131361957;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView; before
    // that the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time with an error that quotes this description, so a layout
    // missing iv_back shows up here and not as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    // The debouncing listener drops a repeat click that comes right after one it has just handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the one handler receives which of iv_back and iv_tou
        // was tapped.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_tou, "field 'ivTou' and method 'onViewClicked'");
    target.ivTou = Utils.castView(view, R.id.iv_tou, "field 'ivTou'", ImageViewPlus.class);
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvWecatname = Utils.findRequiredViewAsType(source, R.id.tv_wecatname, "field 'tvWecatname'", TextView.class);
    target.tvAddrinfo = Utils.findRequiredViewAsType(source, R.id.tv_addrinfo, "field 'tvAddrinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivTou = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvMobile = null;
    target.tvAge = null;
    target.tvBirthday = null;
    target.tvWecatname = null;
    target.tvAddrinfo = null;

    // The anonymous listeners hold the activity through target, so removing them lets these views
    // stop referencing it.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
