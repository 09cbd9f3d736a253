/*
 * Drives Alipay and WeChat SDK calls for one Activity: Alipay and WeChat payments, WeChat login,
 * mini-program launches, and WeChat shares of text, web pages and images. The constructor creates
 * and registers the IWXAPI handle that all WeChat methods send through, and release() unregisters
 * it and drops the Activity. Alipay runs on a worker thread and posts its result map to payHandler
 * on the main looper, which hands a success to the PayCallback set by setCallback and shows toasts
 * for other outcomes.
 */
package app.pay.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.payorder.AliPayResult;
import com.torlavex.gamecourse.data.entity.payorder.PayInfoBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.constants.AppConstants.WechatConfig;
import app.util.ToastUtils;

import java.util.Map;

public class PaymentShareManager {

    public IWXAPI wxApi;
    /**
     * Nulled by release(), after which payHandler skips its cancel and failure toasts.
     */
    public Activity activity;
    public PayCallback callback;

    public static final int MSG_PAY_RESULT = 1;

    public interface PayCallback {
        void onResult(String info);
    }

    /**
     * Bound to the main looper, so results posted from the Alipay worker thread (a Map from
     * PayTask.payV2 in msg.obj) are handled on the UI thread.
     */
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = aliPayResult.getResult();
                    String resultStatus = aliPayResult.getResultStatus();
                    timber.log.Timber.e("resultStatus:%s   resultInfo%s", resultStatus,resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("正在验证,请稍等");
                        // The no-argument Handler takes the current thread's looper, the main one
                        // here, so the callback runs on the UI thread about 250 ms after the
                        // waiting toast; with a null callback the result is only logged.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(resultInfo);
                                }
                            }
                        }, 250);
                    } else if (activity == null) {
                        // Any non-success status after release() ends here with no toast; the
                        // success branch is checked first and needs no Activity.
                        break;
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 gets the cancel toast, and every other status, including a
                        // missing one, gets the failure toast.
                        Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public PaymentShareManager(Activity activity) {
        this.activity = activity;
        wxApi = WXAPIFactory.createWXAPI(activity, WechatConfig.WECHAT_APP_KEY);
        wxApi.registerApp(WechatConfig.WECHAT_APP_KEY);
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * PayTask.payV2 returns only when the Alipay flow ends, so it runs on a new thread and the
     * result comes back through payHandler as a MSG_PAY_RESULT message.
     */
    public void payWithAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the activity field when the thread runs, not when payWithAlipay was
                // called.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信登录授权
     */
    public void sendWeChatLogin() {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态，授权请求后原样带回给第三方
        req.state = "my_app";
        wxApi.sendReq(req);
    }

    /**
     * Only appId comes from local config; the other PayReq fields are copied unchanged from the
     * PayInfoBean. Below the API level checked by isPaySupported, only a toast is shown.
     */
    public void payWithWeChat(PayInfoBean infoBean) {
        if (isPaySupported()) {
            PayReq request = new PayReq();
            request.appId = WechatConfig.WECHAT_APP_KEY;
            request.partnerId = infoBean.getWxPayPartnerId();
            request.prepayId = infoBean.getWxPayPrepayId();
            request.nonceStr = infoBean.getWxPayNonceStr();
            request.timeStamp = infoBean.getWxPayTimeStamp();
            request.packageValue = infoBean.getWxPayPackage();
            request.sign = infoBean.getWxPaySign();
            wxApi.sendReq(request);
        } else {
            ToastUtils.showToast("您的微信版本过低，暂时无法使用微信支付");
        }
    }

    /**
     * rcResult is appended as-is to the page path, e.g. "abc" gives
     * pages/payIndex/payIndex?rc_result=abc.
     */
    public void launchMiniProgram(String userName, String rcResult) {
        timber.log.Timber.d("userName %s   path %s", userName, rcResult);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = "pages/payIndex/payIndex?rc_result=" + rcResult; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    /**
     * The null checks allow repeated calls; wxApi and callback are kept, so a late Alipay success
     * still reaches the callback.
     */
    public void release() {
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * 微信分享文本
     */
    public void shareText(final int scene, String text) {
        //初始化一个 WXTextObject 对象，填写分享的文本内容
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("text");
        req.message = msg;
        // Only SCENE_SESSION maps to a chat; any other value, such as SCENE_FAVORITE (2), goes to
        // the timeline.
        req.scene = scene == ShareDialog.SCENE_SESSION ?
                SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口发送数据到微信
        wxApi.sendReq(req);
    }

    /**
     * 微信分享网页
     *
     * @param scene       发送到哪里
     * @param webpageUrl  网页地址
     * @param title       标题
     * @param description 说明
     * @param thumbBitmap 图标
     */
    public void shareWebpage(int scene, String webpageUrl, String title, String description,
                             Bitmap thumbBitmap) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        // A null thumbnail falls back to the launcher icon decoded from the Activity's resources,
        // so this needs an Activity that release() has not cleared.
        if (thumbBitmap == null) {
            thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }
        msg.setThumbImage(thumbBitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A bare timestamp, without the type prefix that buildTransactionId adds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == ShareDialog.SCENE_SESSION ?
                SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * 微信分享图片
     *
     * @param scene 可选值0 或者 1
     * @param image 要分享的图片
     */
    public void shareImage(int scene, Bitmap image) {

        WXImageObject imageObject = new WXImageObject(image);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        req.scene = scene == ShareDialog.SCENE_SESSION ?
                SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * Prefixes the current millisecond time with type, e.g. "img" at 12345 gives "img12345"; a
     * null type yields the time alone, and two calls in one millisecond give equal ids.
     */
    private String buildTransactionId(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    // lowest WeChat API level that supports payment
    private boolean isPaySupported() {
        // Queries the installed client on each call rather than caching the level.
        return wxApi.getWXAppSupportAPI() >= 570425345;
    }


    private void onAuthResult(Map<String, Object> result) {

    }

    private void onAlipayResult(Map<String, Object> result) {

    }
}
