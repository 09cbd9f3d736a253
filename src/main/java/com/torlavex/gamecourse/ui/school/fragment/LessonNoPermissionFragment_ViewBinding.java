/*
 * Connects LessonNoPermissionFragment's annotated view fields to views in an inflated layout and
 * later clears them. The constructor looks up each id in source and assigns the field with its
 * declared type. unbind nulls those fields and the stored target.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LessonNoPermissionFragment_ViewBinding implements Unbinder {
  public LessonNoPermissionFragment target;

  @UiThread
  public LessonNoPermissionFragment_ViewBinding(LessonNoPermissionFragment target, View source) {
    this.target = target;

    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", AppCompatTextView.class);
    // ll_empty is looked up as a plain View, so no type check is made for it.
    target.mContainerEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mContainerEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonNoPermissionFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContentList = null;
    target.mRefreshLayout = null;
    target.mTvEmpty = null;
    target.mContainerEmpty = null;
  }
}
