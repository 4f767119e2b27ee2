/*
 * Looks up SecondTeamFragment's RecyclerView, empty-state image and refresh layout by resource id
 * when constructed, and sets those fields back to null in unbind.
 */
package com.callero.nuoyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.callero.nuoyi.R;

public class SecondTeamFragment_ViewBinding implements Unbinder {
  private SecondTeamFragment target;

  @UiThread
  public SecondTeamFragment_ViewBinding(SecondTeamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rlTeam'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondTeamFragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeam = null;
    target.imgGone = null;
    target.srl = null;
  }
}
