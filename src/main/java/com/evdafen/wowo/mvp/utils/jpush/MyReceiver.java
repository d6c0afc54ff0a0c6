/*
 * Receives JPush broadcasts and branches on the intent action. Registration ids, custom messages,
 * rich-push callbacks and connection changes are logged. An arriving notification posts a
 * MessageHomePage event on EventBus. An opened notification hands its cleaned extras to
 * startActivityClass, which opens screens. Every broadcast's extras are first rendered by
 * printBundle for the debug log.
 */
package com.evdafen.wowo.mvp.utils.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.utils.L;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";


    /**
     * Does nothing when regId is non-empty. For a null or empty id, it asks JPushInterface for the
     * current registration id and passes it to L.d with the tag.
     */
    public static void getAndSetEXTRA_REGISTRATION_ID(String regId, Context context) {


        if (TextUtils.isEmpty(regId)) {
            L.d(MyReceiver.TAG, "run:--------->registrationId： " + JPushInterface.getRegistrationID(context));
        }
    }

    private static String printBundle(Bundle bundle) {
        // Each key is read with the getter that matches its type: the notification id as an int,
        // the connection change as a boolean, the extras JSON one entry per line, and anything
        // else as a string. For example, extras {"type":2} add the line "key:<extras key>, value:
        // [type - 2]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // Missing or empty extras are logged and skipped, so the JSONObject constructor
                // never gets null.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged, and the remaining keys are still printed.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception from the branches below is caught and dropped without a log, which ends
        // handling of that broadcast.
        try {
            Bundle bundle = intent.getExtras();

            // Runs for every action, before the dispatch below.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                getAndSetEXTRA_REGISTRATION_ID(regId, context);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                // JPushInterface.ACTION_NOTIFICATION_RECEIVED  接收到推送下来的通知
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");

                // getInt returns 0 when the id is absent.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

                // Posted on the default bus, so only subscribers registered there receive it. The
                // extras string may be null.
                EventBus.getDefault().post(new MessageHomePage("刷新通知", extras));
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                String jsonExtra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知:" + jsonExtra);

                // Only non-empty extras go on. extrasStrip removes backslashes before startAffair
                // parses the string.
                if (!TextUtils.isEmpty(jsonExtra)) {
                    jsonExtra = startActivityClass.extrasStrip(jsonExtra);
                    startActivityClass.startAffair(jsonExtra, context);
                }


            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Read straight from the intent, with false as the default when absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }


}
