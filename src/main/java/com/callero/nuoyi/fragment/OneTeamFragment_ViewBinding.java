/*
 * Assigns OneTeamFragment's three view fields from an inflated layout and nulls them on unbind.
 * The null imgGone left by unbind is what the fragment's reply callback checks for after its view
 * is gone. A second unbind on the same instance throws.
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

public class OneTeamFragment_ViewBinding implements Unbinder {
  private OneTeamFragment target;

  @UiThread
  public OneTeamFragment_ViewBinding(OneTeamFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of a different class.
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rlTeam'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneTeamFragment target = this.target;
    // target is nulled before the fields, so calling unbind again on this instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeam = null;
    target.imgGone = null;
    target.srl = null;
  }
}
