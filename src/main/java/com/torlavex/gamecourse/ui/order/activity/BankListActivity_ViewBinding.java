/*
 * Binds BankListActivity's six annotated fields to views in its layout and clears them in unbind.
 * It sets no click listeners, because the back button, the add button and list taps are wired in
 * the activity's own initViews.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding implements Unbinder {
  public BankListActivity target;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Uses the activity's decor view as the search root, so binding finds views only after the
    // layout has been placed in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.bank_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bank_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View, so the add control can be any widget type in the layout.
    target.mContainerAddBank = Utils.findRequiredView(source, R.id.bank_btn_add_bank, "field 'mContainerAddBank'");
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.bank_tv_empty_hint, "field 'mTvEmptyHint'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views once unbound; with no listeners set here,
    // nothing else needs clearing.
    target.headerTitle = null;
    target.headerBack = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;
    target.mContainerAddBank = null;
    target.mTvEmptyHint = null;
  }
}
