/*
 * Looks up the five views of DailyAnalysisListActivity by id, stores them in its public fields,
 * and clears them again in unbind. The one-argument constructor searches the activity's decor
 * view, and the two-argument one searches any given root. Each lookup throws if the id is absent
 * or the view is of another type, and the message names the field.
 */
package com.torlavex.gamecourse.ui.me.activity;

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

public class DailyAnalysisListActivity_ViewBinding implements Unbinder {
  public DailyAnalysisListActivity target;

  @UiThread
  public DailyAnalysisListActivity_ViewBinding(DailyAnalysisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyAnalysisListActivity_ViewBinding(DailyAnalysisListActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.headerTextRight = Utils.findRequiredViewAsType(source, R.id.header_text_right, "field 'headerTextRight'", AppCompatTextView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.analysis_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.analysis_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAnalysisListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared. No listeners are set here, so there are none to
    // detach.
    target.headerTitle = null;
    target.headerBack = null;
    target.headerTextRight = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;
  }
}
