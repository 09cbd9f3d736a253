/*
 * Fills the list and refresh-layout fields of a TradeInfoListFragment from its inflated layout and
 * sets them to null on unbind.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradeInfoListFragment_ViewBinding implements Unbinder {
  public TradeInfoListFragment target;

  @UiThread
  public TradeInfoListFragment_ViewBinding(TradeInfoListFragment target, View source) {
    this.target = target;

    // Lookups run in field order, and a missing view or a view of another type throws with the
    // field named in the message.
    target.mRvTradeInfo = Utils.findRequiredViewAsType(source, R.id.news_rv_trade_info, "field 'mRvTradeInfo'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refresh_layout_trade_info, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeInfoListFragment target = this.target;
    // unbind works once; because target has been cleared, a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTradeInfo = null;
    target.mRefreshLayout = null;
  }
}
