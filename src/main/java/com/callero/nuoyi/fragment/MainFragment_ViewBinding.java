/*
 * Connects MainFragment's annotated fields to views in its inflated layout and routes five views'
 * clicks to onViewClicked. The constructor runs when ButterKnife.bind is called in onCreateView,
 * and unbind runs from onDestroyView through the returned Unbinder. Five clickable views are kept
 * in fields so that unbind can detach their listeners after clearing the fragment's fields.
 */
package com.callero.nuoyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.callero.nuoyi.R;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private MainFragment target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View view2131296514;

  private View view2131296652;

  private View view2131296500;

  private View view2131296518;

  private View view2131296507;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296514 = view;
    // The debouncing listener drops repeated clicks that arrive before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one step and are not kept here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivMiaoRight = Utils.findRequiredViewAsType(source, R.id.iv_miao_right, "field 'ivMiaoRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_miao, "field 'rlMiao' and method 'onViewClicked'");
    target.rlMiao = Utils.castView(view, R.id.rl_miao, "field 'rlMiao'", RelativeLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hot, "field 'ivHot' and method 'onViewClicked'");
    target.ivHot = Utils.castView(view, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_youxuan, "field 'ivYouxuan' and method 'onViewClicked'");
    target.ivYouxuan = Utils.castView(view, R.id.iv_youxuan, "field 'ivYouxuan'", ImageView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onViewClicked'");
    target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recHot = Utils.findRequiredViewAsType(source, R.id.rec_hot, "field 'recHot'", RecyclerView.class);
    target.selMain = Utils.findRequiredViewAsType(source, R.id.sel_main, "field 'selMain'", SmartRefreshLayout.class);
    target.recCate = Utils.findRequiredViewAsType(source, R.id.rec_cate, "field 'recCate'", RecyclerView.class);
    target.recCate1 = Utils.findRequiredViewAsType(source, R.id.rec_cate1, "field 'recCate1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which the reply handler's banner check
    // relies on.
    target.ivSearch = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.banner = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSeconds = null;
    target.llLeft = null;
    target.ivMiaoRight = null;
    target.rlMiao = null;
    target.ivHot = null;
    target.ivYouxuan = null;
    target.ivNew = null;
    target.recHot = null;
    target.selMain = null;
    target.recCate = null;
    target.recCate1 = null;

    // Detaches each stored listener, because every one of them holds a reference to the fragment.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
