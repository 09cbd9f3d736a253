/*
 * Binds GroupListActivity's view fields to views found by id under a source view, and routes
 * clicks on the back arrow and the show-all-type icon to onViewClicked; unbind later clears those
 * fields and listeners. Each lookup is required, so a layout lacking any of these ids makes
 * construction fail with an exception naming the field or method.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to reject a second call.
   */
  public GroupListActivity target;

  public View viewHeaderBack;

  /**
   * Held only here because the show-all-type icon has no field on the activity, yet unbind still
   * needs it to remove the listener.
   */
  public View viewShowAllType;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    viewHeaderBack = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.group_tab_layout, "field 'mTabLayout'", RecyclerView.class);
    target.mRbSortRecommend = Utils.findRequiredViewAsType(source, R.id.group_rb_sort_recommend, "field 'mRbSortRecommend'", RadioButton.class);
    target.mRbSortPeopleNumber = Utils.findRequiredViewAsType(source, R.id.group_rb_sort_people_number, "field 'mRbSortPeopleNumber'", RadioButton.class);
    target.mContainerRadioSort = Utils.findRequiredViewAsType(source, R.id.group_container_radio_sort, "field 'mContainerRadioSort'", RadioGroup.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.group_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.group_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.group_img_show_all_type, "method 'onViewClicked'");
    viewShowAllType = view;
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
    // The target is read and cleared first, so a second unbind hits the null check and throws
    // instead of clearing twice.
    GroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mTabLayout = null;
    target.mRbSortRecommend = null;
    target.mRbSortPeopleNumber = null;
    target.mContainerRadioSort = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold references to the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewShowAllType.setOnClickListener(null);
    viewShowAllType = null;
  }
}
