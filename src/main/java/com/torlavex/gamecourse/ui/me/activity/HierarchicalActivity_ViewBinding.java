/*
 * Looks up HierarchicalActivity's header, search box, list and refresh layout by id, and routes
 * clicks on the back button and the search icon to the activity's onViewClicked. The two clickable
 * views are kept in fields so unbind can detach their listeners after nulling the activity's bound
 * fields. Every lookup throws if its id is absent or the view is of another type.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HierarchicalActivity_ViewBinding implements Unbinder {
  public HierarchicalActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back button.
   */
  public View headerBackView;

  /**
   * The search icon has no field in the activity. Only its click is bound, so this is the only
   * reference to it.
   */
  public View searchView;

  @UiThread
  public HierarchicalActivity_ViewBinding(HierarchicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HierarchicalActivity_ViewBinding(final HierarchicalActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    headerBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEtSearchCondition = Utils.findRequiredViewAsType(source, R.id.hierarchical_et_content, "field 'mEtSearchCondition'", AppCompatEditText.class);
    // The lookup message names only the method, because this view is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.hierarchical_img_search, "method 'onViewClicked'");
    searchView = view;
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
    HierarchicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws instead of running again.
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mRvContentList = null;
    target.mRefreshLayout = null;
    target.mEtSearchCondition = null;

    // Listeners are removed before the view references are dropped, so a tap after unbind no
    // longer reaches the activity.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
