/*
 * Stores and restores a Weibo token's uid, token string and expiry time in one private preferences
 * file; readAccessToken gives back what writeAccessToken last saved.
 */
package com.evdafen.wowo.sns;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token in the app's preferences between logins.
 */
public class AccessTokenKeeper {
    private static final String PREFS = "com_weibo_sdk_android";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // A null context or token writes nothing and keeps any token already saved.
        if (context == null || token == null) {
            return;
        }
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a read right after sees the new token.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .putLong("expires_in", token.getExpiresTime())
                .apply();
    }

    public static Oauth2AccessToken readAccessToken(Context context) {
        Oauth2AccessToken token = new Oauth2AccessToken();
        // Never returns null: with no context, or nothing saved, the token has an empty uid and
        // token and an expiry of 0.
        if (context == null) {
            return token;
        }
        SharedPreferences p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        token.setUid(p.getString("uid", ""));
        token.setToken(p.getString("access_token", ""));
        token.setExpiresTime(p.getLong("expires_in", 0));
        return token;
    }
}
