/*
 * Binds ShareProductActivity's back icon, title text, toolbar and product grid into its fields.
 * Only the back icon gets a debounced listener, and it calls the no-argument onViewClicked.
 * unbind, allowed only once, nulls the fields and removes that listener.
 */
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

public class ShareProductActivity_ViewBinding implements Unbinder {
  private ShareProductActivity target;

  private View ivBackClickView;

  @UiThread
  public ShareProductActivity_ViewBinding(ShareProductActivity target) {
    // The decor view is the lookup root, so the views must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareProductActivity_ViewBinding(final ShareProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the listener, which captures the activity.
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recHot = Utils.findRequiredViewAsType(source, R.id.rec_hot, "field 'recHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareProductActivity target = this.target;
    // Stops a second unbind, which would otherwise reach the already-nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recHot = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
