/*
 * Binds SearchContentByTypeActivity's query box, cancel label, result list and refresh layout to
 * their views by id, and nulls those four fields on unbind. The single-argument constructor
 * searches the activity window's decor view, and unbind may run only once per binding.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchContentByTypeActivity_ViewBinding implements Unbinder {

    public SearchContentByTypeActivity target;

    @UiThread
    public SearchContentByTypeActivity_ViewBinding(SearchContentByTypeActivity searchContentByTypeActivity) {
        this(searchContentByTypeActivity, searchContentByTypeActivity.getWindow().getDecorView());
    }

    @UiThread
    public SearchContentByTypeActivity_ViewBinding(SearchContentByTypeActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, so the layout
        // must keep all four ids with these view classes.
        target.mEtEntryCondition = Utils.findRequiredViewAsType(view, R.id.search_et_entry_condition, "field 'mEtEntryCondition'", AppCompatEditText.class);
        target.mTvCancel = Utils.findRequiredViewAsType(view, R.id.search_tv_cancel, "field 'mTvCancel'", AppCompatTextView.class);
        target.mRvCollection = Utils.findRequiredViewAsType(view, R.id.search_rv_content, "field 'mRvCollection'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.search_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchContentByTypeActivity searchContentByTypeActivity = target;
        // target acts as the bound flag: null means unbind already ran, so a second call throws.
        if (searchContentByTypeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Clearing the fields drops the activity's references to its bound views.
        searchContentByTypeActivity.mEtEntryCondition = null;
        searchContentByTypeActivity.mTvCancel = null;
        searchContentByTypeActivity.mRvCollection = null;
        searchContentByTypeActivity.mRefreshLayout = null;
    }
}
