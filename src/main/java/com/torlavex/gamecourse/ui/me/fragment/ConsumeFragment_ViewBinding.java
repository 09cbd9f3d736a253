/*
 * Connects a ConsumeFragment to the views of its inflated layout: the constructor looks up each
 * required id, stores the view in the fragment's field and sends clicks on the date label to
 * onViewClicked. unbind undoes this by clearing the fields and removing the click listener, and it
 * can only be called once.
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

public class ConsumeFragment_ViewBinding implements Unbinder {
  public ConsumeFragment target;

  /**
   * Kept here so that unbind can remove the click listener after the fragment's field has already
   * been cleared.
   */
  public View selectedDateView;

  @UiThread
  public ConsumeFragment_ViewBinding(final ConsumeFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method; a missing id makes the lookup
    // fail, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.consume_tv_selected_date, "field 'mTvSelectedDate' and method 'onViewClicked'");
    target.mTvSelectedDate = Utils.castView(view, R.id.consume_tv_selected_date, "field 'mTvSelectedDate'", AppCompatTextView.class);
    selectedDateView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, before
    // onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTotalTimeOfConsume = Utils.findRequiredViewAsType(source, R.id.consume_tv_total_time_of_consume, "field 'mTvTotalTimeOfConsume'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectedDate = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;
    target.mTvTotalTimeOfConsume = null;

    selectedDateView.setOnClickListener(null);
    selectedDateView = null;
  }
}
