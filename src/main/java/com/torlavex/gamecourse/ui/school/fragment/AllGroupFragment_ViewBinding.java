/*
 * Looks up AllGroupFragment's list and refresh layout by id when the views are created, and clears
 * both fields on unbind.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllGroupFragment_ViewBinding implements Unbinder {
  private AllGroupFragment target;

  @UiThread
  public AllGroupFragment_ViewBinding(AllGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to the destroyed views.
    target.mRvContent = null;
    target.mRefreshLayout = null;
  }
}
