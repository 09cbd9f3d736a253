/*
 * Connects OfficeActivity's layout to its fields and click handler in the ButterKnife style. The
 * constructor looks up each view by id under the given root, stores it in the activity's field,
 * and routes clicks on the back arrow, user name and position-details views to onViewClicked.
 * unbind reverses this by nulling the activity's fields and removing the three listeners, and it
 * works only once per binding.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

/**
 * 我的办公室
 */

public class OfficeActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity's fields. It is set to null on the first unbind, which
     * is how a second call is detected.
     */
    public OfficeActivity target;
    /**
     * The three clickable views are kept here so unbind can remove their listeners. viewBack has
     * no matching field in the activity.
     */
    public View viewPositionDetails;
    public View viewUserName;
    public View viewBack;

    @UiThread
    public OfficeActivity_ViewBinding(OfficeActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfficeActivity_ViewBinding(OfficeActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.office_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        // findRequiredView throws an exception carrying this description when the id is absent. A
        // layout that lacks any of these views fails during binding rather than leaving a null
        // field.
        View view = Utils.findRequiredView(source, R.id.office_tv_position_details, "field 'mTvPositionDetails' and method 'onViewClicked'");
        target.mTvPositionDetails = Utils.castView(view, R.id.office_tv_position_details, "field 'mTvPositionDetails'", AppCompatTextView.class);
        viewPositionDetails = view;
        // ButterKnife's debouncing listener drops repeated taps that arrive before it re-enables.
        // It then passes the view to onViewClicked, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mImgUserHeaderPortrait = Utils.findRequiredViewAsType(source, R.id.office_img_user_header_portrait, "field 'mImgUserHeaderPortrait'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.office_tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
        target.mTvUserName = Utils.castView(view, R.id.office_tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.me_tv_user_id, "field 'mTvUserId'", AppCompatTextView.class);
        target.mTvMyCommission = Utils.findRequiredViewAsType(source, R.id.office_tv_my_commission, "field 'mTvMyCommission'", AppCompatTextView.class);
        target.mRvFuncButton = Utils.findRequiredViewAsType(source, R.id.office_rv_func_button, "field 'mRvFuncButton'", RecyclerView.class);
        target.mRvFuncButton2 = Utils.findRequiredViewAsType(source, R.id.office_rv_func_button2, "field 'mRvFuncButton2'", RecyclerView.class);
        target.mTvNumberOfInvitedPeople = Utils.findRequiredViewAsType(source, R.id.me_tv_my_number_of_invited_people, "field 'mTvNumberOfInvitedPeople'", AppCompatTextView.class);
        target.mTvUserRoles = Utils.findRequiredViewAsType(source, R.id.office_tv_user_roles, "field 'mTvUserRoles'", AppCompatTextView.class);
        // The back arrow is only clicked, never stored in an activity field, so it is looked up
        // without a type cast.
        view = Utils.findRequiredView(source, R.id.office_img_back, "method 'onViewClicked'");
        viewBack = view;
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
        OfficeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvPositionDetails = null;
        target.mImgUserHeaderPortrait = null;
        target.mTvUserName = null;
        target.mTvUserId = null;
        target.mTvMyCommission = null;
        target.mRvFuncButton = null;
        target.mRvFuncButton2 = null;
        target.mTvNumberOfInvitedPeople = null;
        target.mTvUserRoles = null;

        // The anonymous listeners capture the activity, so they are detached from each stored view
        // to stop the views keeping it reachable.
        viewPositionDetails.setOnClickListener(null);
        viewPositionDetails = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
