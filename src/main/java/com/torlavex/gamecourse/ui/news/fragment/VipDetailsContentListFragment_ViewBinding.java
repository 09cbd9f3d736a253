/*
 * Fills the list, refresh-layout and scroll-container fields of a VipDetailsContentListFragment
 * from its inflated layout and sets them to null on unbind.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipDetailsContentListFragment_ViewBinding implements Unbinder {
  public VipDetailsContentListFragment target;

  @UiThread
  public VipDetailsContentListFragment_ViewBinding(VipDetailsContentListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent from source or the view has
    // another type. The fields are set in this order, so a failure leaves the later ones unset.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.vip_details_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.vip_details_refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mContainerScroll = Utils.findRequiredViewAsType(source, R.id.vip_details_container_scroll, "field 'mContainerScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailsContentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind hits the check above and throws.
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mContainerScroll = null;
  }
}
