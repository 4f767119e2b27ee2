/*
 * Wires MeFragment's layout views to its fields and click handler. The constructor looks up each
 * required view in the inflated layout, casts it and stores it on the fragment, then attaches a
 * debouncing listener that forwards to onViewClicked. Views that only receive clicks (tv_already,
 * tv_done, rl_message) get no fragment field but are still kept here. unbind reverses this by
 * nulling the fragment's fields, detaching every listener and dropping the kept views, and it may
 * run only once per binding. MeFragment reaches the constructor through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.callero.nuoyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callero.nuoyi.R;
import com.callero.nuoyi.view.ImageViewPlus;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a second unbind finds it null and throws, which is how a double release is
   * detected.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener, including the three views
   * that have no field on the fragment.
   */
  private View tvLoginView;
  private View ivTouView;
  private View rlAllOrderView;
  private View rlYouhuiView;
  private View rlAddrView;
  private View rlAboutUsView;
  private View rlModifyView;
  private View rlKefuView;
  private View btnQuitView;
  private View rlShareView;
  private View rlZxingView;
  private View rlTeamView;
  private View rlAccountView;
  private View rlYongView;
  private View tvAlreadyView;
  private View tvDoneView;
  private View rlMessageView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's type,
    // stored, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tou, "field 'ivTou' and method 'onViewClicked'");
    target.ivTou = Utils.castView(view, R.id.iv_tou, "field 'ivTou'", ImageViewPlus.class);
    ivTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_order, "field 'rlAllOrder' and method 'onViewClicked'");
    target.rlAllOrder = Utils.castView(view, R.id.rl_all_order, "field 'rlAllOrder'", RelativeLayout.class);
    rlAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_youhui, "field 'rlYouhui' and method 'onViewClicked'");
    target.rlYouhui = Utils.castView(view, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
    rlYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rlAddr' and method 'onViewClicked'");
    target.rlAddr = Utils.castView(view, R.id.rl_addr, "field 'rlAddr'", RelativeLayout.class);
    rlAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify, "field 'rlModify' and method 'onViewClicked'");
    target.rlModify = Utils.castView(view, R.id.rl_modify, "field 'rlModify'", RelativeLayout.class);
    rlModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onViewClicked'");
    target.rlKefu = Utils.castView(view, R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
    rlKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "field 'btnQuit' and method 'onViewClicked'");
    target.btnQuit = Utils.castView(view, R.id.btn_quit, "field 'btnQuit'", Button.class);
    btnQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxing, "field 'rlZxing' and method 'onViewClicked'");
    target.rlZxing = Utils.castView(view, R.id.rl_zxing, "field 'rlZxing'", RelativeLayout.class);
    rlZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team, "field 'rlTeam' and method 'onViewClicked'");
    target.rlTeam = Utils.castView(view, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
    rlTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yong, "field 'rlYong' and method 'onViewClicked'");
    target.rlYong = Utils.castView(view, R.id.rl_yong, "field 'rlYong'", RelativeLayout.class);
    rlYongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvInfo is the view that setMsg's callback checks for null; unbind sets it back to null.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // tv_already has no field on MeFragment and is bound only for its click, as are tv_done and
    // rl_message below.
    view = Utils.findRequiredView(source, R.id.tv_already, "method 'onViewClicked'");
    tvAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Called from MeFragment.onDestroyView; a subclass overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulled fields are what MeFragment's network callbacks test to tell that the view is
    // gone.
    target.tvLogin = null;
    target.ivTou = null;
    target.tvNickname = null;
    target.llShow = null;
    target.rlAllOrder = null;
    target.rlYouhui = null;
    target.rlAddr = null;
    target.rlAboutUs = null;
    target.rlModify = null;
    target.rlKefu = null;
    target.btnQuit = null;
    target.rlShare = null;
    target.rlZxing = null;
    target.rlTeam = null;
    target.rlAccount = null;
    target.rlYong = null;
    target.tvInfo = null;

    // Removing each listener drops the reference that the listener's anonymous class holds to the
    // fragment through target.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivTouView.setOnClickListener(null);
    ivTouView = null;
    rlAllOrderView.setOnClickListener(null);
    rlAllOrderView = null;
    rlYouhuiView.setOnClickListener(null);
    rlYouhuiView = null;
    rlAddrView.setOnClickListener(null);
    rlAddrView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlModifyView.setOnClickListener(null);
    rlModifyView = null;
    rlKefuView.setOnClickListener(null);
    rlKefuView = null;
    btnQuitView.setOnClickListener(null);
    btnQuitView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlZxingView.setOnClickListener(null);
    rlZxingView = null;
    rlTeamView.setOnClickListener(null);
    rlTeamView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlYongView.setOnClickListener(null);
    rlYongView = null;
    tvAlreadyView.setOnClickListener(null);
    tvAlreadyView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
  }
}
