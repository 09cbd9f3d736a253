/*
 * Fills the three view fields of SystemNoticeDetailsActivity from a root view and clears them
 * again in unbind. No click listeners are installed here, because the activity sets its own on the
 * back button.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class SystemNoticeDetailsActivity_ViewBinding implements Unbinder {
    public SystemNoticeDetailsActivity target;

    @UiThread
    public SystemNoticeDetailsActivity_ViewBinding(SystemNoticeDetailsActivity target) {
        // Views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNoticeDetailsActivity_ViewBinding(SystemNoticeDetailsActivity target,
        View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and names
        // the field in the message.
        target.mImgBack =
            Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mImgBack'", AppCompatImageView.class);
        target.headerTitle =
            Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.mTvContent =
            Utils.findRequiredViewAsType(source, R.id.notice_details_tv_content, "field 'mTvContent'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemNoticeDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a second unbind throws instead of clearing again.
        this.target = null;

        target.mImgBack = null;
        target.headerTitle = null;
        target.mTvContent = null;
    }
}
