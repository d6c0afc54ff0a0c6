/*
 * ACTION_DIAL only puts the number into the dialer and does not place the call, so no call
 * permission is needed.
 */
package com.evdafen.wowo.mvp.utils.Phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with a phone number.
 */
public class phoneUtils {
    public static void startPhone(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // This flag lets the dialer start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
