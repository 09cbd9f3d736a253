/*
 * Binds nine views of the all-teachers layout into the matching fields of AllTeachersActivity, and
 * unbind sets them back to null. Each lookup goes through ButterKnife's Utils, which throws if a
 * required id is missing or, for typed lookups, if the view is the wrong type. No click listeners
 * are attached here; AllTeachersActivity wires its own in initViews, so these fields must be bound
 * before that runs. unbind clears the activity reference first and throws if called again.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllTeachersActivity_ViewBinding implements Unbinder {
  public AllTeachersActivity activity;

  @UiThread
  public AllTeachersActivity_ViewBinding(AllTeachersActivity activity) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found by id.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AllTeachersActivity_ViewBinding(AllTeachersActivity activity, View source) {
    this.activity = activity;

    activity.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    activity.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    // The header container is only needed as a plain View, so it is looked up without a type cast.
    activity.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.teacher_tab_layout, "field 'mTabLayout'", RecyclerView.class);
    activity.mRvSecondLevelType = Utils.findRequiredViewAsType(source, R.id.teacher_rv_second_level_type, "field 'mRvSecondLevelType'", RecyclerView.class);
    activity.mRvContentList = Utils.findRequiredViewAsType(source, R.id.teacher_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.teacher_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.mContainerRadioSort = Utils.findRequiredViewAsType(source, R.id.teacher_container_radio_sort, "field 'mContainerRadioSort'", RadioGroup.class);
    activity.mImgShowAllType = Utils.findRequiredViewAsType(source, R.id.teacher_img_show_all_type, "field 'mImgShowAllType'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeachersActivity activity = this.activity;
    // A second unbind throws rather than passing silently, so the binding must be released exactly
    // once.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.headerTitle = null;
    activity.headerBack = null;
    activity.headerContainer = null;
    activity.mTabLayout = null;
    activity.mRvSecondLevelType = null;
    activity.mRvContentList = null;
    activity.mRefreshLayout = null;
    activity.mContainerRadioSort = null;
    activity.mImgShowAllType = null;
  }
}
