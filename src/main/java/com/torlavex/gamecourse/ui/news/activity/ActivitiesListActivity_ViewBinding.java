/*
 * Binds the activity's four view fields to views found by id under a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that source.
 * Utils.findRequiredViewAsType looks up each id and casts the view to the given class, using the
 * quoted field name to describe the failure if the view is absent.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitiesListActivity_ViewBinding implements Unbinder {

  public ActivitiesListActivity target;

  @UiThread
  public ActivitiesListActivity_ViewBinding(ActivitiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesListActivity_ViewBinding(ActivitiesListActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesListActivity target = this.target;
    // Unbind may run only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.headerTitle = null;
    target.headerBack = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;
  }
}
