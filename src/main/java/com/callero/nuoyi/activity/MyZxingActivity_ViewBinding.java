// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyZxingActivity's ten view fields and sends clicks on iv_back and tv_o_weixin to
 * onViewClicked; unbind reverses all of it and may run only once.
 */
public class MyZxingActivity_ViewBinding implements Unbinder {
  private MyZxingActivity target;

  /**
   * This and the next field keep the two clickable views so unbind can detach their listeners
   * after the activity's fields are cleared.
   */
  private View view2131361926;

  private View view2131361999;

  @UiThread
  public MyZxingActivity_ViewBinding(MyZxingActivity target) {
    // Searches the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZxingActivity_ViewBinding(final MyZxingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted description naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    // Debounced so a rapid repeat tap does not call onViewClicked a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Both image fields must be ImageViewPlus in the layout, or the checked cast fails.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageViewPlus.class);
    target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", ImageViewPlus.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // tv_o_weixin is a TextView used as the share button; its click goes to the same onViewClicked
    // as the back button.
    view = Utils.findRequiredView(source, R.id.tv_o_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_o_weixin, "field 'tvWeixin'", TextView.class);
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZxingActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivTop = null;
    target.ivZxing = null;
    target.tvMobile = null;
    target.tvTips = null;
    target.tvWeixin = null;
    target.llShow = null;
    target.ivShareBg = null;

    // Removing the listeners drops their hold on the activity, which the anonymous classes keep
    // through target.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
  }
}
