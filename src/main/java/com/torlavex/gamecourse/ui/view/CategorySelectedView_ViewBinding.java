/*
 * Fills the four view fields of a CategorySelectedView by looking up their ids in a source view,
 * and clears them again on unbind. The one-argument constructor uses the view itself as the
 * source, matching how CategorySelectedView binds to its own inflated children.
 */
package com.torlavex.gamecourse.ui.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategorySelectedView_ViewBinding implements Unbinder {
  public CategorySelectedView target;

  @UiThread
  public CategorySelectedView_ViewBinding(CategorySelectedView target) {
    this(target, target);
  }

  @UiThread
  public CategorySelectedView_ViewBinding(CategorySelectedView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another type.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.course_rv_category_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.course_rv_category_right, "field 'rvRight'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_category_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRadioTab = Utils.findRequiredViewAsType(source, R.id.course_category_radio_tab, "field 'mRadioTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySelectedView target = this.target;
    // Nulling this.target before clearing the fields makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; adapters and listeners already set on these views are left in
    // place.
    target.rvLeft = null;
    target.rvRight = null;
    target.mRefreshLayout = null;
    target.mRadioTab = null;
  }
}
