/*
 * Binds LoginActivity's views from a root view, which is the window's decor view by default. It
 * stores seven views on the activity's fields and routes clicks on four views to onViewClicked.
 * The binding also keeps the four clickable views, so unbind can detach their listeners. unbind
 * then nulls the activity fields, and calling it a second time fails.
 */
package com.torlavex.gamecourse.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * The binding holds these views rather than the activity, so unbind can remove listeners even
   * from views the activity has no field for.
   */
  public View viewLoginWechat;

  public View viewLoginPhone;

  public View viewGoService;

  public View viewGoPrivacy;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAppDesc = Utils.findRequiredViewAsType(source, R.id.main_splash_tv_app_desc, "field 'mTvAppDesc'", AppCompatTextView.class);
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.main_splash_container_login_wechat, "field 'mContainerLoginWechat' and method 'onViewClicked'");
    target.mContainerLoginWechat = view;
    viewLoginWechat = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_splash_container_login_phone, "field 'mContainerLoginPhone' and method 'onViewClicked'");
    target.mContainerLoginPhone = view;
    viewLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgClose = Utils.findRequiredView(source, R.id.main_splash_img_close, "field 'mImgClose'");
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.main_splash_img_logo, "field 'mImgLogo'", AppCompatImageView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.login_cb_agreement, "field 'mCbAgreement'", AppCompatCheckBox.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.main_splash_tv_app_name, "field 'mTvAppName'", AppCompatTextView.class);
    // The agreement links have no activity field, so this binding's fields are the only references
    // used to clear them.
    view = Utils.findRequiredView(source, R.id.user_sign_up_tv_go_service, "method 'onViewClicked'");
    viewGoService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sign_up_tv_go_privacy, "method 'onViewClicked'");
    viewGoPrivacy = view;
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
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAppDesc = null;
    target.mContainerLoginWechat = null;
    target.mContainerLoginPhone = null;
    target.mImgClose = null;
    target.mImgLogo = null;
    target.mCbAgreement = null;
    target.mTvAppName = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // keeping the activity alive.
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
    viewGoService.setOnClickListener(null);
    viewGoService = null;
    viewGoPrivacy.setOnClickListener(null);
    viewGoPrivacy = null;
  }
}
