/*
 * Binds LiveCalendarFragment's annotated fields to views in an inflated layout and wires the four
 * arrow buttons to its onViewClicked. Each arrow view is kept in a field so that unbind can remove
 * its click listener. Every listener forwards the clicked view, so onViewClicked can switch on its
 * id. unbind reverses all of this once and throws if it is called again.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.torlavex.gamecourse.R;

public class LiveCalendarFragment_ViewBinding implements Unbinder {
  public LiveCalendarFragment target;

  /**
   * The four stored arrow views exist only so that unbind can detach their listeners.
   */
  public View previousMonthView;

  public View nextMonthView;

  public View previousDayView;

  public View nextDayView;

  @UiThread
  public LiveCalendarFragment_ViewBinding(final LiveCalendarFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or its view has another type. Layout edits must
    // therefore keep these ids and the declared types.
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.live_tv_current_month, "field 'mTvCurrentMonth'", AppCompatTextView.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRvSelectedDay = Utils.findRequiredViewAsType(source, R.id.live_rv_selected_day_list, "field 'mRvSelectedDay'", RecyclerView.class);
    target.mTvDateTitle = Utils.findRequiredViewAsType(source, R.id.live_tv_date_title, "field 'mTvDateTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.live_img_previous_month, "method 'onViewClicked'");
    previousMonthView = view;
    // Clicks arrive through a debouncing listener, so closely spaced taps may be dropped instead
    // of each moving one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_img_next_month, "method 'onViewClicked'");
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_img_previous_day, "method 'onViewClicked'");
    previousDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_img_next_day, "method 'onViewClicked'");
    nextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail at the check above.
    this.target = null;

    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTvCurrentMonth = null;
    target.rlTool = null;
    target.mCalendarView = null;
    target.mRvSelectedDay = null;
    target.mTvDateTitle = null;

    // Listeners are removed before the views are dropped, so the arrow views stop holding click
    // callbacks into the fragment.
    previousMonthView.setOnClickListener(null);
    previousMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    previousDayView.setOnClickListener(null);
    previousDayView = null;
    nextDayView.setOnClickListener(null);
    nextDayView = null;
  }
}
