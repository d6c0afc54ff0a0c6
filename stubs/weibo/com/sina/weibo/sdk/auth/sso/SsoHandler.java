// Stand-in for the Weibo SDK's SsoHandler: no Weibo client or web login is reachable here, so authorize ends in onWeiboException.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
    private final WeiboAuth auth;

    public SsoHandler(Activity a, WeiboAuth auth) { this.auth = auth; }

    public void authorize(WeiboAuthListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onWeiboException(new WeiboException("Weibo login not available for app key " + auth.appKey)));
    }

    /** No Weibo client is ever started, so there is no activity result to take. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) { }
}
