/*
 * Connects MyInvitationCodeActivity's fields to their views by id and sends clicks on four
 * controls to its onViewClicked. Nine fields are filled, and the four clickable views are kept
 * here so unbind can detach their listeners. unbind clears the fields and listeners, and it may
 * run only once.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
  public MyInvitationCodeActivity target;

  /**
   * Kept only so unbind can remove the click listeners it installed on these views.
   */
  public View headerBackView;
  public View shareFriendView;
  public View shareSquareView;
  public View savePhotoView;

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
    // With no view given, lookups start at the window's decor view and search the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.mImgUserPortrait = Utils.findRequiredViewAsType(source, R.id.me_code_img_user_portrait, "field 'mImgUserPortrait'", AppCompatImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.me_code_tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvLearnedClassNumber = Utils.findRequiredViewAsType(source, R.id.me_code_tv_learned_class_number, "field 'mTvLearnedClassNumber'", AppCompatTextView.class);
    target.mImgInvitationCode = Utils.findRequiredViewAsType(source, R.id.me_code_img_invitation_code, "field 'mImgInvitationCode'", AppCompatImageView.class);
    // The share layout has no specific type here, so the untyped lookup is used; like the others,
    // it throws if the id is missing.
    target.mShareLayout = Utils.findRequiredView(source, R.id.me_code_container_content_info, "field 'mShareLayout'");
    target.mImgTitleInvitedToLearn = Utils.findRequiredViewAsType(source, R.id.me_code_img_title_invited_to_learn, "field 'mImgTitleInvitedToLearn'", AppCompatImageView.class);
    target.mTvSlogan = Utils.findRequiredViewAsType(source, R.id.me_code_tv_slogan, "field 'mTvSlogan'", AppCompatTextView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.me_code_img_logo, "field 'mImgLogo'", AppCompatImageView.class);
    // The quoted text names onViewClicked in the error thrown when this view is missing.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    // A debouncing listener ignores a click that arrives before the earlier click's reset has run
    // on the main thread. onViewClicked adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_code_img_share_to_friend, "method 'onViewClicked'");
    shareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_code_img_share_to_square, "method 'onViewClicked'");
    shareSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_code_container_save_photo, "method 'onViewClicked'");
    savePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationCodeActivity target = this.target;
    // A second unbind call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.mImgUserPortrait = null;
    target.mTvUserName = null;
    target.mTvLearnedClassNumber = null;
    target.mImgInvitationCode = null;
    target.mShareLayout = null;
    target.mImgTitleInvitedToLearn = null;
    target.mTvSlogan = null;
    target.mImgLogo = null;

    // Removing each listener lets these views stop referring to the activity through the anonymous
    // listener objects.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareSquareView.setOnClickListener(null);
    shareSquareView = null;
    savePhotoView.setOnClickListener(null);
    savePhotoView = null;
  }
}
