/*
 * Binds HotRecommendFragment's content list and outer scroll container to its fields; neither view
 * gets a click listener. Both lookups are required, so binding fails at once if the layout lacks
 * either id.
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

public class HotRecommendFragment_ViewBinding implements Unbinder {
    public HotRecommendFragment target;

    @UiThread
    public HotRecommendFragment_ViewBinding(HotRecommendFragment target, View source) {
        this.target = target;
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.hot_recommend_rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mContainerMain = Utils.findRequiredViewAsType(source, R.id.hot_recommend_container_main, "field 'mContainerMain'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotRecommendFragment target = this.target;
        // A second unbind throws, because the first one already released the target and nulled
        // both fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRvContent = null;
        target.mContainerMain = null;
    }
}
