/*
 * Assigns MyInvitedUserActivity's four view fields from a root view, which by default is the
 * activity window's decor view, and clears them again in unbind. Each lookup is required, so a
 * layout that lacks any of the four ids makes construction fail, and the description string names
 * the field in the failure message.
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

public class MyInvitedUserActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled in unbind; a null value is how a repeated unbind is
     * detected.
     */
    public MyInvitedUserActivity activity;

    @UiThread
    public MyInvitedUserActivity_ViewBinding(MyInvitedUserActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyInvitedUserActivity_ViewBinding(MyInvitedUserActivity activity, View rootView) {
        this.activity = activity;

        activity.headerTitle = Utils.findRequiredViewAsType(rootView, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        activity.headerBack = Utils.findRequiredViewAsType(rootView, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        activity.mRvContentList = Utils.findRequiredViewAsType(rootView, R.id.common_rv_content_list
                , "field 'mRvContentList'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.common_refresh_layout
                , "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyInvitedUserActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the view fields are cleared, so any later unbind call hits the check above
        // and throws instead of clearing a second time.
        this.activity = null;

        activity.headerTitle = null;
        activity.headerBack = null;
        activity.mRvContentList = null;
        activity.mRefreshLayout = null;
    }
}
