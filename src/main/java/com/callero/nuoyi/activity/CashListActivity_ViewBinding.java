/*
 * Binds CashListActivity's five view fields from a root view and gives the back icon a debouncing
 * listener that calls onViewClicked(). That method takes no argument, so the clicked view is not
 * passed on. unbind clears the fields and the listener, and may run only once.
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

public class CashListActivity_ViewBinding implements Unbinder {
  private CashListActivity target;

  /**
   * Kept so that unbind can remove the back icon's listener.
   */
  private View ivBackClickView;

  @UiThread
  public CashListActivity_ViewBinding(CashListActivity target) {
    // Searches the whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashListActivity_ViewBinding(final CashListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and the method if the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recProduct = Utils.findRequiredViewAsType(source, R.id.rec_product, "field 'recProduct'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashListActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recProduct = null;
    target.imgGone = null;

    // Detaching the listener releases the activity that the anonymous listener captured.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
