/*
 * Binds PersonalInfoActivity's views and click handling in the ButterKnife style. The constructor
 * finds each view by id under the given root, assigns eight activity fields, and attaches a
 * debouncing click listener to eight views, each forwarding to onViewClicked. Some clicked views
 * are not stored in the activity: the head-portrait and user-name containers, the save button and
 * the clear icon. They are still kept in this class's fields so unbind can detach their listeners.
 * unbind nulls the activity's fields and listeners and throws if called a second time.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

/**
 * 个人信息
 */

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind; a null value marks the bindings as already released.
     */
    public PersonalInfoActivity target;
    public View viewHeaderBack;
    public View viewSelectedArea;
    public View viewSelectedBirthday;
    public View viewInvitationCode;
    public View viewHeadPortrait;
    public View viewUserName;
    public View viewSave;
    public View viewClearUserName;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // Searches from the window's decor view, so every id below must exist in the activity's
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        // The back view serves as both a field and a click source. It is found once, cast for the
        // field, and kept as the listener holder.
        View view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        viewHeaderBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mImgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.personal_img_head_portrait, "field 'mImgHeadPortrait'", AppCompatImageView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.personal_tv_user_name, "field 'mEtUserName'", AppCompatEditText.class);
        // findRequiredView throws an exception with this description if the id is missing, so
        // binding fails at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.personal_tv_selected_area, "field 'mTvSelectedArea' and method 'onViewClicked'");
        target.mTvSelectedArea = Utils.castView(view, R.id.personal_tv_selected_area, "field 'mTvSelectedArea'", AppCompatTextView.class);
        viewSelectedArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_tv_selected_birthday, "field 'mTvSelectedBirthday' and method 'onViewClicked'");
        target.mTvSelectedBirthday = Utils.castView(view, R.id.personal_tv_selected_birthday, "field 'mTvSelectedBirthday'", AppCompatTextView.class);
        viewSelectedBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mRgSelectedSex = Utils.findRequiredViewAsType(source, R.id.personal_gb_selected_sex, "field 'mRgSelectedSex'", RadioGroup.class);
        // The invitation container is stored as a plain View, so it needs no cast before being
        // assigned.
        view = Utils.findRequiredView(source, R.id.personal_container_invitation_code, "field 'mContainerInvitationCode' and method 'onViewClicked'");
        target.mContainerInvitationCode = view;
        viewInvitationCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_container_head_portrait, "method 'onViewClicked'");
        viewHeadPortrait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_container_user_name, "method 'onViewClicked'");
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // A tap on save must pass both this debounce and the activity's isFastClick check before
        // updateProfile runs.
        view = Utils.findRequiredView(source, R.id.personal_btn_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_img_clear_user_name, "method 'onViewClicked'");
        viewClearUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.headerBack = null;
        target.mImgHeadPortrait = null;
        target.mEtUserName = null;
        target.mTvSelectedArea = null;
        target.mTvSelectedBirthday = null;
        target.mRgSelectedSex = null;
        target.mContainerInvitationCode = null;

        // The anonymous listeners hold the activity, so each stored view has its listener removed
        // before the reference is dropped.
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewSelectedArea.setOnClickListener(null);
        viewSelectedArea = null;
        viewSelectedBirthday.setOnClickListener(null);
        viewSelectedBirthday = null;
        viewInvitationCode.setOnClickListener(null);
        viewInvitationCode = null;
        viewHeadPortrait.setOnClickListener(null);
        viewHeadPortrait = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewClearUserName.setOnClickListener(null);
        viewClearUserName = null;
    }
}
