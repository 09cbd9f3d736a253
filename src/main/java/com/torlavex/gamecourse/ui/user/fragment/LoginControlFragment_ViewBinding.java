/*
 * Looks up the login screen's views inside a source view, stores them in fields of a
 * LoginControlFragment, and wires three of them to the fragment's onViewClicked. The constructor
 * does all the binding at once. unbind reverses it and can run only once, because it throws when
 * the target is already cleared. The three clickable views are also kept here so unbind can detach
 * their listeners after the target fields are nulled.
 */
package com.torlavex.gamecourse.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class LoginControlFragment_ViewBinding implements Unbinder {
  public LoginControlFragment target;

  /**
   * Kept alongside the target field so unbind can later remove this view's click listener; the
   * same holds for the two view fields below.
   */
  public View sendMessageCodeView;

  public View invitationCodeView;

  public View nextView;

  @UiThread
  public LoginControlFragment_ViewBinding(final LoginControlFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is absent from
    // source or the view has another type, so the layout must contain every id used here.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_et_phone_number, "field 'mEtPhoneNumber'", AppCompatEditText.class);
    target.mEtMessageCode = Utils.findRequiredViewAsType(source, R.id.login_et_message_code, "field 'mEtMessageCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_send_message_code, "field 'mBtnSendMessageCode' and method 'onViewClicked'");
    target.mBtnSendMessageCode = Utils.castView(view, R.id.login_btn_send_message_code, "field 'mBtnSendMessageCode'", AppCompatButton.class);
    sendMessageCodeView = view;
    // All three listeners pass the clicked view to the same onViewClicked, which must tell the
    // buttons apart by the view it receives; the debouncing base class ignores clicks that come
    // too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.login_et_invitation_code, "field 'mEtInvitationCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_invitation_code, "field 'mBtnInvitationCode' and method 'onViewClicked'");
    target.mBtnInvitationCode = Utils.castView(view, R.id.login_btn_invitation_code, "field 'mBtnInvitationCode'", AppCompatButton.class);
    invitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.login_btn_next, "field 'mBtnNext'", AppCompatImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.mContainerInvitationCode = Utils.findRequiredView(source, R.id.login_container_invitation_code, "field 'mContainerInvitationCode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginControlFragment target = this.target;
    // Clearing this.target before anything else makes a second call reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mEtMessageCode = null;
    target.mBtnSendMessageCode = null;
    target.mEtInvitationCode = null;
    target.mBtnInvitationCode = null;
    target.mBtnNext = null;
    target.mContainerInvitationCode = null;

    // Each listener holds the fragment captured in the constructor, so removing the listeners
    // keeps the views from holding on to the fragment.
    sendMessageCodeView.setOnClickListener(null);
    sendMessageCodeView = null;
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
