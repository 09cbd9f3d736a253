/*
 * Connects an ActivityDetailsActivity to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each view by id and stores it in the matching field of the
 * activity. It also routes clicks on four views (the right header text, the invite rule text, the
 * go-invite button and the back button) to the activity's onViewClicked. unbind reverses this: it
 * nulls every view field the constructor set and removes the four click listeners. Construction
 * needs the layout already in place, and unbind may be called only once per instance.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target is how a second unbind call is detected.
   */
  public ActivityDetailsActivity target;

  /**
   * The four view fields keep the clicked views so unbind can remove their listeners after the
   * activity's own fields are cleared. The back button has no field on the activity at all, so
   * this is its only reference.
   */
  public View viewHeaderTextRight;

  public View viewInviteRule;

  public View viewGoInvite;

  public View viewHeaderBack;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(final ActivityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent from source. A layout missing any of these views therefore fails here rather than
    // later with a null field.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.header_text_right, "field 'headerTextRight' and method 'onViewClicked'");
    // castView checks the view found above against AppCompatTextView and throws, citing the field,
    // if the layout uses another widget type.
    target.headerTextRight = Utils.castView(view, R.id.header_text_right, "field 'headerTextRight'", AppCompatTextView.class);
    viewHeaderTextRight = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a rapid double tap reaches onViewClicked once. onViewClicked receives the clicked view
    // and must tell the four sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContainerInvitedUser = Utils.findRequiredView(source, R.id.activities_container_invited_user, "field 'mContainerInvitedUser'");
    target.mRvUserList = Utils.findRequiredViewAsType(source, R.id.activities_rv_user_list, "field 'mRvUserList'", RecyclerView.class);
    target.mInvitedProgress = Utils.findRequiredViewAsType(source, R.id.activities_invited_progress, "field 'mInvitedProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.activities_tv_invite_rule, "field 'mTvInviteRule' and method 'onViewClicked'");
    target.mTvInviteRule = Utils.castView(view, R.id.activities_tv_invite_rule, "field 'mTvInviteRule'", AppCompatTextView.class);
    viewInviteRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvCourseList = Utils.findRequiredViewAsType(source, R.id.activities_rv_course_list, "field 'mRvCourseList'", RecyclerView.class);
    target.mContainerMain = Utils.findRequiredViewAsType(source, R.id.activities_container_main_scroll, "field 'mContainerMain'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.activities_btn_go_invite, "field 'mBtnGoInvite' and method 'onViewClicked'");
    target.mBtnGoInvite = Utils.castView(view, R.id.activities_btn_go_invite, "field 'mBtnGoInvite'", AppCompatButton.class);
    viewGoInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTextInvitedProgress = Utils.findRequiredViewAsType(source, R.id.activities_tv_text_invited_progress, "field 'mTvTextInvitedProgress'", AppCompatTextView.class);
    target.mTvTitleCountDown = Utils.findRequiredViewAsType(source, R.id.activities_tv_title_count_down, "field 'mTvTitleCountDown'", AppCompatTextView.class);
    target.mContainerDay = Utils.findRequiredView(source, R.id.activities_container_day, "field 'mContainerDay'");
    target.mContainerHms = Utils.findRequiredView(source, R.id.activities_container_hms, "field 'mContainerHms'");
    target.mTvHundredDay = Utils.findRequiredViewAsType(source, R.id.activities_tv_hundred_day, "field 'mTvHundredDay'", AppCompatTextView.class);
    target.mTvTenDay = Utils.findRequiredViewAsType(source, R.id.activities_tv_ten_day, "field 'mTvTenDay'", AppCompatTextView.class);
    target.mTvOneDay = Utils.findRequiredViewAsType(source, R.id.activities_tv_one_day, "field 'mTvOneDay'", AppCompatTextView.class);
    target.mTvTenHour = Utils.findRequiredViewAsType(source, R.id.activities_tv_ten_hour, "field 'mTvTenHour'", AppCompatTextView.class);
    target.mTvOneHour = Utils.findRequiredViewAsType(source, R.id.activities_tv_one_hour, "field 'mTvOneHour'", AppCompatTextView.class);
    target.mTvTextHour = Utils.findRequiredViewAsType(source, R.id.activities_tv_text_hour, "field 'mTvTextHour'", AppCompatTextView.class);
    target.mTvTenMinute = Utils.findRequiredViewAsType(source, R.id.activities_tv_ten_minute, "field 'mTvTenMinute'", AppCompatTextView.class);
    target.mTvOneMinute = Utils.findRequiredViewAsType(source, R.id.activities_tv_one_minute, "field 'mTvOneMinute'", AppCompatTextView.class);
    target.mTvTextMinute = Utils.findRequiredViewAsType(source, R.id.activities_tv_text_minute, "field 'mTvTextMinute'", AppCompatTextView.class);
    target.mTvTenSecond = Utils.findRequiredViewAsType(source, R.id.activities_tv_ten_second, "field 'mTvTenSecond'", AppCompatTextView.class);
    target.mTvOneSecond = Utils.findRequiredViewAsType(source, R.id.activities_tv_one_second, "field 'mTvOneSecond'", AppCompatTextView.class);
    target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.mTvHintAbleGetFreeCourse = Utils.findRequiredViewAsType(source, R.id.activities_tv_hint_able_get_free_course, "field 'mTvHintAbleGetFreeCourse'", AppCompatTextView.class);
    // The back button is bound only for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // Reading target into a local before clearing the field lets the rest of the method use it,
    // while a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerTextRight = null;
    target.mContainerInvitedUser = null;
    target.mRvUserList = null;
    target.mInvitedProgress = null;
    target.mTvInviteRule = null;
    target.mRvCourseList = null;
    target.mContainerMain = null;
    target.mBtnGoInvite = null;
    target.mTvTextInvitedProgress = null;
    target.mTvTitleCountDown = null;
    target.mContainerDay = null;
    target.mContainerHms = null;
    target.mTvHundredDay = null;
    target.mTvTenDay = null;
    target.mTvOneDay = null;
    target.mTvTenHour = null;
    target.mTvOneHour = null;
    target.mTvTextHour = null;
    target.mTvTenMinute = null;
    target.mTvOneMinute = null;
    target.mTvTextMinute = null;
    target.mTvTenSecond = null;
    target.mTvOneSecond = null;
    target.headerContainer = null;
    target.mTvHintAbleGetFreeCourse = null;

    // Listeners are removed through the saved views because the activity fields were just nulled.
    // This also drops the anonymous listeners, each of which holds the activity.
    viewHeaderTextRight.setOnClickListener(null);
    viewHeaderTextRight = null;
    viewInviteRule.setOnClickListener(null);
    viewInviteRule = null;
    viewGoInvite.setOnClickListener(null);
    viewGoInvite = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
