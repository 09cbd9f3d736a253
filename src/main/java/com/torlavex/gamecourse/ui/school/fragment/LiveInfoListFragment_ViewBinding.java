/*
 * Looks up the list fragment's RecyclerView and SmartRefreshLayout by id and stores them in its
 * fields when constructed, then clears both fields in unbind(), which may run only once because a
 * second call throws IllegalStateException.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveInfoListFragment_ViewBinding implements Unbinder {
    private LiveInfoListFragment target;

    @UiThread
    public LiveInfoListFragment_ViewBinding(LiveInfoListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that failure message.
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveInfoListFragment target = this.target;
        // The binding is nulled before the fields so any later call takes this branch.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContentList = null;
        target.mRefreshLayout = null;
    }
}
