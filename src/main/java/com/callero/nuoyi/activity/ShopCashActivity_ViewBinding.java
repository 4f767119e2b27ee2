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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShopCashActivity's eleven view fields and three click targets; unbind clears them and
 * detaches the listeners, and may run only once.
 */
public class ShopCashActivity_ViewBinding implements Unbinder {
  private ShopCashActivity target;

  /**
   * This field and the next two keep the clickable views (iv_back and the two detail links) so
   * unbind can remove their listeners.
   */
  private View view2131361926;

  private View view2131361983;

  private View view2131361984;

  @UiThread
  public ShopCashActivity_ViewBinding(ShopCashActivity target) {
    // Looks views up under the decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCashActivity_ViewBinding(final ShopCashActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, quoting this description, if iv_back is missing or of another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument onViewClicked, unlike the two detail links below,
        // which pass the clicked view to the one-argument form.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_1 to tv_5 and the diamond count are lookups only, with no listeners.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tvDiamondNum'", TextView.class);
    // Each detail link is both stored in a field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_check_details_1, "field 'tvCheckDetails1' and method 'onViewClicked'");
    target.tvCheckDetails1 = Utils.castView(view, R.id.tv_check_details_1, "field 'tvCheckDetails1'", TextView.class);
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked link is passed so the handler receives which of the two was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_details_2, "field 'tvCheckDetails2' and method 'onViewClicked'");
    target.tvCheckDetails2 = Utils.castView(view, R.id.tv_check_details_2, "field 'tvCheckDetails2'", TextView.class);
    view2131361984 = view;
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
    ShopCashActivity target = this.target;
    // Clearing target first makes a repeat call throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tvDiamondNum = null;
    target.tvCheckDetails1 = null;
    target.tvCheckDetails2 = null;

    // Each anonymous listener keeps the activity reachable through target, so all three are
    // removed.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361984.setOnClickListener(null);
    view2131361984 = null;
  }
}
