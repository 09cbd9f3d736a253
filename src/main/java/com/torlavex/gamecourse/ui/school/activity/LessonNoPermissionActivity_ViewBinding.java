/*
 * Binds LessonNoPermissionActivity's fields to views found by id, and sends clicks on the back
 * arrow, the back-home button and the back-to-course button to onViewClicked; unbind clears the
 * fields and those three listeners. Every lookup is required, so a layout without any of these ids
 * fails at construction with an exception naming the field or method.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class LessonNoPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's null check relies on it.
   */
  public LessonNoPermissionActivity target;

  public View viewHeaderBack;

  /**
   * The two button views have no fields on the activity, so they are kept here for unbind to
   * detach.
   */
  public View viewBackHome;

  public View viewBackCourse;

  @UiThread
  public LessonNoPermissionActivity_ViewBinding(LessonNoPermissionActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonNoPermissionActivity_ViewBinding(final LessonNoPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    // One required lookup serves both the headerBack field, through castView, and the click
    // listener attached below.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgHint = Utils.findRequiredViewAsType(source, R.id.no_permission_img_hint, "field 'mImgHint'", AppCompatImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.no_permission_tv_message, "field 'mTvMessage'", AppCompatTextView.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.no_permission_tv_recommend, "field 'mTvRecommend'", AppCompatTextView.class);
    target.mVpRecommendContent = Utils.findRequiredViewAsType(source, R.id.no_permission_vp_recommend_content, "field 'mVpRecommendContent'", ViewPager.class);
    target.mTabCourse = Utils.findRequiredViewAsType(source, R.id.no_permission_course, "field 'mTabCourse'", RadioButton.class);
    target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.no_permission_group, "field 'mTabGroup'", RadioButton.class);
    target.mTabBundle = Utils.findRequiredViewAsType(source, R.id.no_permission_bundle, "field 'mTabBundle'", RadioButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.no_permission_tab_layout, "field 'mTabLayout'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.no_permission_btn_back_home, "method 'onViewClicked'");
    viewBackHome = view;
    // All three click listeners are debounced, so a fast double tap on a button that launches a
    // screen and finishes does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_permission_btn_back_course, "method 'onViewClicked'");
    viewBackCourse = view;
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
    // Clearing target first makes a repeated unbind throw at the null check rather than touch
    // fields that are already null.
    LessonNoPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mImgHint = null;
    target.mTvMessage = null;
    target.mTvRecommend = null;
    target.mVpRecommendContent = null;
    target.mTabCourse = null;
    target.mTabGroup = null;
    target.mTabBundle = null;
    target.mTabLayout = null;

    // Removing the listeners leaves the views no longer holding the anonymous classes that
    // reference the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
    viewBackCourse.setOnClickListener(null);
    viewBackCourse = null;
  }
}
