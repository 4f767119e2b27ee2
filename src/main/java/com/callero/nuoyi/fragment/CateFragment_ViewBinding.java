/*
 * Binds CateFragment's eight view fields to the views with matching ids in the inflated layout,
 * and clears them again later. The constructor looks up each id under source and casts it to the
 * field's type, failing at once if a view is missing or has another type. unbind is reached
 * through the Unbinder that the fragment keeps; it nulls the same fields and drops the target
 * reference.
 */
package com.callero.nuoyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.callero.nuoyi.R;

public class CateFragment_ViewBinding implements Unbinder {
  private CateFragment target;

  @UiThread
  public CateFragment_ViewBinding(CateFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recCate = Utils.findRequiredViewAsType(source, R.id.rec_cate, "field 'recCate'", RecyclerView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.recAll = Utils.findRequiredViewAsType(source, R.id.rec_all, "field 'recAll'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateFragment target = this.target;
    // target is set to null on the first call, so a second unbind on the same binding fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recCate = null;
    target.ivLogo = null;
    target.recAll = null;
    target.imgGone = null;
    target.srlAll = null;
  }
}
