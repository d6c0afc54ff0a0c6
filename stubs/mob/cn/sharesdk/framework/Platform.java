// Stand-in for ShareSDK's Platform: no platform client or service is reachable here, so authorisation and sharing end in onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8, ACTION_SHARE = 9, SHARE_WEBPAGE = 4;

    public static class ShareParams {
        public final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String s) { values.put("title", s); }
        public void setTitleUrl(String s) { values.put("titleUrl", s); }
        public void setText(String s) { values.put("text", s); }
        public void setImageUrl(String s) { values.put("imageUrl", s); }
        public void setUrl(String s) { values.put("url", s); }
        public void setSite(String s) { values.put("site", s); }
        public void setSiteUrl(String s) { values.put("siteUrl", s); }
        public void setComment(String s) { values.put("comment", s); }
        public void setShareType(int t) { values.put("shareType", t); }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    Platform(String name) { this.name = name; }

    public String getName() { return name; }
    public PlatformDb getDb() { return db; }
    /**
     * Always false in this stub, so no platform ever looks authorised; ShareSDK's Platform answers
     * from its stored authorisation.
     */
    public boolean isAuthValid() { return false; }
    /**
     * Empty body in this stub, whereas ShareSDK's removeAccount clears the platform's stored
     * authorisation.
     */
    public void removeAccount(boolean removeCookie) { }
    public void SSOSetting(boolean disable) { sso = !disable; }
    public void setPlatformActionListener(PlatformActionListener l) { listener = l; }

    public void showUser(String account) { fail(ACTION_USER_INFOR, name + (sso ? " client" : " authorisation service") + " not available"); }
    public void share(ShareParams p) { fail(ACTION_SHARE, name + " client not available"); }

    private void fail(int action, String msg) {
        PlatformActionListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, new Throwable(msg)));
    }
}
