// Stand-in for JPush's JPushInterface: records init; no push server issues a registration id (it stays ""); deliver() hands a push to the app's receivers as the SDK would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION",
            ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED",
            ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED",
            ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED",
            ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK",
            ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION",
            EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID",
            EXTRA_MESSAGE = "cn.jpush.android.MESSAGE",
            EXTRA_EXTRA = "cn.jpush.android.EXTRA",
            EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID",
            EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    public static boolean initialized;
    private static String registrationId = "";

    /**
     * Only sets the flag, with no push connection or registration as in the real SDK.
     */
    public static void init(Context c) { initialized = true; }

    public static String getRegistrationID(Context c) { return registrationId; }

    /** Broadcasts a push (one of the ACTION_ constants, with EXTRA_ extras) to this app's receivers; ACTION_REGISTRATION_ID also sets the id. */
    public static void deliver(Context c, String action, Bundle extras) {
        if (ACTION_REGISTRATION_ID.equals(action) && extras != null) registrationId = extras.getString(EXTRA_REGISTRATION_ID, "");
        Intent i = new Intent(action).setPackage(c.getPackageName());
        if (extras != null) i.putExtras(extras);
        c.sendBroadcast(i);
    }
}
