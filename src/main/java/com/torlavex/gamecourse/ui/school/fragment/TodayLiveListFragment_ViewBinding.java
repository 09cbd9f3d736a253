/*
 * Binds TodayLiveListFragment's RecyclerView field to its view by id, and unbind nulls it again.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class TodayLiveListFragment_ViewBinding implements Unbinder {
    public TodayLiveListFragment target;

    @UiThread
    public TodayLiveListFragment_ViewBinding(TodayLiveListFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view is not a RecyclerView.
        target.mRvTodayLiveList = Utils.findRequiredViewAsType(source, R.id.live_rv_today_live_list, "field 'mRvTodayLiveList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TodayLiveListFragment target = this.target;
        // Because target is cleared first, a second call to unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvTodayLiveList = null;
    }
}
