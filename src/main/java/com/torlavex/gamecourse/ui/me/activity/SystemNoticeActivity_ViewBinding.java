/*
 * Fills SystemNoticeActivity's bound fields with views found under a root view and routes taps on
 * the back button to onViewClicked. The constructor sets the fields and installs the listener.
 * unbind clears them and detaches the listener, and a second call throws.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
    public SystemNoticeActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View headerBackView;

    @UiThread
    public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target,
        View source) {
        this.target = target;

        target.headerTitle =
            Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        // The view is looked up once and serves both as the headerBack field and as the click
        // target; a missing id makes the lookup throw, with the description string in its message.
        View view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        headerBackView = view;
        // The debouncing listener drops a tap that comes too soon after the previous one, then
        // calls onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.mRvContentList =
            Utils.findRequiredViewAsType(source, R.id.notice_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mRefreshLayout =
            Utils.findRequiredViewAsType(source, R.id.notice_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemNoticeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the null check above.
        this.target = null;

        target.headerTitle = null;
        target.headerBack = null;
        target.mRvContentList = null;
        target.mRefreshLayout = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
