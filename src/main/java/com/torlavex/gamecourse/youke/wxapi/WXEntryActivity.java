/*
 * Receives WeChat SDK callbacks for login, mini-program payment and message sharing, and turns
 * each result into a toast, a local broadcast or a new screen. onCreate and onNewIntent both pass
 * the current intent to the SDK's handleIntent, which calls back onReq or onResp on this activity.
 * onResp branches first on the error code and then on the response type. Every onResp path ends in
 * finish(), so the activity lasts for a single callback. The login code reaches the rest of the
 * app only as a local broadcast carrying ACTION_WECHAT_RESULT and EXTRA_LOGIN_CODE.
 */
package com.torlavex.gamecourse.youke.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.constants.AppConstants;
import app.util.ToastUtils;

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

import javax.inject.Inject;

import timber.log.Timber;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    public static final String ACTION_WECHAT_RESULT =
        "com.torlavex.gamecourse.youke.WXEntryActivity";
    public static final String EXTRA_LOGIN_CODE = "wechat_login_code";

    public static final String TAG = "WXEntryActivity";

    /**
     * Created in onCreate. onNewIntent uses it without a null check, so it relies on onCreate
     * having run first.
     */
    public IWXAPI api;

    /**
     * Injected only in the share-success branch of onResp, not in onCreate, so on every other path
     * this field and wechatViewModel stay null.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public WechatViewModel wechatViewModel;

    public static final int REQUEST_CODE = 0x21020001;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WechatConfig.WECHAT_APP_KEY, false);
        api.registerApp(AppConstants.WechatConfig.WECHAT_APP_KEY);
        // Hands the launching intent to the SDK, which reports what it holds through onReq or
        // onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        Timber.d("======onDestroy===========");
        if (null != api) {
            // Pairs with the registerApp call in onCreate.
            api.unregisterApp();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Timber.d("========onNewIntent============");
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this newest one rather than the
        // launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.d("========onReq============");
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("===========onResp===========%s", resp.toString());
        // The outcome is checked first, and the request kind second, so the same type maps to
        // different toasts in each outer branch.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // The COMMAND_SENDAUTH case guarantees the response is a SendAuth.Resp,
                        // which carries the login code.
                        String code = ((SendAuth.Resp) resp).code;
                        Intent intent = new Intent();
                        intent.setAction(ACTION_WECHAT_RESULT);
                        intent.putExtra(EXTRA_LOGIN_CODE, code);
                        LocalBroadcastManager broadcastManager =
                            LocalBroadcastManager.getInstance(this);
                        // LocalBroadcastManager.sendBroadcast returns true only if some receiver
                        // matched the action, so this log shows whether anyone was listening for
                        // the code.
                        Timber.d("sendBroadcast:%s", broadcastManager.sendBroadcast(intent));
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        String extra = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                        Timber.d("extraData %s", extra);

                        // Calling equalsIgnoreCase on the literal also handles a null extMsg,
                        // which, like any text other than "true", is treated as unpaid.
                        if ("true".equalsIgnoreCase(extra)) {
                            ToastUtils.showToast("支付成功");
                            // The order details for the result screen come from
                            // PayInfoBean.getDataForWechat, not from the WeChat response.
                            PayInfoBean data = PayInfoBean.getDataForWechat();
                            PayResultActivity.start(this, data.getGoodsId(), data.getGoodsType(),
                                data.getHotParams(), data.getOrderNo());
                        } else {
                            ToastUtils.showToast("用户未支付");
                        }

                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        // Injection runs here, just before viewModelFactory is read, because
                        // nothing earlier in this class fills it.
                        dagger.android.AndroidInjection.inject(this);
                        wechatViewModel = ViewModelProviders.of(this, viewModelFactory)
                            .get(WechatViewModel.class);
                        ToastUtils.showToast("分享成功");
                        wechatViewModel.bindWechat();
                        break;
                    default:
                        break;
                }
                break;
            // When the user cancels a mini-program payment, the order list is also opened. The
            // other cancels only show a toast.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        ToastUtils.showToast("取消支付");
                        startActivity(new Intent(this, OrderListActivity.class));
                        break;
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ToastUtils.showToast("登录取消");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ToastUtils.showToast("分享取消");
                        break;
                }
                break;

            // Any error code other than OK or user-cancel ends up here.
            default:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ToastUtils.showToast("登录失败");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ToastUtils.showToast("分享失败");
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        ToastUtils.showToast("支付失败");
                        break;
                }
                break;
        }

        // Reached after every branch, including the types that no case matches.
        finish();
    }
}
