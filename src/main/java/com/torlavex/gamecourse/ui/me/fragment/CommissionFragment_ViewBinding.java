/*
 * Connects CommissionFragment's bound fields and click handler to an inflated layout and later
 * detaches them. The constructor finds each required view by ID, casts it into the fragment's
 * field, and gives the date and sort labels debounced listeners that call onViewClicked. unbind
 * nulls every field and removes those listeners so the fragment no longer holds the views. The two
 * clickable views are kept in their own fields so unbind can reach them.
 */
package com.torlavex.gamecourse.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommissionFragment_ViewBinding implements Unbinder {
  public CommissionFragment target;

  public View selectedDateView;

  public View selectedSortTypeView;

  @UiThread
  public CommissionFragment_ViewBinding(final CommissionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.commission_tv_selected_date, "field 'mTvSelectedDate' and method 'onViewClicked'");
    target.mTvSelectedDate = Utils.castView(view, R.id.commission_tv_selected_date, "field 'mTvSelectedDate'", AppCompatTextView.class);
    selectedDateView = view;
    // The debouncing listener filters out clicks that come too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_tv_selected_sort_type, "field 'mTvSelectedSortType' and method 'onViewClicked'");
    target.mTvSelectedSortType = Utils.castView(view, R.id.commission_tv_selected_sort_type, "field 'mTvSelectedSortType'", AppCompatTextView.class);
    selectedSortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTotalSummary = Utils.findRequiredViewAsType(source, R.id.commission_tv_total_summary, "field 'mTvTotalSummary'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectedDate = null;
    target.mTvSelectedSortType = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;
    target.mTvTotalSummary = null;

    selectedDateView.setOnClickListener(null);
    selectedDateView = null;
    selectedSortTypeView.setOnClickListener(null);
    selectedSortTypeView = null;
  }
}
