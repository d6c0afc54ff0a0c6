// Stand-in for OpenInstall: no attribution server, so an install carries empty data; a wake-up link's own query parameters become its data (as JSON).
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import org.json.JSONObject;

public class OpenInstall {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void getInstall(AppInstallAdapter a) { main.post(() -> a.onInstall(new AppData("", ""))); }

    public static boolean getWakeUp(Intent i, AppWakeUpAdapter a) {
        Uri u = i == null ? null : i.getData();
        if (u == null || u.isOpaque()) return false;
        JSONObject data = new JSONObject();
        try { for (String k : u.getQueryParameterNames()) data.put(k, u.getQueryParameter(k)); } catch (Exception ignored) { }
        main.post(() -> a.onWakeUp(new AppData("", data.toString())));
        return true;
    }
}
