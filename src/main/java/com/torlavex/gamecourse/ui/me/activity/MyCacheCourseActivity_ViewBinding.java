/*
 * Finds MyCacheCourseActivity's header title, back button and course list by id and writes them
 * into its fields, and unbind nulls them again. No click listeners are attached here, because the
 * activity sets its own back handler.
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

public class MyCacheCourseActivity_ViewBinding implements Unbinder {
    public MyCacheCourseActivity target;

    @UiThread
    public MyCacheCourseActivity_ViewBinding(MyCacheCourseActivity target) {
        // The search starts from the window's decor view, so the ids may sit anywhere in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCacheCourseActivity_ViewBinding(MyCacheCourseActivity target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        target.mRvCourseContent = Utils.findRequiredViewAsType(source, R.id.cache_rv_course_content, "field 'mRvCourseContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCacheCourseActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.headerBack = null;
        target.mRvCourseContent = null;
    }
}
