/*
 * Connects InvitedPeopleDetailsActivity's view fields to views in a layout and later disconnects
 * them. The constructor looks up each id under a root view and writes the typed result into the
 * matching public field of the activity. unbind nulls every one of those fields and forgets the
 * activity. Binding has to happen before the activity reads its view fields, and unbind succeeds
 * at most once.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class InvitedPeopleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it also serves as the flag that tells whether the bindings are still
   * live.
   */
  public InvitedPeopleDetailsActivity target;

  @UiThread
  public InvitedPeopleDetailsActivity_ViewBinding(InvitedPeopleDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedPeopleDetailsActivity_ViewBinding(InvitedPeopleDetailsActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mImgUserHeaderPortrait = Utils.findRequiredViewAsType(source, R.id.me_img_user_header_portrait, "field 'mImgUserHeaderPortrait'", AppCompatImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.me_tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.me_tv_user_id, "field 'mTvUserId'", AppCompatTextView.class);
    target.mTvRoles = Utils.findRequiredViewAsType(source, R.id.me_invited_user_tv_roles, "field 'mTvRoles'", AppCompatTextView.class);
    target.mTvTotalCommission = Utils.findRequiredViewAsType(source, R.id.me_invited_user_tv_total_commission, "field 'mTvTotalCommission'", AppCompatTextView.class);
    target.mTvTotalCharges = Utils.findRequiredViewAsType(source, R.id.me_invited_tv_total_charges, "field 'mTvTotalCharges'", AppCompatTextView.class);
    target.mTvTotalCourseNumber = Utils.findRequiredViewAsType(source, R.id.me_invited_tv_total_course_number, "field 'mTvTotalCourseNumber'", AppCompatTextView.class);
    target.mTabCommissionRecord = Utils.findRequiredViewAsType(source, R.id.me_invited_user_tab_commission_record, "field 'mTabCommissionRecord'", RadioButton.class);
    target.mTabConsumeRecord = Utils.findRequiredViewAsType(source, R.id.me_invited_user_tab_consume_record, "field 'mTabConsumeRecord'", RadioButton.class);
    target.mTabLearningRecord = Utils.findRequiredViewAsType(source, R.id.me_invited_user_tab_learning_record, "field 'mTabLearningRecord'", RadioButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.me_invited_user_tab_layout, "field 'mTabLayout'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.me_invited_user_view_pager, "field 'mViewPager'", ViewPagerNotSlide.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.me_invited_user_img_back, "field 'mImgBack'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedPeopleDetailsActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding drops its reference to the activity
    // and any later call hits the check above.
    this.target = null;

    // After this, any activity code that reads a view field gets null.
    target.mTvTitle = null;
    target.mImgUserHeaderPortrait = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mTvRoles = null;
    target.mTvTotalCommission = null;
    target.mTvTotalCharges = null;
    target.mTvTotalCourseNumber = null;
    target.mTabCommissionRecord = null;
    target.mTabConsumeRecord = null;
    target.mTabLearningRecord = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mImgBack = null;
  }
}
