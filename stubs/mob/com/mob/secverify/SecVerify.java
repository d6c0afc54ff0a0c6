// Stand-in for SecVerify's facade: no carrier one-click login is reachable here, so it reports unsupported and every verification fails, leading the app to its password/SMS login.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;

public class SecVerify {
    public static final int CODE_UNSUPPORTED = 6119001;
    private static final Handler main = new Handler(Looper.getMainLooper());
    public static int timeOut = 4000;
    public static boolean autoFinish = true;
    public static UiSettings uiSettings;
    public static LandUiSettings landUiSettings;
    public static OAuthPageEventCallback.OAuthPageEventResultCallback pageEvents;

    public static boolean isVerifySupport() { return false; }
    public static void setTimeOut(int ms) { timeOut = ms; }
    public static void autoFinishOAuthPage(boolean b) { autoFinish = b; }
    /**
     * Empty body in this stub, whereas SecVerify's finishOAuthPage closes the open one-click login
     * page.
     */
    public static void finishOAuthPage() { }
    public static void setUiSettings(UiSettings s) { uiSettings = s; }
    public static void setLandUiSettings(LandUiSettings s) { landUiSettings = s; }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback c) {
        pageEvents = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        c.initCallback(pageEvents);
    }

    private static VerifyException unsupported() { return new VerifyException(CODE_UNSUPPORTED, "one-click login not available: no carrier verification service"); }

    public static void preVerify(PreVerifyCallback c) { main.post(() -> c.onFailure(unsupported())); }

    public static void verify(PageCallback page, GetTokenCallback token) {
        main.post(() -> {
            VerifyException e = unsupported();
            if (page != null) page.pageCallback(e.getCode(), e.getMessage());
            if (token != null) token.onFailure(e);
        });
    }
}
