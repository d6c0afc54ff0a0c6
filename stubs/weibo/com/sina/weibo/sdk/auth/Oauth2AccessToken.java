// Stand-in for the Weibo SDK's Oauth2AccessToken: a token valid while it is set and not expired.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String token = "", uid = "";
    private long expiresTime;

    public static Oauth2AccessToken parseAccessToken(Bundle b) {
        Oauth2AccessToken t = new Oauth2AccessToken();
        if (b != null) {
            t.token = b.getString("access_token", "");
            t.uid = b.getString("uid", "");
            try { t.expiresTime = System.currentTimeMillis() + Long.parseLong(b.getString("expires_in", "0")) * 1000; } catch (NumberFormatException ignored) { }
        }
        return t;
    }

    public boolean isSessionValid() { return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime; }
    public String getToken() { return token; }
    public void setToken(String t) { token = t; }
    public String getUid() { return uid; }
    public void setUid(String u) { uid = u; }
    public long getExpiresTime() { return expiresTime; }
    public void setExpiresTime(long t) { expiresTime = t; }
}
