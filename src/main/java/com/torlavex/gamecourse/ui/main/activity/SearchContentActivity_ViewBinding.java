/*
 * Binds SearchContentActivity's query box, cancel label and result list to their views by id, and
 * clears those three fields again on unbind.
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

public class SearchContentActivity_ViewBinding implements Unbinder {

    public SearchContentActivity target;

    /**
     * Looks the views up under the activity window's decor view.
     */
    @UiThread
    public SearchContentActivity_ViewBinding(SearchContentActivity searchContentActivity) {
        this(searchContentActivity, searchContentActivity.getWindow().getDecorView());
    }

    @UiThread
    public SearchContentActivity_ViewBinding(SearchContentActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // keep all three ids with these view classes.
        target.mEtEntryCondition = Utils.findRequiredViewAsType(view, R.id.search_et_entry_condition, "field 'mEtEntryCondition'", AppCompatEditText.class);
        target.mTvCancel = Utils.findRequiredViewAsType(view, R.id.search_tv_cancel, "field 'mTvCancel'", AppCompatTextView.class);
        target.mRvResultCollection = Utils.findRequiredViewAsType(view, R.id.search_rv_result_collection, "field 'mRvResultCollection'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchContentActivity searchContentActivity = target;
        // target acts as the bound flag: null means unbind already ran, so a second call throws.
        if (searchContentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        searchContentActivity.mEtEntryCondition = null;
        searchContentActivity.mTvCancel = null;
        searchContentActivity.mRvResultCollection = null;
    }
}
