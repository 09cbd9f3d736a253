/*
 * Runs the main login screen. initData gets three view models from the injected factory and
 * observes the device registration and WeChat login results. initViews fills in the app name and
 * slogan, registers a local receiver for WeChat login codes and restores the agreement checkbox.
 * Every click first needs a stored device id, and without one it starts device registration. When
 * that registration succeeds, the main screen opens. A WeChat code received by WxLoginReceiver
 * leads to either the bind screen or the main screen.
 */
package com.torlavex.gamecourse.ui.user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.user.DeviceBean;
import com.torlavex.gamecourse.data.entity.user.WechatUserInfoBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.viewmodel.main.MainViewModel;
import com.torlavex.gamecourse.viewmodel.user.LoginViewModel;
import com.torlavex.gamecourse.viewmodel.user.RegisterDeviceViewModel;

import javax.inject.Inject;

import app.constants.AppConstants.ResultCode;

import app.log.Logger;

import app.image.loader.ImageLoadHelper;

import app.pay.share.PaymentShareManager;

import app.store.PreferenceHelper;

import app.util.ToastUtils;

public class LoginActivity extends BaseActivity{

    @BindView(R.id.main_splash_tv_app_desc)
    public AppCompatTextView mTvAppDesc;
    @BindView(R.id.main_splash_container_login_wechat)
    public View mContainerLoginWechat;
    @BindView(R.id.main_splash_container_login_phone)
    public View mContainerLoginPhone;
    @BindView(R.id.main_splash_img_close)
    public View mImgClose;
    @BindView(R.id.main_splash_img_logo)
    public AppCompatImageView mImgLogo;
    @BindView(R.id.login_cb_agreement)
    public AppCompatCheckBox mCbAgreement;
    @BindView(R.id.main_splash_tv_app_name)
    public AppCompatTextView mTvAppName;

    public static void start(Context context, boolean isGoLogin){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isGoLogin", isGoLogin);
        context.startActivity(intent);
    }

    /**
     * Must be set before initData, which builds all three view models from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LocalBroadcastManager localBroadcastManager;
    /**
     * Registered in initViews and unregistered in onDestroy. localBroadcastManager stays null
     * until initViews runs, and that null is what onDestroy checks.
     */
    public WxLoginReceiver receiver;
    /**
     * Created on the first WeChat tap that passes all the checks, and released in onDestroy only
     * if it was created.
     */
    public PaymentShareManager wechatLoginHelper;
    public LoginViewModel loginViewModel;
    public MainViewModel mainViewModel;
    public RegisterDeviceViewModel registerDeviceViewModel;


    @Override
    public int getLayoutId() {
        return R.layout.user_activity_login;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onPostInit() {
        ProjectInfoBean cacheData = ProjectInfoBean.getCacheData();
        if (cacheData != null){
            Logger.info("logo:%s", cacheData.getLoginLogo());
            ImageLoadHelper.loadActivityImage(this, R.drawable.ic_img_place_holder, mImgLogo, cacheData.getLoginLogo());
        }
        // Needs loginViewModel, which is assigned in initData.
        loginViewModel.fetchAgreement();
    }

    @Override
    public void initData() {
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        registerDeviceViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterDeviceViewModel.class);
        // Status 2 shows the progress dialog and 1 shows the returned message. Status 0 counts as
        // a registered device: it refreshes the login state, warms up the main data and moves to
        // the main screen. Any other status is ignored.
        registerDeviceViewModel.getDeviceResult().observe(this, new Observer<UIState<DeviceBean>>() {
            @Override
            public void onChanged(UIState<DeviceBean> deviceBeanUIState) {
                if (deviceBeanUIState.getStatus() == 2){
                    showDialog();
                }else if (deviceBeanUIState.getStatus() == 1){
                    dismissDialog();
                    ToastUtils.showToast(deviceBeanUIState.getMessage());
                }else if (deviceBeanUIState.getStatus() == 0){
                    dismissDialog();
                    mainViewModel.checkLogin();
                    mainViewModel.warmUp();
                    // This means a click made while the device id was missing ends on the main
                    // screen, not on the action the user tapped.
                    goToMainAfterDevice();
                }
            }
        });
        loginViewModel.getWechatLoginResult().observe(this, new Observer<UIState<WechatUserInfoBean>>() {
            @Override
            public void onChanged(UIState<WechatUserInfoBean> wechatUserInfoBeanUIState) {
                if (wechatUserInfoBeanUIState.isLoading()){
                    showDialog();
                }else if (wechatUserInfoBeanUIState.isError()){
                    dismissDialog();
                    ToastUtils.showToast(wechatUserInfoBeanUIState.getMessage());
                }else if (wechatUserInfoBeanUIState.isSuccess()){
                    dismissDialog();
                    // 30103: the WeChat account still has to be bound
                    if (wechatUserInfoBeanUIState.getCode() == ResultCode.WECHAT_NOT_BOUND){
                        BindWechatActivity.start(LoginActivity.this, wechatUserInfoBeanUIState.getData());
                    }else {
                        // Any other success code is treated as a completed login.
                        MainActivity.startFromLogin(LoginActivity.this);
                    }
                }
            }
        });
    }



    @Override
    public void initViews() {
        mImgClose.setOnClickListener(view -> finish());
        ProjectInfoBean cacheData = ProjectInfoBean.getCacheData();
        if (cacheData != null){
            mTvAppDesc.setText(cacheData.getSlogan());
            mTvAppName.setText(cacheData.getName());
        }
        // The action must equal the one used by whatever sends the login code, and also the one
        // checked in WxLoginReceiver.onReceive, or the codes never reach loginWithWechat.
        receiver = new WxLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torlavex.gamecourse.youke.WXEntryActivity");
        // The receiver is registered on the application context's manager, so it must be removed
        // in onDestroy or it keeps holding this activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(this.getApplicationContext());
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The checkbox starts from the stored "userAgreement" flag and writes each change back, so
        // the choice carries over to later launches.
        mCbAgreement.setChecked(PreferenceHelper.getInstance().getBoolean("userAgreement"));
        mCbAgreement.setOnCheckedChangeListener((compoundButton, b) -> PreferenceHelper.getInstance()
                .putValue("userAgreement", b));

    }

    @OnClick({R.id.user_sign_up_tv_go_privacy, R.id.user_sign_up_tv_go_service,
            R.id.main_splash_container_login_wechat, R.id.main_splash_container_login_phone})
    public void onViewClicked(View view) {
        // This check applies to all four views, including the agreement links. With no stored
        // device id, the click only starts registration and shows a please-wait toast.
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("deviceId"))){
            registerDeviceViewModel.registerDevice();
            ToastUtils.showToast("正在获取数据，请稍后");
            return;
        }
        switch (view.getId()) {
            case R.id.user_sign_up_tv_go_service:
                WebViewActivity.startWithUrl(this, "https://agreement.example/h5/pages/login/userAgreement?state=2", "用户协议");
                break;
            case R.id.user_sign_up_tv_go_privacy:
                WebViewActivity.startWithUrl(this, "https://agreement.example/h5/pages/login/userAgreement?state=1", "隐私政策");
                break;
            case R.id.main_splash_container_login_wechat:
                // Both login paths require the agreement box to be checked. The two links do not.
                if (!mCbAgreement.isChecked()){
                    ToastUtils.showToast("请同意用户协议和隐私政策");
                    return;
                }
                // Without a stored WeChat app key the login cannot start. The code asks the main
                // view model to warm up, and the user has to tap again.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("wechatAppKey"))){
                    ToastUtils.showToast("正在获取数据，请稍后");
                    mainViewModel.warmUp();
                    return;
                }
                if (wechatLoginHelper == null){
                    wechatLoginHelper = new PaymentShareManager(this);
                }
                // Nothing comes back from this call. WxLoginReceiver is what passes a code on to
                // loginViewModel.
                wechatLoginHelper.sendWeChatLogin();
                break;
            case R.id.main_splash_container_login_phone:
                if (!mCbAgreement.isChecked()){
                    ToastUtils.showToast("请同意用户协议和隐私政策");
                    return;
                }
                // The phone screen hosts the same LoginControlFragment, but in phone-login mode.
                launchActivity(LoginByPhoneActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Finishing after the launch takes this login screen out of the back stack.
     */
    private void goToMainAfterDevice(){
        launchActivity(MainActivity.class);
        finish();
    }


    /**
     * Being an inner class, it reads the outer loginViewModel, which is why onDestroy must
     * unregister it.
     */
    public class WxLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("com.torlavex.gamecourse.youke.WXEntryActivity")){
                String code = intent.getStringExtra("wechat_login_code");
                // The log masks the code itself and shows only whether a code was present.
                Logger.debug("微信Code：%s", code != null ? "***" : null);
                // A missing extra passes null to loginWithWechat unchanged.
                loginViewModel.loginWithWechat(code);
            }
        }
    }




    @Override
    public void onDestroy() {
        // This is null only if initViews never ran, and in that case nothing was registered.
        if (localBroadcastManager != null){
            Logger.info("==================解绑=================");
            localBroadcastManager.unregisterReceiver(receiver);
        }
        if (wechatLoginHelper != null){
            wechatLoginHelper.release();
        }
        super.onDestroy();
    }
}
