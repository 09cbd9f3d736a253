/*
 * Connects GroupHomeActivity's five view fields to its layout and routes the back icon, share icon
 * and do-not-disturb switch to onViewClicked through debounced click listeners. Each lookup is
 * required, so a layout missing any id fails in the constructor, and the one-argument constructor
 * searches the window's decor view. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class GroupHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
     */
    public GroupHomeActivity activity;
    /**
     * Click targets kept so unbind can detach their listeners; back and share have no activity
     * field, so these are their only references.
     */
    public View switchDoNotDisturb;
    public View imgBack;
    public View imgShare;

    @UiThread
    public GroupHomeActivity_ViewBinding(GroupHomeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GroupHomeActivity_ViewBinding(GroupHomeActivity activity, View source) {
        this.activity = activity;
        activity.groupHomeTvTitle = Utils.findRequiredViewAsType(source, R.id.group_home_tv_title, "field 'groupHomeTvTitle'", AppCompatTextView.class);
        activity.mRvMember = Utils.findRequiredViewAsType(source, R.id.group_home_rv_member, "field 'mRvMember'", RecyclerView.class);
        activity.mRvCustomerService = Utils.findRequiredViewAsType(source, R.id.group_home_rv_customer_service, "field 'mRvCustomerService'", RecyclerView.class);
        // Found once and then cast, so one switch instance is both the field and the click target;
        // this click listener runs alongside the checked-change listener that initViews adds.
        View viewSwitchDoNotDisturb = Utils.findRequiredView(source, R.id.group_home_switch_do_not_disturb, "field 'mSwitchDoNotDisturb' " +
                "and method 'onViewClicked'");
        activity.mSwitchDoNotDisturb = Utils.castView(viewSwitchDoNotDisturb, R.id.group_home_switch_do_not_disturb, "field 'mSwitchDoNotDisturb'",
                Switch.class);
        switchDoNotDisturb = viewSwitchDoNotDisturb;
        viewSwitchDoNotDisturb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.mTvGroupNotice = Utils.findRequiredViewAsType(source, R.id.group_home_tv_notice, "field 'mTvGroupNotice'", AppCompatTextView.class);
        // Back and share are only click targets, so they are looked up as plain views with no type
        // cast.
        View viewImgBack = Utils.findRequiredView(source, R.id.group_home_img_back, "method 'onViewClicked'");
        imgBack = viewImgBack;
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        View viewImgShare = Utils.findRequiredView(source, R.id.group_home_img_share, "method 'onViewClicked'");
        imgShare = viewImgShare;
        viewImgShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupHomeActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling activity before anything else makes a repeated call fail before it touches any
        // field.
        activity = null;
        target.groupHomeTvTitle = null;
        target.mRvMember = null;
        target.mRvCustomerService = null;
        target.mSwitchDoNotDisturb = null;
        target.mTvGroupNotice = null;
        // Removing the listeners drops the anonymous objects that hold the activity, then the
        // binding's references to those views.
        switchDoNotDisturb.setOnClickListener(null);
        switchDoNotDisturb = null;
        imgBack.setOnClickListener(null);
        imgBack = null;
        imgShare.setOnClickListener(null);
        imgShare = null;
    }
}
