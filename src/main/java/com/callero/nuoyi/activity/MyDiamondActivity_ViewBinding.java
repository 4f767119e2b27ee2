// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.callero.nuoyi.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of MyDiamondActivity and routes clicks on back and the three cash links to its
 * single onViewClicked. unbind clears the fields and detaches those listeners.
 */
public class MyDiamondActivity_ViewBinding implements Unbinder {
  private MyDiamondActivity target;

  /**
   * Four fields keep the clickable views only so unbind can remove their listeners. In order of
   * binding they are back, shop cash, share cash and cash.
   */
  private View view2131361926;

  private View view2131361952;

  private View view2131361953;

  private View view2131361954;

  @UiThread
  public MyDiamondActivity_ViewBinding(MyDiamondActivity target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiamondActivity_ViewBinding(final MyDiamondActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, stored in the activity field, kept here, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    // Debounced, so a quick burst of taps makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views carry no listener and are only looked up; a missing or mistyped one throws.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.recDiamond = Utils.findRequiredViewAsType(source, R.id.rec_diamond, "field 'recDiamond'", RecyclerView.class);
    target.recRecoard = Utils.findRequiredViewAsType(source, R.id.rec_recoard, "field 'recRecoard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_cash, "field 'tvShopCash' and method 'onViewClicked'");
    target.tvShopCash = Utils.castView(view, R.id.tv_shop_cash, "field 'tvShopCash'", TextView.class);
    view2131361952 = view;
    // All three links share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_cash, "field 'tvShareCash' and method 'onViewClicked'");
    target.tvShareCash = Utils.castView(view, R.id.tv_share_cash, "field 'tvShareCash'", TextView.class);
    view2131361953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cash link, bound like the two before it.
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    view2131361954 = view;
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
    MyDiamondActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTotal = null;
    target.recDiamond = null;
    target.recRecoard = null;
    target.tvShopCash = null;
    target.tvShareCash = null;
    target.tvCash = null;

    // The listeners are removed before the kept views are dropped, so no click reaches the
    // activity after unbind.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
  }
}
