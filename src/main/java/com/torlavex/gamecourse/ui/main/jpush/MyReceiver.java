/*
 * Handles broadcasts from the JPush SDK by switching on the intent action. Every action first logs
 * the full extras through describeBundle. Most branches only log. A custom message is also handed
 * to onMessageReceived with the same bundle, and an opened notification parses the JSON in its
 * extra to start one of two screens. describeBundle is static and keeps no state, so it can format
 * any extras bundle for logging.
 */
package com.torlavex.gamecourse.ui.main.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    public static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown below, such as from a missing extra or a malformed payload, ends
        // handling of this broadcast and is logged.
        try {
            Bundle bundle = intent.getExtras();
            // This runs before the action check, so the extras are formatted even for actions that
            // end in the unhandled branch.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only logged here and is not stored.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                onMessageReceived(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The extra must be a JSON object with an integer "type" and a "targetId". A
                // missing key or non-JSON text throws JSONException, which the outer catch logs,
                // so no screen opens. Example: {"type":2,"targetId":"17"} opens the message detail
                // screen with id "17".
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                int type = jsonObject.getInt("type");
                String id = jsonObject.getString("targetId");
                Log.e(TAG, "type: %s   id:%s" + type + id);
                // Only types 1 and 2 start a screen; any other type is logged and nothing else
                // happens.
                if (type == 1) {//直播
                    Intent intent1 = new Intent(context, LiveListActivity.class);
                    intent1.putExtra("id", id);
                    // NEW_TASK is required because a receiver's context is not an Activity.
                    // CLEAR_TOP drops activities stacked above an existing instance of the target
                    // in its task.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                } else if (type == 2) {//消息通知
                    Intent intent1 = new Intent(context, MessageNoticeDetailsActivity.class);
                    intent1.putExtra("id", id);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed for " + intent.getAction(), e);
        }

    }

    // 打印所有的 intent extra 数据
    public static String describeBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // The bundle must be non-null, because keySet is called on it directly.
        for (String key: bundle.keySet()) {
            // These two keys are read with typed getters because they hold an int and a boolean.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line, in the order the JSONObject
                    // iterator gives. Example: {"type":1,"targetId":"8"} adds
                    // "key:cn.jpush.android.EXTRA, value: [type - 1]" and a matching targetId
                    // line. On a parse error only the error is logged, and the other bundle keys
                    // are still formatted.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other values go through string concatenation, so a null value prints as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void onMessageReceived(Context context, Bundle bundle) {
    }

}
