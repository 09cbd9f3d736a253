/*
 * Receives WeChat SDK callbacks for sign-in, message sharing and mini-program launches, reacts to
 * each, and then closes itself. onCreate and onNewIntent pass the launching intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onResp switches on the
 * error code first and then on the response type. A successful sign-in is relayed as a local
 * broadcast carrying the auth code, and a successful share triggers injection and a bind call on
 * WechatViewModel. A successful mini-program launch checks its extra message for payment success.
 * Every path through onResp ends in finish().
 */
package com.torlavex.gamecourse.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlavex.gamecourse.data.entity.payorder.PayInfoBean;
import com.torlavex.gamecourse.ui.order.activity.OrderListActivity;
import com.torlavex.gamecourse.ui.order.activity.PayResultActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.WechatViewModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.constants.AppConstants;
import app.util.ToastUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    public static final String TAG = "WXEntryActivity";
    //用于广播
    public static final String WX_ENTRY_ACTION = "com.torlavex.gamecourse.youke.WXEntryActivity";
    /**
     * Key under which the auth code is stored in that broadcast.
     */
    public static final String EXTRA_LOGIN_CODE = "wechat_login_code";
    public static final int REQUEST_CODE = 553779201;
    public IWXAPI wxApi;
    /**
     * Set only by the AndroidInjection.inject call in the share branch of onResp, and null before
     * that call.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public WechatViewModel wechatViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.WechatConfig.WECHAT_APP_KEY, false);
        wxApi.registerApp(AppConstants.WechatConfig.WECHAT_APP_KEY);
        // Dispatches the intent that started this activity; the SDK reports the result through
        // onReq or onResp.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        Timber.d("======onDestroy===========");
        // The null check covers an onDestroy that runs before onCreate has assigned wxApi.
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Timber.d("========onNewIntent============");
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so getIntent returns the new one; it is then
        // dispatched the same way as in onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.d("========onReq============");
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("===========onResp===========%s", resp.toString());

        // The outer switch picks the outcome (success, user cancel or any other code), and the
        // inner switch picks the request type.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                    /*
                    本回调通过sendReq()方法发送COMMAND_SENDAUTH请求之后响应，
                    使用第三方授权登录时，需要使用该回调获取code参数
                    */
                        String code = ((SendAuth.Resp) resp).code;
                        // A local broadcast reaches only receivers registered in this app;
                        // sendBroadcast returns false when none is registered, and that result is
                        // logged.
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                        Intent intent = new Intent();
                        intent.setAction(WX_ENTRY_ACTION);
                        intent.putExtra(EXTRA_LOGIN_CODE, code);
                        boolean sendResult = localBroadcastManager.sendBroadcast(intent);
                        Timber.d("sendBroadcast:%s", sendResult);
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        // Injection happens here, not in onCreate, so viewModelFactory is filled
                        // just before it is needed and only in this branch.
                        dagger.android.AndroidInjection.inject(this);
                        // The view model is scoped to this activity, and finish() closes the
                        // activity right after bindWechat is called.
                        wechatViewModel = ViewModelProviders.of(this, viewModelFactory).get(WechatViewModel.class);
                        ToastUtils.showToast("分享成功");
                        wechatViewModel.bindWechat();
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        //支付回调
                        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                        String extraData = launchMiniProResp.extMsg;
                        Timber.d("extraData %s", extraData);
                        // extMsg is compared with "true" ignoring case; any other value, including
                        // null, takes the not-paid branch.
                        if ("true".equalsIgnoreCase(extraData)) {
                            ToastUtils.showToast("支付成功");
                            // The order details come from PayInfoBean.getDataForWechat, not from
                            // the response, which only tells whether payment happened.
                            PayInfoBean payInfoBean = PayInfoBean.getDataForWechat();
                            PayResultActivity.start(this, payInfoBean.getGoodsId(), payInfoBean.getGoodsType(),
                                    payInfoBean.getHotParams(), payInfoBean.getOrderNo());
                        } else {
                            ToastUtils.showToast("用户未支付");
                        }
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ToastUtils.showToast("登录取消");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ToastUtils.showToast("分享取消");
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        ToastUtils.showToast("取消支付");
                        // A cancelled mini-program payment opens the order list before this
                        // activity finishes.
                        Intent intent = new Intent(this, OrderListActivity.class);
                        startActivity(intent);

                        break;
                    default:
                        break;
                }
                break;
            default:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ToastUtils.showToast("分享失败");
                        break;
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ToastUtils.showToast("登录失败");
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        ToastUtils.showToast("支付失败");
                        break;
                    default:
                        break;
                }
                break;
        }
        // Reached after every branch, so no callback leaves this activity on screen.
        finish();
    }
}
