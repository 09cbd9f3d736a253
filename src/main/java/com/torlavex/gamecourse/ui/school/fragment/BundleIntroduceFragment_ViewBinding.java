/*
 * Looks up BundleIntroduceFragment's list and its enclosing NestedScrollView by id when the views
 * are created, and clears both fields on unbind.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class BundleIntroduceFragment_ViewBinding implements Unbinder {
  private BundleIntroduceFragment target;

  @UiThread
  public BundleIntroduceFragment_ViewBinding(BundleIntroduceFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, during binding, rather than later
    // during use.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.hot_recommend_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mContainerMain = Utils.findRequiredViewAsType(source, R.id.hot_recommend_container_main, "field 'mContainerMain'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BundleIntroduceFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the destroyed views held by the fragment.
    target.mRvContent = null;
    target.mContainerMain = null;
  }
}
