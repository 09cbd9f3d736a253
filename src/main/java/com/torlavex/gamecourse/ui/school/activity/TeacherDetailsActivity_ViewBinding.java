/*
 * Connects TeacherDetailsActivity to its layout. Each view is looked up in the source view and
 * assigned to its matching public field. The follow and back buttons are both routed to
 * onViewClicked, which tells them apart by view id. The two clicked views are kept in fields so
 * unbind can remove their listeners and clear every bound field.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    public TeacherDetailsActivity target;

    public View viewFollow;

    public View viewBack;

    @UiThread
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
        // Binds against the window's decor view, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.mImgTeacherHeadPortrait = Utils.findRequiredViewAsType(source, R.id.teacher_details_img_teacher_head_portrait, "field 'mImgTeacherHeadPortrait'", AppCompatImageView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_details_tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        target.mContainerTeacherLabel = Utils.findRequiredViewAsType(source, R.id.teacher_details_container_teacher_label, "field 'mContainerTeacherLabel'", LabelLayout.class);
        target.mTvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.teacher_details_tv_teacher_desc, "field 'mTvTeacherDesc'", AppCompatTextView.class);
        // The follow button is looked up once and serves both as the mBtnFollow field and as a
        // click source.
        view = Utils.findRequiredView(source, R.id.teacher_details_btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
        target.mBtnFollow = Utils.castView(view, R.id.teacher_details_btn_follow, "field 'mBtnFollow'", AppCompatButton.class);
        viewFollow = view;
        // Butter Knife's debouncing listener filters rapid repeated taps before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvGiftList = Utils.findRequiredViewAsType(source, R.id.teacher_details_rv_gift_list, "field 'mRvGiftList'", RecyclerView.class);
        target.mRvGroupList = Utils.findRequiredViewAsType(source, R.id.teacher_details_rv_group_list, "field 'mRvGroupList'", RecyclerView.class);
        target.mContainerMain = Utils.findRequiredViewAsType(source, R.id.teacher_container_webView, "field 'mContainerMain'", ViewGroup.class);
        // The back button has no field in the activity. The view is only kept here so its listener
        // can be cleared on unbind.
        view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherDetailsActivity target = this.target;
        // Clearing the target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.mImgTeacherHeadPortrait = null;
        target.mTvTeacherName = null;
        target.mContainerTeacherLabel = null;
        target.mTvTeacherDesc = null;
        target.mBtnFollow = null;
        target.mRvGiftList = null;
        target.mRvGroupList = null;
        target.mContainerMain = null;

        // Removing the listeners drops their references to the activity.
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
