// Stand-in for the QQ SDK's QQAuth: no QQ client or login service is reachable here, so no session exists and login ends in onError.
package com.tencent.connect.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQAuth {
    private final String appId;

    private QQAuth(String appId) { this.appId = appId; }

    public static QQAuth createInstance(String appId, Context c) { return new QQAuth(appId); }

    /**
     * Always false in this stub; the QQ SDK reports its saved session.
     */
    public boolean isSessionValid() { return false; }

    public int login(Activity a, String scope, IUiListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onError(new UiError(-6, "QQ login not available", "appId " + appId + ": no QQ client or service")));
        return 0;
    }
}
