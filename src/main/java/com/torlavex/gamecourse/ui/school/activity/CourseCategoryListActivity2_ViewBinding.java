/*
 * Fills the view fields of CourseCategoryListActivity2 from a view tree and later clears them. The
 * one-argument constructor uses the activity window's decor view as the source. The two-argument
 * constructor looks up each id with Utils.findRequiredViewAsType, which throws when a view is
 * missing or has another type. unbind nulls the same fields and the target, so it can run only
 * once, and a second call throws IllegalStateException.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseCategoryListActivity2_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks this binding as used up.
     */
    public CourseCategoryListActivity2 target;

    @UiThread
    public CourseCategoryListActivity2_ViewBinding(CourseCategoryListActivity2 target) {
        // Lookups start at the decor view, so this works only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseCategoryListActivity2_ViewBinding(CourseCategoryListActivity2 target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message, so a missing id is reported by
        // the field it was meant for.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_category_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerContainer'", AppCompatImageView.class);
        target.mRgSwitchCourseOrBundle = Utils.findRequiredViewAsType(source, R.id.course_category_radio_tab, "field 'mRgSwitchCourseOrBundle'", RadioGroup.class);
        target.mRbCourseList = Utils.findRequiredViewAsType(source, R.id.course_category_radio_btn_list, "field 'mRbCourseList'", RadioButton.class);
        target.mRbBundleList = Utils.findRequiredViewAsType(source, R.id.course_category_radio_btn_menu, "field 'mRbBundleList'", RadioButton.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.course_rv_category_right, "field 'mRvContent'", RecyclerView.class);
        target.mTabParentLabel = Utils.findRequiredViewAsType(source, R.id.course_category_tab_layout, "field 'mTabParentLabel'", RecyclerView.class);
        target.mRvChildLabel = Utils.findRequiredViewAsType(source, R.id.course_category_rv_child_label, "field 'mRvChildLabel'", RecyclerView.class);
        target.mContainerRadioSort = Utils.findRequiredViewAsType(source, R.id.teacher_container_radio_sort, "field 'mContainerRadioSort'", RadioGroup.class);
        target.mImgShowAllType = Utils.findRequiredViewAsType(source, R.id.course_category_img_show_all_type, "field 'mImgShowAllType'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCategoryListActivity2 target = this.target;
        // This check runs before anything is cleared, so a repeated unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The same eleven fields the constructor set are nulled, so the activity no longer refers
        // to these views.
        target.mRefreshLayout = null;
        target.headerTitle = null;
        target.headerContainer = null;
        target.mRgSwitchCourseOrBundle = null;
        target.mRbCourseList = null;
        target.mRbBundleList = null;
        target.mRvContent = null;
        target.mTabParentLabel = null;
        target.mRvChildLabel = null;
        target.mContainerRadioSort = null;
        target.mImgShowAllType = null;
    }
}
