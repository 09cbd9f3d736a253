/*
 * Lets a phone-login user pick one of the platform accounts passed in its arguments, or skip that
 * choice, and then logs in through LoginViewModel. The arguments must carry "PlatformList",
 * "phoneNumber" and "invitationCode". onViewCreated fills the list from the first, and
 * onViewClicked reads the other two. onActivityCreated sizes the window and observes the login
 * result: it shows a LoadingDialog while loading and a toast on failure. On success it dismisses
 * itself, opens MainActivity and finishes the host activity. Views are bound in onCreateView and
 * unbound in onDestroy.
 */
package com.torlavex.gamecourse.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.PlatformBean;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.user.adapter.UserPlatformAdapter;
import com.torlavex.gamecourse.viewmodel.user.LoginViewModel;

import app.ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import java.util.ArrayList;

public class PlatformDialog extends DialogFragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoadingDialog loadingDialog;
    public LoginViewModel loginViewModel;

    public UserPlatformAdapter platformAdapter;

    @BindView(R.id.login_dialog_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.login_dialog_rv_platform)
    public RecyclerView mRvPlatform;

    public Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before
        // onActivityCreated uses it to build the ViewModel.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    public PlatformDialog() {
        // The style is set in the constructor so it is already in place when the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.library_dialog_normal_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_dialog_platform, container, false);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        platformAdapter = new UserPlatformAdapter();
        // The list must be stored under the key "PlatformList" by whoever shows this dialog;
        // getArguments is expected to be non-null here.
        ArrayList<PlatformBean> platformList = getArguments().getParcelableArrayList("PlatformList");
        platformAdapter.setData(platformList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvPlatform.setAdapter(platformAdapter);
        mRvPlatform.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog's window exists by this point because the dialog is created before the
        // fragment's view.
        setupWindowSize();

        // The ViewModel is held in this dialog fragment's own ViewModelStore.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        loginViewModel.getLoginResult().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> result) {
                if (result.getStatus() == 2) { // loading
                    showLoading();
                } else if (result.getStatus() == 1) { // failure
                    hideLoading();
                    ToastUtils.showToast(result.getMessage());
                } else if (result.getStatus() == 0) { // success
                    hideLoading();
                    // The dialog is dismissed before MainActivity is started and the host activity
                    // is finished.
                    dismiss();
                    ToastUtils.showToast("登录成功");
                    MainActivity.startFromLogin(getContext());
                    getActivity().finish();
                }
            }
        });
    }

    private void setupWindowSize() {
        setCancelable(true);

        Window window = getDialog().getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams windowParams = window.getAttributes();

        WindowManager activityWindowManager = getActivity().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activityWindowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // The width is 80% of the screen and the height is the full screen; on a 1080×1920 display
        // this gives 864 px by 1920 px.
        windowParams.width = (int) (0.8 * screenWidth);
        windowParams.height = screenHeight;

        window.setAttributes(windowParams);
    }

    public void showLoading() {
        // The loading dialog is created lazily and reused, and show is skipped while it is already
        // visible, so repeated loading states do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // If loading was never shown, loadingDialog is still null and this does nothing.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.login_dialog_btn_use, R.id.login_dialog_btn_not_use, R.id.login_dialog_img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_dialog_btn_use:
                // -1 is the adapter's value for no selection; the user gets a toast and no login
                // is attempted.
                if (platformAdapter.getSelectedPosition() == -1) {
                    ToastUtils.showToast("请选择平台");
                    break;
                }
                Bundle arguments = getArguments();
                PlatformBean platformBean = platformAdapter.getSelectedItem();
                // Logs in with the phone number from the arguments plus the chosen account's user
                // name and head portrait.
                loginViewModel.loginWithThreeParams(
                        arguments.getString("phoneNumber"),
                        platformBean.getUserName(),
                        platformBean.getHeadPortrait()
                );
                break;
            case R.id.login_dialog_btn_not_use:
                Bundle arguments2 = getArguments();
                // Skipping the platform logs in with the phone number and invitation code only.
                // LoginControlFragment makes the same call when the platform list is empty.
                loginViewModel.loginWithPhoneCode(
                        arguments2.getString("phoneNumber"),
                        arguments2.getString("invitationCode")
                );
                break;
            case R.id.login_dialog_img_close:
                dismiss();
                break;
        }
    }
}
