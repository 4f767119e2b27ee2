/*
 * Connects ShareFragment's annotated fields to the views of an inflated layout and sends clicks on
 * two views to onViewClicked. The constructor fills every field and attaches the listeners. unbind
 * reverses all of it, once only.
 */
package com.callero.nuoyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callero.nuoyi.R;
import com.callero.nuoyi.view.ImageViewPlus;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null marks the binding as already released.
   */
  private ShareFragment target;

  /**
   * These two views are kept so unbind can remove the click listeners it added.
   */
  private View tvWeixinView;
  private View ivShareBgView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageViewPlus.class);
    target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", ImageViewPlus.class);
    // One view lookup serves both the tvWeixin field and the click hookup; castView checks the
    // type.
    view = Utils.findRequiredView(source, R.id.tv_o_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_o_weixin, "field 'tvWeixin'", TextView.class);
    tvWeixinView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_bg, "field 'ivShareBg' and method 'onViewClicked'");
    target.ivShareBg = Utils.castView(view, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    ivShareBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.ivTop = null;
    target.ivZxing = null;
    target.tvWeixin = null;
    target.tv_tips = null;
    target.llBg = null;
    target.llShow = null;
    target.ivShareBg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Clearing the listeners stops the views from holding a reference to the fragment through the
    // anonymous classes.
    tvWeixinView.setOnClickListener(null);
    tvWeixinView = null;
    ivShareBgView.setOnClickListener(null);
    ivShareBgView = null;
  }
}
