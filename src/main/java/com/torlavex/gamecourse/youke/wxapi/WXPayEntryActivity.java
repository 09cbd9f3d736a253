/*
 * Registers with the WeChat SDK and sends the launching intent, and any later one, into this
 * activity's onReq and onResp callbacks, where payment outcomes become toasts. The loading dialog
 * is built on its first show and then reused. dismissLoadingDialog does nothing before that first
 * show.
 */
package com.torlavex.gamecourse.youke.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.constants.AppConstants;
import app.ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

/**
 * Receives payment results from WeChat. It closes itself on success and on the two error codes it handles.
 */
public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    /**
     * Null until showLoadingDialog first runs. After that, the same dialog instance is shown and
     * dismissed again.
     */
    public LoadingDialog loadingDialog;
    public Handler handler;

    public IWXAPI api;

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so anything posted to it runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // This uses the two-argument factory overload, unlike the three-argument call in
        // WXEntryActivity.
        api = WXAPIFactory.createWXAPI(this, AppConstants.WechatConfig.WECHAT_APP_KEY);

        api.registerApp(AppConstants.WechatConfig.WECHAT_APP_KEY);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        // The SDK is unregistered after super.onDestroy, matching the registerApp call in
        // onCreate.
        super.onDestroy();
        if (api != null) {
            api.unregisterApp();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only logged. Nothing here finishes the activity for them.
        Timber.d("onReq%s", baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.d("onResp%s", baseResp.toString());

        // Codes 0, -1 and -2 show a message and finish. Any other code leaves the activity open.
        switch (baseResp.errCode) {
            case 0:
                ToastUtils.showToast("支付成功");
                finish();
                break;
            case -1:
                ToastUtils.showToast("支付失败");
                finish();
                break;
            case -2:
                ToastUtils.showToast("取消支付");
                finish();
                break;
        }
    }
}
