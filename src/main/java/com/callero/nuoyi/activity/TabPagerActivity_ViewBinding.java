// Generated code from Butter Knife. Do not modify!
package com.callero.nuoyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.callero.nuoyi.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab screen's seven views; the constructor takes any TabPagerActivity, so subclasses
 * such as MyTeamActivity, which declare no views of their own, are bound through it.
 */
public class TabPagerActivity_ViewBinding implements Unbinder {
  private TabPagerActivity target;

  /**
   * Only iv_back has a listener, so this is the only view kept for unbind.
   */
  private View view2131361926;

  @UiThread
  public TabPagerActivity_ViewBinding(TabPagerActivity target) {
    // Needs setContentView first, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabPagerActivity_ViewBinding(final TabPagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back calls the no-argument onViewClicked, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The radio group, both tabs and the pager must all be bound before initTabs, which sets their
    // texts and listeners.
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rbTab0 = Utils.findRequiredViewAsType(source, R.id.rb_tab_0, "field 'rbTab0'", RadioButton.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab_1, "field 'rbTab1'", RadioButton.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vpTab'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPagerActivity target = this.target;
    // Throws on a second call, since the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rgTab = null;
    target.rbTab0 = null;
    target.rbTab1 = null;
    target.vpTab = null;

    // Detaching the listener drops its reference to the activity held through target.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
  }
}
