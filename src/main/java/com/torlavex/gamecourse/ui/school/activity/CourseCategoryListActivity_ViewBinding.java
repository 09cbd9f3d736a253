/*
 * Sets three view fields of CourseCategoryListActivity from a view tree and later clears them. The
 * one-argument constructor searches from the window's decor view, and unbind drops the target
 * first so it refuses to run twice.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.CategorySelectedView;

/**
 * Binds the header title, the back button and the category view of CourseCategoryListActivity.
 * All are required, and a missing or mistyped view throws.
 */
public class CourseCategoryListActivity_ViewBinding implements Unbinder {
    public CourseCategoryListActivity target;

    @UiThread
    public CourseCategoryListActivity_ViewBinding(CourseCategoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseCategoryListActivity_ViewBinding(CourseCategoryListActivity target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerContainer'", AppCompatImageView.class);
        // categoryView must be a CategorySelectedView in the layout, or the typed lookup throws.
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.course_category_selected_view, "field 'categoryView'", CategorySelectedView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCategoryListActivity target = this.target;
        // Because target is nulled on the first unbind, a second call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.headerContainer = null;
        target.categoryView = null;
    }
}
