// Stand-in for the Weibo SDK's WeiboAuth: the app key, redirect URL and scope of an authorisation.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {
    public final String appKey, redirectUrl, scope;

    public WeiboAuth(Context c, String appKey, String redirectUrl, String scope) { this.appKey = appKey; this.redirectUrl = redirectUrl; this.scope = scope; }
}
