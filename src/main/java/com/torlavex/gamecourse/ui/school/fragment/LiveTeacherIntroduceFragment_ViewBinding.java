/*
 * Looks up the views of LiveTeacherIntroduceFragment by id, assigns them to its fields, and
 * attaches listeners on four of them that forward clicks to onViewClicked. Construction does all
 * binding at once. unbind() then nulls the fields and removes those listeners, and it may run only
 * once for each binding.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;

public class LiveTeacherIntroduceFragment_ViewBinding implements Unbinder {
    private LiveTeacherIntroduceFragment target;

    /**
     * These four references are kept only so unbind can remove the click listeners it attached.
     */
    private View showAllTeacherView;
    private View headPortraitView;
    private View followView;
    private View teacherNameView;

    @UiThread
    public LiveTeacherIntroduceFragment_ViewBinding(final LiveTeacherIntroduceFragment target, View source) {
        this.target = target;

        View view;
        // Views that both fill a field and take a click are found first as plain View, then cast
        // with castView, which fails if the type does not match; the quoted text describes the
        // binding in that failure message.
        view = Utils.findRequiredView(source, R.id.course_details_tv_show_all_teacher, "field 'mTvShowAllTeacher' and method 'onViewClicked'");
        target.mTvShowAllTeacher = Utils.castView(view, R.id.course_details_tv_show_all_teacher, "field 'mTvShowAllTeacher'", AppCompatTextView.class);
        showAllTeacherView = view;
        // The anonymous listener captures the final target, so the view holds a reference to the
        // fragment until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so onViewClicked can branch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_details_img_teacher_head_portrait, "field 'mImgTeacherHeadPortrait' and method 'onViewClicked'");
        target.mImgTeacherHeadPortrait = Utils.castView(view, R.id.course_details_img_teacher_head_portrait, "field 'mImgTeacherHeadPortrait'", AppCompatImageView.class);
        headPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.teacher_details_btn_follow, "field 'mBtnFollowTeacher' and method 'onViewClicked'");
        target.mBtnFollowTeacher = Utils.castView(view, R.id.teacher_details_btn_follow, "field 'mBtnFollowTeacher'", AppCompatButton.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This container takes no click, so it is found and typed in one step.
        target.mTeacherHeadPortrait = Utils.findRequiredViewAsType(source, R.id.course_details_container_teacher_head_portrait, "field 'mTeacherHeadPortrait'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.course_details_tv_teacher_name, "field 'mTvTeacherName' and method 'onViewClicked'");
        target.mTvTeacherName = Utils.castView(view, R.id.course_details_tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        teacherNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mContainerTeacherLabel = Utils.findRequiredViewAsType(source, R.id.course_details_container_teacher_label, "field 'mContainerTeacherLabel'", LabelLayout.class);
        target.mTvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.course_details_tv_teacher_desc, "field 'mTvTeacherDesc'", AppCompatTextView.class);
        target.mTvLiveDesc = Utils.findRequiredViewAsType(source, R.id.live_details_tv_live_desc, "field 'mTvLiveDesc'", AppCompatTextView.class);
        // The field is declared as plain View, so findRequiredView needs no type argument.
        target.mContainerTeacherIntroduce = Utils.findRequiredView(source, R.id.course_details_container_teacher_introduce, "field 'mContainerTeacherIntroduce'");
        target.mTvLiveDescTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_main_title, "field 'mTvLiveDescTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field nulled first, so a repeated unbind throws
        // instead of clearing twice.
        LiveTeacherIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is set to null, so the fragment keeps no view references after
        // unbinding.
        target.mTvShowAllTeacher = null;
        target.mImgTeacherHeadPortrait = null;
        target.mBtnFollowTeacher = null;
        target.mTeacherHeadPortrait = null;
        target.mTvTeacherName = null;
        target.mContainerTeacherLabel = null;
        target.mTvTeacherDesc = null;
        target.mTvLiveDesc = null;
        target.mContainerTeacherIntroduce = null;
        target.mTvLiveDescTitle = null;

        // Removing each listener breaks the view-to-fragment link held by the captured target
        // before the saved reference is dropped.
        showAllTeacherView.setOnClickListener(null);
        showAllTeacherView = null;
        headPortraitView.setOnClickListener(null);
        headPortraitView = null;
        followView.setOnClickListener(null);
        followView = null;
        teacherNameView.setOnClickListener(null);
        teacherNameView = null;
    }
}
