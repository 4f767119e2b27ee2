// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.callero.nuoyi.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddrActivity_ViewBinding implements Unbinder {
  private AddrActivity target;

  /**
   * Holds the R.id.iv_back view so that unbind can remove its click listener; view2131361914 does
   * the same for R.id.btn_add.
   */
  private View view2131361926;

  private View view2131361914;

  @UiThread
  public AddrActivity_ViewBinding(AddrActivity target) {
    // The search starts from the window's decor view, so the activity must already have called
    // setContentView, as AddrActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddrActivity_ViewBinding(final AddrActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method, if the layout has no such view;
    // castView also throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    // Both clickable views share onViewClicked, which tells them apart by id; the debouncing
    // listener ignores clicks that come too quickly after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recAddr = Utils.findRequiredViewAsType(source, R.id.rec_addr, "field 'recAddr'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131361914 = view;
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
    AddrActivity target = this.target;
    // unbind may run only once; a second call fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recAddr = null;
    target.imgGone = null;
    target.btnAdd = null;

    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
