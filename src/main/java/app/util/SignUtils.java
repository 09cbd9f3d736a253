/*
 * Signs a request. The stored token and deviceId, when non-empty, are added to the params map, and
 * every entry is joined as key=value& in the map's iteration order. The trailing & is dropped,
 * SIGN_KEY is appended, and SignUtil.encode of that string goes into the sign header alongside the
 * token and deviceId headers.
 */
package app.util;

import android.text.TextUtils;

import app.store.PreferenceHelper;

import okhttp3.Request;

import java.util.Map;

import app.util2.SignUtil;

/**
 * description: 接口请求的签名工具类
 */
public class SignUtils {
    public static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";


    public static void signParams(Map<String, Object> params, Request.Builder builder) {

        StringBuilder sb = new StringBuilder();
        String token = PreferenceHelper.getInstance().getString("token");
        String deviceId = PreferenceHelper.getInstance().getString("deviceId");
        // params is modified in place, so the caller's map also gains these entries.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("deviceId", deviceId);
        }
        // Each value must be non-null, since toString is called on it, and the signature follows
        // the map's iteration order.
        for (String key : params.keySet()) {
            String value = params.get(key).toString();
            sb.append(key)
                    .append("=")
                    .append(value)
                    .append("&");
        }
        // Needs at least one entry; with none, length - 1 is -1 and substring throws. For params
        // {a=1} plus token t, this gives a=1&token=t when iterated in that order.
        String str = sb.substring(0, sb.length() - 1);
        String signStr = str + SIGN_KEY;

        String sign = SignUtil.encode(signStr);
        builder.header("token", token);
        builder.header("deviceId", deviceId);
        builder.header("sign", sign);

        timber.log.Timber.d("signStr:%s ", str);
    }
}
