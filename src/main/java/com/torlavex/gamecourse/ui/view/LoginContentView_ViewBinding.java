/*
 * Binds six child views of a LoginContentView to its fields by resource id using Butter Knife's
 * Utils helper, and clears them again. The two-argument constructor looks each view up under the
 * source view and casts it to the field's type. unbind nulls the same six fields and drops the
 * target reference, so it can succeed only once.
 */
package com.torlavex.gamecourse.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class LoginContentView_ViewBinding implements Unbinder {
    public LoginContentView target;

    @UiThread
    public LoginContentView_ViewBinding(LoginContentView target) {
        // With no separate source, the target view itself is searched, so the ids must belong to
        // its own children.
        this(target, target);
    }

    @UiThread
    public LoginContentView_ViewBinding(LoginContentView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has a different type, so a layout mismatch fails here at construction.
        target.loginEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_et_phone_number, "field 'loginEtPhoneNumber'", AppCompatEditText.class);
        target.loginEtMessageCode = Utils.findRequiredViewAsType(source, R.id.login_et_message_code, "field 'loginEtMessageCode'", AppCompatEditText.class);
        target.loginBtnSendMessageCode = Utils.findRequiredViewAsType(source, R.id.login_btn_send_message_code, "field 'loginBtnSendMessageCode'", AppCompatButton.class);
        target.loginContainerSendMessageCode = Utils.findRequiredViewAsType(source, R.id.login_container_send_message_code, "field 'loginContainerSendMessageCode'", LinearLayoutCompat.class);
        target.loginEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.login_et_invitation_code, "field 'loginEtInvitationCode'", AppCompatEditText.class);
        target.loginBtnInvitationCode = Utils.findRequiredViewAsType(source, R.id.login_btn_invitation_code, "field 'loginBtnInvitationCode'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginContentView target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginEtPhoneNumber = null;
        target.loginEtMessageCode = null;
        target.loginBtnSendMessageCode = null;
        target.loginContainerSendMessageCode = null;
        target.loginEtInvitationCode = null;
        target.loginBtnInvitationCode = null;
    }
}
