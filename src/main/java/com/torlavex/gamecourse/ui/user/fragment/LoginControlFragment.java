/*
 * Drives the login form in one of two modes, chosen by the "type" argument: binding a WeChat
 * account to a phone number, or logging in by phone. The user requests an SMS code, and once the
 * typed code reaches four characters it is sent to MessageCodeViewModel for verification. A
 * successful platform-list result from that ViewModel enables the next button, shows or hides the
 * invitation-code field, and is stored in platformListState. Pressing next then either logs in
 * with the WeChat profile from the activity intent or, in phone mode, logs in directly, opens
 * PlatformDialog, or logs in with the phone number and invitation code. The invitation code can
 * also be filled by scanning a QR code once camera permission is granted.
 */
package com.torlavex.gamecourse.ui.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.HttpBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.PlatformBean;
import com.torlavex.gamecourse.data.entity.user.WechatUserInfoBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.user.dialog.PlatformDialog;
import com.torlavex.gamecourse.viewmodel.user.LoginViewModel;
import com.torlavex.gamecourse.viewmodel.user.MessageCodeViewModel;
import com.king.zxing.CaptureActivity;

import app.constants.AppConstants.ResultCode;

import app.util.ToastUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class LoginControlFragment extends BaseFragment implements TextWatcher {

    /**
     * These are the values newInstance stores under "type". fragmentType holds one of them, and
     * onViewClicked chooses the login path by it.
     */
    public static final int TYPE_BIND_WECHAT = 0;
    public static final int TYPE_LOGIN_PHONE = 1;

    public LoginViewModel loginViewModel;
    public MessageCodeViewModel messageCodeViewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.login_et_phone_number)
    public AppCompatEditText mEtPhoneNumber;
    @BindView(R.id.login_et_message_code)
    public AppCompatEditText mEtMessageCode;
    @BindView(R.id.login_et_invitation_code)
    public AppCompatEditText mEtInvitationCode;
    @BindView(R.id.login_btn_next)
    public AppCompatImageView mBtnNext;
    @BindView(R.id.login_container_invitation_code)
    public View mContainerInvitationCode;
    @BindView(R.id.login_btn_send_message_code)
    public AppCompatButton mBtnSendMessageCode;
    @BindView(R.id.login_btn_invitation_code)
    public AppCompatButton mBtnInvitationCode;

    /**
     * Used as the request code for both the camera permission request and the scanner activity,
     * and checked in both result callbacks.
     */
    public static final int REQUEST_CODE_SCAN = 10;
    public int fragmentType;

    /**
     * Null until a successful platform result arrives; loginWithPhone returns early while it is
     * null.
     */
    public UIState<List<PlatformBean>> platformListState;

    private void loginWithWechat() {
        // The WeChat profile comes from the hosting activity's intent extra "wechatUserBean". The
        // phone number and invitation code come from the form.
        Intent intent = getActivity().getIntent();
        WechatUserInfoBean infoBean = intent.getParcelableExtra("wechatUserBean");
        loginViewModel.loginWithParams(
                mEtPhoneNumber.getText().toString(),
                infoBean.getUserName(),
                infoBean.getHeadPortrait(),
                mEtInvitationCode.getText().toString(),
                infoBean.getOpenId(),
                infoBean.getUnionId()
        );
    }

    private void loginWithPhone() {
        if (platformListState == null) {
            return;
        }

        String phoneNumber = mEtPhoneNumber.getText().toString();
        String invitationCode = mEtInvitationCode.getText().toString();

        // When the stored code is HttpBean.CODE_SUCCESS, the login uses the phone number alone.
        // Any code other than the two checked here leaves the click without effect.
        if (platformListState.getCode() == HttpBean.CODE_SUCCESS) {
            loginViewModel.loginWithPhone(phoneNumber);
        } else if (platformListState.getCode() == ResultCode.PHONE_NOT_REGISTERED) {
            // The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts
            // only that type.
            ArrayList<PlatformBean> platformList = new ArrayList<>(platformListState.getData());
            // With no accounts to pick, the dialog is skipped and the login uses the phone number
            // and invitation code, the same call the dialog's skip button makes.
            if (platformList.isEmpty()) {
                loginViewModel.loginWithPhoneCode(phoneNumber, invitationCode);
            } else {
                PlatformDialog platformDialog = new PlatformDialog();

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("PlatformList", platformList);
                bundle.putString("phoneNumber", phoneNumber);
                bundle.putString("invitationCode", invitationCode);
                platformDialog.setArguments(bundle);

                // Showing it through the child fragment manager ties the dialog to this fragment.
                platformDialog.show(getChildFragmentManager(), PlatformDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_layout_login_content;
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        fragmentType = arguments.getInt("type");
    }

    @Override
    public void initViews() {
        fragmentType = getArguments().getInt("type");
        // Phone mode starts with the invitation field hidden; any other type shows it. The
        // platform result may change this later.
        if (fragmentType == TYPE_LOGIN_PHONE) {
            mContainerInvitationCode.setVisibility(View.GONE);
        } else {
            mContainerInvitationCode.setVisibility(View.VISIBLE);
        }

        // The next button stays disabled until the platform-result handler enables it on success.
        mBtnNext.setClickable(false);
        mBtnNext.setEnabled(false);
        // Only the message-code field has this fragment attached as its watcher, so only edits
        // there reach afterTextChanged.
        mEtMessageCode.addTextChangedListener(this);
    }

    @Override
    public void initListeners() {
        // Both ViewModels are created here. The observers, the click handler and afterTextChanged
        // all use them, so they must exist before the user can type or tap.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        messageCodeViewModel = ViewModelProviders.of(this, viewModelFactory).get(MessageCodeViewModel.class);

        loginViewModel.getLoginResult().observe(this, result -> {
            if (result.getStatus() == 2) { // loading
                showDialog();
            } else if (result.getStatus() == 1) { // failure
                ToastUtils.showToast(result.getMessage());
                dismissDialog();
            } else if (result.getStatus() == 0) { // success
                dismissDialog();
                ToastUtils.showToast("登录成功");
                // Unlike PlatformDialog, this success branch opens MainActivity without finishing
                // the host activity.
                MainActivity.startFromLogin(getContext());
            }
        });
        messageCodeViewModel.getCountdownSeconds().observe(this, integer -> {
            // At 0 the send button is re-enabled and gets its original label back. Any other value
            // shows the seconds left; for example, 42 is formatted as "42秒".
            if (integer == 0) {
                mBtnSendMessageCode.setEnabled(true);
                mBtnSendMessageCode.setClickable(true);
                mBtnSendMessageCode.setText(getResources().getString(R.string.login_text_get_message_code));
            } else {
                mBtnSendMessageCode.setText(String.format("%d秒", integer));
            }
        });
        messageCodeViewModel.getCodeResult().observe(this, result -> {
            // The toast shows the result's data for every state. Loading disables the send button
            // and error re-enables it. Any other state leaves the button as it is, so the
            // countdown re-enables it when it reaches 0.
            ToastUtils.showToast(result.getData());

            if (result.isLoading()) {
                mBtnSendMessageCode.setClickable(false);
                mBtnSendMessageCode.setEnabled(false);
            } else if (result.isError()) {
                mBtnSendMessageCode.setClickable(true);
                mBtnSendMessageCode.setEnabled(true);
            }
        });
        messageCodeViewModel.getPlatformResult().observe(this, platformListState -> {
            if (platformListState.getStatus() == 2) { // loading
                showDialog();
            } else if (platformListState.getStatus() == 1) { // failure
                dismissDialog();
                ToastUtils.showToast(platformListState.getMessage());
            } else if (platformListState.getStatus() == 0) { // success
                // The result code decides whether the invitation field is shown:
                // PHONE_NOT_REGISTERED shows it, and CODE_SUCCESS hides it.
                if (platformListState.getCode() == ResultCode.PHONE_NOT_REGISTERED) {
                    mContainerInvitationCode.setVisibility(View.VISIBLE);
                } else if (platformListState.getCode() == HttpBean.CODE_SUCCESS) {
                    mContainerInvitationCode.setVisibility(View.GONE);
                }
                mBtnNext.setClickable(true);
                mBtnNext.setEnabled(true);
                // The lambda parameter shadows the field, so this. is needed. This is the only
                // place the field is set, and loginWithPhone reads it.
                this.platformListState = platformListState;
                dismissDialog();
            }
        });
    }

    /**
     * The type is stored in the arguments, where loadData and initViews read it back.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new LoginControlFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Verification fires whenever the text length becomes exactly 4. Deleting back to three
        // characters and typing a fourth sends the code again.
        if (s.length() == 4) {
            messageCodeViewModel.verifyCode(
                    mEtPhoneNumber.getText().toString(),
                    mEtMessageCode.getText().toString()
            );
        }
    }

    @OnClick({R.id.login_btn_invitation_code, R.id.login_btn_next, R.id.login_btn_send_message_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_invitation_code:
                // With permission already granted the scanner opens at once. Otherwise permission
                // is requested, and onRequestPermissionsResult opens the scanner if it is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_SCAN);
                }
                break;
            case R.id.login_btn_next:
                if (fragmentType == TYPE_BIND_WECHAT) {
                    loginWithWechat();
                } else if (fragmentType == TYPE_LOGIN_PHONE) {
                    loginWithPhone();
                }
                break;
            case R.id.login_btn_send_message_code:
                messageCodeViewModel.sendCode(mEtPhoneNumber.getText().toString());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for the scan request opens the scanner; every other outcome shows the
        // permission-needed toast.
        if (requestCode == REQUEST_CODE_SCAN && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
        } else {
            ToastUtils.showToast("您需要同意权限才能使用此功能");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                // The scanner returns its text under "SCAN_RESULT". The text is put in the
                // invitation field with the caret moved to its end.
                String result = data.getStringExtra("SCAN_RESULT");
                ToastUtils.showToast(String.format("您的邀请码是：%s", result));
                mEtInvitationCode.setText(result);
                mEtInvitationCode.setSelection(mEtInvitationCode.length());
            }
        }
    }
}
