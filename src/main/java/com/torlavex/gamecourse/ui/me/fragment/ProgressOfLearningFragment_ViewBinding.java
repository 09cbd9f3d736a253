/*
 * Connects a ProgressOfLearningFragment to its refresh layout and list views by id when it is
 * created, and clears both fields on unbind. A second unbind throws because the target has already
 * been set to null.
 */
package com.torlavex.gamecourse.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProgressOfLearningFragment_ViewBinding implements Unbinder {
  public ProgressOfLearningFragment target;

  @UiThread
  public ProgressOfLearningFragment_ViewBinding(ProgressOfLearningFragment target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the layout or the view has the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.progress_learn_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.progress_learn_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressOfLearningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call is caught by the check
    // above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvContentList = null;
  }
}
