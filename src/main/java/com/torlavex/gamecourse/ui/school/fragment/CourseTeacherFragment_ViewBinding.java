/*
 * Binds a CourseTeacherFragment's teacher-card views to its fields and routes clicks on the head
 * portrait, the teacher name and the follow button to the fragment's single onViewClicked handler.
 * The constructor finds each view in the source tree and fails at once if any is missing. It also
 * keeps the clickable views so unbind can later remove their listeners. unbind may run only once,
 * and afterwards the target's bound fields are null again.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;

/**
 * Holds the target and the three clicked views from construction until unbind, which nulls all
 * four.
 */
public class CourseTeacherFragment_ViewBinding implements Unbinder {
    public CourseTeacherFragment target;
    public View viewHeadPortrait;
    public View viewTeacherName;
    public View viewFollow;

    @UiThread
    public CourseTeacherFragment_ViewBinding(CourseTeacherFragment target, View source) {
        this.target = target;
        // The description names both the field and the method, so an error for a missing view says
        // what the view was needed for.
        View view = Utils.findRequiredView(source, R.id.course_details_img_teacher_head_portrait, "field 'mImgTeacherHeadPortrait' and method 'onViewClicked'");
        target.mImgTeacherHeadPortrait = Utils.castView(view, R.id.course_details_img_teacher_head_portrait, "field 'mImgTeacherHeadPortrait'", AppCompatImageView.class);
        this.viewHeadPortrait = view;
        // DebouncingOnClickListener folds rapid repeated taps into one click. All three views
        // share the same handler, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_details_tv_teacher_name, "field 'mTvTeacherName' and method 'onViewClicked'");
        target.mTvTeacherName = Utils.castView(view, R.id.course_details_tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        this.viewTeacherName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mContainerTeacherLabel = Utils.findRequiredViewAsType(source, R.id.course_details_container_teacher_label, "field 'mContainerTeacherLabel'", LabelLayout.class);
        target.mTvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.course_details_tv_teacher_desc, "field 'mTvTeacherDesc'", AppCompatTextView.class);
        // The follow button is kept only for its listener; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.teacher_details_btn_follow, "method 'onViewClicked'");
        this.viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTeacherFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mImgTeacherHeadPortrait = null;
        target.mTvTeacherName = null;
        target.mContainerTeacherLabel = null;
        target.mTvTeacherDesc = null;
        // Each listener is removed before the stored view is dropped, so the view no longer holds
        // an anonymous listener that references the fragment.
        this.viewHeadPortrait.setOnClickListener(null);
        this.viewHeadPortrait = null;
        this.viewTeacherName.setOnClickListener(null);
        this.viewTeacherName = null;
        this.viewFollow.setOnClickListener(null);
        this.viewFollow = null;
    }
}
