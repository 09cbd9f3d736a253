/*
 * Fills the two view fields of a TradeInfoFragment from its inflated layout and clears them again
 * on unbind.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class TradeInfoFragment_ViewBinding implements Unbinder {
  public TradeInfoFragment target;

  @UiThread
  public TradeInfoFragment_ViewBinding(TradeInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the view with that id is missing or is
    // not of the given type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.trade_info_tab_layout, "field 'mTabLayout'", RecyclerView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.trade_info_vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeInfoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVpContent = null;
  }
}
