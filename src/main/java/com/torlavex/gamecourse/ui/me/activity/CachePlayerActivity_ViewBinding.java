/*
 * Binds the activity's annotated view fields to views found by id, under the activity's window or
 * a given root, and clears them again. Each lookup is required, so a missing view or a wrong type
 * fails at bind time instead of leaving a null field. unbind may run once: the activity reference
 * is cleared first, and a second call throws.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.ExpandableTextView;

public class CachePlayerActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is null once unbind has run, which is how a repeated call is detected.
     */
    public CachePlayerActivity activity;

    @UiThread
    public CachePlayerActivity_ViewBinding(CachePlayerActivity target) {
        // With no root given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CachePlayerActivity_ViewBinding(CachePlayerActivity target, View source) {
        this.activity = target;
        // The quoted field name appears in the exception message when the view is missing or has
        // the wrong type.
        target.mContainerPlayer = Utils.findRequiredViewAsType(source, R.id.course_player_container_player, "field 'mContainerPlayer'", FrameLayout.class);
        // mContainerInfo is a plain View, so no type check is made.
        target.mContainerInfo = Utils.findRequiredView(source, R.id.course_player_container_info, "field 'mContainerInfo'");
        target.mTvCourseWare = Utils.findRequiredViewAsType(source, R.id.course_player_tv_course_ware, "field 'mTvCourseWare'", AppCompatTextView.class);
        target.mTvTextCourseWare = Utils.findRequiredViewAsType(source, R.id.course_player_tv_text_course_ware, "field 'mTvTextCourseWare'", ExpandableTextView.class);
        target.mTvCourseMenu = Utils.findRequiredViewAsType(source, R.id.course_player_tv_course_menu, "field 'mTvCourseMenu'", AppCompatTextView.class);
        target.mContainerChapter = Utils.findRequiredViewAsType(source, R.id.course_player_container_chapter, "field 'mContainerChapter'", FrameLayout.class);
        target.mTvModuleMainTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_main_title, "field 'mTvModuleMainTitle'", AppCompatTextView.class);
        target.mTvModuleSubTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_sub_title, "field 'mTvModuleSubTitle'", AppCompatTextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.home_item_tv_more, "field 'mTvMore'", AppCompatTextView.class);
        target.mBtnExpandable = Utils.findRequiredViewAsType(source, R.id.course_player_tv_expandable, "field 'mBtnExpandable'", AppCompatButton.class);
        target.mContainerComment = Utils.findRequiredViewAsType(source, R.id.course_player_container_comment, "field 'mContainerComment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CachePlayerActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        // Nulling each field stops the activity from holding the views after unbinding.
        target.mContainerPlayer = null;
        target.mContainerInfo = null;
        target.mTvCourseWare = null;
        target.mTvTextCourseWare = null;
        target.mTvCourseMenu = null;
        target.mContainerChapter = null;
        target.mTvModuleMainTitle = null;
        target.mTvModuleSubTitle = null;
        target.mTvMore = null;
        target.mBtnExpandable = null;
        target.mContainerComment = null;
    }
}
