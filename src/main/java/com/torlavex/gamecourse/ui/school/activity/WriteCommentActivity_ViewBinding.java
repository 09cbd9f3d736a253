/*
 * Binds the comment-writing screen's header title, back button, right-side header text and content
 * input to the activity's fields, and routes clicks on the back button and the right-side text to
 * the activity's single onViewClicked handler. All views are looked up from one root view in the
 * constructor. unbind clears both the activity's fields and the click listeners on the views kept
 * here, and it may run only once per binding.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class WriteCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public WriteCommentActivity target;

    /**
     * Kept so unbind can detach the click listener without reading the activity's field, which is
     * cleared first.
     */
    public View headerBackView;
    public View headerTvRightView;

    @UiThread
    public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
        this.target = target;

        target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.comment_header_title, "field 'mHeaderTitle'", AppCompatTextView.class);
        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.comment_header_back, "field 'mHeaderBack' and method 'onViewClicked'");
        target.mHeaderBack = Utils.castView(view, R.id.comment_header_back, "field 'mHeaderBack'", AppCompatImageView.class);
        headerBackView = view;
        // The clicked view is passed through, so onViewClicked tells back clicks and right-text
        // clicks apart by the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_header_tv_right, "field 'mHeaderTvRight' and method 'onViewClicked'");
        target.mHeaderTvRight = Utils.castView(view, R.id.comment_header_tv_right, "field 'mHeaderTvRight'", AppCompatTextView.class);
        headerTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtWriteContent = Utils.findRequiredViewAsType(source, R.id.comment_et_write_content, "field 'mEtWriteContent'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteCommentActivity target = this.target;
        // Throws on a second call because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderTitle = null;
        target.mHeaderBack = null;
        target.mHeaderTvRight = null;
        target.mEtWriteContent = null;

        // Listeners are detached through the views stored in this binding, since the activity's
        // matching fields were nulled just above.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        headerTvRightView.setOnClickListener(null);
        headerTvRightView = null;
    }
}
