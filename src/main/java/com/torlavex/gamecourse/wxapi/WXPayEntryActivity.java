/*
 * Handles WeChat Pay results. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls back onResp with the outcome or onReq for a request, which is only logged. onResp
 * shows one toast per recognised result code. The activity also holds a main-looper Handler and a
 * lazily created LoadingDialog that showLoading and dismissLoading share.
 */
package com.torlavex.gamecourse.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.constants.AppConstants;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import timber.log.Timber;

/**
 * Receives WeChat Pay results. Success, failure and cancel close the activity here.
 */
public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    public Handler handler;
    /**
     * Created on the first showLoading call and reused afterwards, so calling dismissLoading
     * before any showLoading does nothing.
     */
    public LoadingDialog loadingDialog;

    /**
     * 关闭加载loading
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载loading
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler(Looper.getMainLooper());

        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.WechatConfig.WECHAT_APP_KEY);

        wxApi.registerApp(AppConstants.WechatConfig.WECHAT_APP_KEY);
        // Registration comes first, then the launching intent is dispatched so the SDK can call
        // onResp or onReq.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has assigned wxApi.
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Timber.d("onReq%s", baseReq.toString());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Dispatched after setIntent, so getIntent reflects the latest intent, in the same way as
        // in onCreate.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.d("onResp%s", baseResp.toString());
        // Per the SDK codes, 0 is success, -1 an error and -2 a user cancel. Each of these
        // finishes the activity, and any other code is ignored.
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
