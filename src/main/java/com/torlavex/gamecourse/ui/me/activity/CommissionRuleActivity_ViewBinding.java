/*
 * Binds CommissionRuleActivity's @BindView fields to views in the style of ButterKnife. The
 * constructor looks up each id under a root view and assigns the result to the matching field, and
 * unbind sets those same fields back to null. Every lookup is required, so a missing id or a view
 * of another class fails at bind time, and the message names the field. The activity's fields are
 * written directly from here, so they must stay accessible from this package. Adding or removing a
 * @BindView field needs a matching line in both the constructor and unbind.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class CommissionRuleActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity. It becomes null on the first unbind, which is how
   * a second call is detected.
   */
  public CommissionRuleActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public CommissionRuleActivity_ViewBinding(CommissionRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * In this form the caller supplies the root. Every id below must exist somewhere in source's
   * view tree.
   */
  @UiThread
  public CommissionRuleActivity_ViewBinding(CommissionRuleActivity target, View source) {
    // Stored before any lookup, so unbind can reach the target even when binding stops partway
    // with an exception.
    this.target = target;

    // Each call finds the id under source and casts the view to the given class. The quoted text
    // names the field in the error raised when the view is absent or of another type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mContainerUserHeading = Utils.findRequiredViewAsType(source, R.id.rule_container_user_heading, "field 'mContainerUserHeading'", LinearLayoutCompat.class);
    target.mTvRewardCourse1 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_course_1, "field 'mTvRewardCourse1'", AppCompatTextView.class);
    target.mTvRewardGroup1 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_group_1, "field 'mTvRewardGroup1'", AppCompatTextView.class);
    target.mTvRewardCourse2 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_course_2, "field 'mTvRewardCourse2'", AppCompatTextView.class);
    target.mTvRewardGroup2 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_group_2, "field 'mTvRewardGroup2'", AppCompatTextView.class);
    target.mContainerUserContent = Utils.findRequiredViewAsType(source, R.id.rule_container_user_content, "field 'mContainerUserContent'", CardView.class);
    target.mContainerTeacherHeading = Utils.findRequiredViewAsType(source, R.id.rule_container_teacher_heading, "field 'mContainerTeacherHeading'", LinearLayoutCompat.class);
    target.mTvRewardTeacherCourse1 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_teacher_course_1, "field 'mTvRewardTeacherCourse1'", AppCompatTextView.class);
    target.mTvRewardTeacherGroup1 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_teacher_group_1, "field 'mTvRewardTeacherGroup1'", AppCompatTextView.class);
    target.mContainerTeacherContent = Utils.findRequiredViewAsType(source, R.id.rule_container_teacher_content, "field 'mContainerTeacherContent'", CardView.class);
    target.mContainerVipHeading = Utils.findRequiredViewAsType(source, R.id.rule_container_vip_heading, "field 'mContainerVipHeading'", LinearLayoutCompat.class);
    target.mTvRewardVipCourse1 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_vip_course_1, "field 'mTvRewardVipCourse1'", AppCompatTextView.class);
    target.mTvRewardVipGroup1 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_vip_group_1, "field 'mTvRewardVipGroup1'", AppCompatTextView.class);
    target.mTvRewardVipCourse2 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_vip_course_2, "field 'mTvRewardVipCourse2'", AppCompatTextView.class);
    target.mTvRewardVipGroup2 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_vip_group_2, "field 'mTvRewardVipGroup2'", AppCompatTextView.class);
    target.mTvRewardVipCourse3 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_vip_course_3, "field 'mTvRewardVipCourse3'", AppCompatTextView.class);
    target.mTvRewardVipGroup3 = Utils.findRequiredViewAsType(source, R.id.rule_tv_reward_vip_group_3, "field 'mTvRewardVipGroup3'", AppCompatTextView.class);
    target.mContainerVipContent = Utils.findRequiredViewAsType(source, R.id.rule_container_vip_content, "field 'mContainerVipContent'", CardView.class);
    // The team views are bound in an order different from their declarations, which changes
    // nothing because each assignment stands alone.
    target.mImgTeamHeadingIdentity = Utils.findRequiredViewAsType(source, R.id.rule_img_team_heading_identity, "field 'mImgTeamHeadingIdentity'", AppCompatImageView.class);
    target.mTvTeamHeadingIdentity = Utils.findRequiredViewAsType(source, R.id.rule_tv_team_heading_identity, "field 'mTvTeamHeadingIdentity'", AppCompatTextView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.rule_tv_team_name, "field 'mTvTeamName'", AppCompatTextView.class);
    target.mContainerTeamHeading = Utils.findRequiredViewAsType(source, R.id.rule_container_team_heading, "field 'mContainerTeamHeading'", LinearLayoutCompat.class);
    target.mRvTeamContent = Utils.findRequiredViewAsType(source, R.id.rule_rv_team_content, "field 'mRvTeamContent'", RecyclerView.class);
    target.mTvTeamNoteText = Utils.findRequiredViewAsType(source, R.id.rule_tv_team_note_text, "field 'mTvTeamNoteText'", AppCompatTextView.class);
    target.mContainerTeamContent = Utils.findRequiredViewAsType(source, R.id.rule_container_team_content, "field 'mContainerTeamContent'", CardView.class);
    target.mRvMoreTeamShow = Utils.findRequiredViewAsType(source, R.id.rule_rv_more_team_show, "field 'mRvMoreTeamShow'", RecyclerView.class);
    // These three ids are required like the others, so the layout must contain them or binding
    // fails.
    target.mTvUserTeamName = Utils.findRequiredViewAsType(source, R.id.rule_tv_user_team_name, "field 'mTvUserTeamName'", AppCompatTextView.class);
    target.mTvVipTeamName = Utils.findRequiredViewAsType(source, R.id.rule_tv_vip_team_name, "field 'mTvVipTeamName'", AppCompatTextView.class);
    target.mTvTeacherTeamName = Utils.findRequiredViewAsType(source, R.id.rule_tv_teacher_team_name, "field 'mTvTeacherTeamName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the views are still nulled through the
    // local.
    CommissionRuleActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity holds no view references after
    // unbind. A field bound in the constructor but left out here would keep its view.
    target.headerTitle = null;
    target.headerBack = null;
    target.mContainerUserHeading = null;
    target.mTvRewardCourse1 = null;
    target.mTvRewardGroup1 = null;
    target.mTvRewardCourse2 = null;
    target.mTvRewardGroup2 = null;
    target.mContainerUserContent = null;
    target.mContainerTeacherHeading = null;
    target.mTvRewardTeacherCourse1 = null;
    target.mTvRewardTeacherGroup1 = null;
    target.mContainerTeacherContent = null;
    target.mContainerVipHeading = null;
    target.mTvRewardVipCourse1 = null;
    target.mTvRewardVipGroup1 = null;
    target.mTvRewardVipCourse2 = null;
    target.mTvRewardVipGroup2 = null;
    target.mTvRewardVipCourse3 = null;
    target.mTvRewardVipGroup3 = null;
    target.mContainerVipContent = null;
    target.mImgTeamHeadingIdentity = null;
    target.mTvTeamHeadingIdentity = null;
    target.mTvTeamName = null;
    target.mContainerTeamHeading = null;
    target.mRvTeamContent = null;
    target.mTvTeamNoteText = null;
    target.mContainerTeamContent = null;
    target.mRvMoreTeamShow = null;
    // The three team-name views are cleared as well, matching the last three assignments in the
    // constructor.
    target.mTvUserTeamName = null;
    target.mTvVipTeamName = null;
    target.mTvTeacherTeamName = null;
  }
}
