/*
 * Binds views of the group-member screen into fields of AllGroupMemberActivity and sends clicks
 * from three of them to its onViewClicked, then undoes both in unbind. The constructor looks up
 * each id under the source view through ButterKnife's Utils, which throws if a required view is
 * missing or has the wrong type. Each click goes through a DebouncingOnClickListener, which
 * suppresses rapid repeat clicks. The three clickable views are kept in fields so unbind can
 * detach their listeners, and unbind may run only once per binding.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllGroupMemberActivity_ViewBinding implements Unbinder {
  public AllGroupMemberActivity activity;

  public View headerTextRightView;

  public View headerBackView;

  public View imgSearchView;

  @UiThread
  public AllGroupMemberActivity_ViewBinding(AllGroupMemberActivity activity) {
    // The window's decor view is the search root, so every view in the activity's layout can be
    // found by id.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AllGroupMemberActivity_ViewBinding(final AllGroupMemberActivity activity, View source) {
    this.activity = activity;

    activity.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.group_member_header_title, "field 'mHeaderTitle'", AppCompatTextView.class);
    // One lookup serves both the field and the click listener, so the description names both uses
    // and a missing view's error mentions each.
    View view = Utils.findRequiredView(source, R.id.group_member_header_text_right, "field 'mHeaderTextRight' and method 'onViewClicked'");
    activity.mHeaderTextRight = Utils.castView(view, R.id.group_member_header_text_right, "field 'mHeaderTextRight'", AppCompatTextView.class);
    // Kept only so unbind can detach the listener; the activity field alone would not be cleared
    // of it.
    headerTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.mEtContent = Utils.findRequiredViewAsType(source, R.id.group_member_et_content, "field 'mEtContent'", AppCompatEditText.class);
    activity.mRvContent = Utils.findRequiredViewAsType(source, R.id.group_member_rv_content, "field 'mRvContent'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.group_member_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back and search views have no activity field, so this binding holds the only references
    // to them.
    view = Utils.findRequiredView(source, R.id.group_member_header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_member_img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupMemberActivity activity = this.activity;
    // A second unbind throws instead of silently passing, so callers must unbind exactly once.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mHeaderTitle = null;
    activity.mHeaderTextRight = null;
    activity.mEtContent = null;
    activity.mRvContent = null;
    activity.mRefreshLayout = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping the activity reachable.
    headerTextRightView.setOnClickListener(null);
    headerTextRightView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
