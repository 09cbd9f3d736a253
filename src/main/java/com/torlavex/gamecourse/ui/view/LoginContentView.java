/*
 * Inflates the login form into a vertical linear layout. Its phone, message code and invitation
 * code fields and buttons are exposed through ButterKnife bindings, which are released on detach.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torlavex.gamecourse.R;

public class LoginContentView extends LinearLayoutCompat {
	@BindView(R.id.login_et_phone_number) public AppCompatEditText loginEtPhoneNumber;
	@BindView(R.id.login_container_send_message_code) public LinearLayoutCompat loginContainerSendMessageCode;
	@BindView(R.id.login_et_message_code) public AppCompatEditText loginEtMessageCode;
	@BindView(R.id.login_btn_send_message_code) public AppCompatButton loginBtnSendMessageCode;
	@BindView(R.id.login_et_invitation_code) public AppCompatEditText loginEtInvitationCode;
	@BindView(R.id.login_btn_invitation_code) public AppCompatButton loginBtnInvitationCode;
	public Unbinder unbinder;

	/**
	 * This constructor neither inflates nor binds, so the bound fields stay null when it is used.
	 */
	public LoginContentView(Context context) {
		super(context);
	}

	public LoginContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LoginContentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		setOrientation(LinearLayoutCompat.VERTICAL);
		View   inflate = LayoutInflater.from(getContext()).inflate(R.layout.user_layout_login_content, this);
		unbinder = ButterKnife.bind(this, inflate);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (unbinder != null) {
			// Nulling the unbinder means a later detach does not call unbind a second time, which
			// the generated binding rejects with an exception.
			unbinder.unbind();
			unbinder = null;
		}
	}
}
