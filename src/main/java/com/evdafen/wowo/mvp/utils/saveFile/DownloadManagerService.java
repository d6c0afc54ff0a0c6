/*
 * Started service that reads a url and a version key from its start intent and hands them to a
 * background worker. Each start overwrites the data and url fields, logs the data extra, and, when
 * a url is present, turns the key into a stored version through SpUtils before starting a new
 * thread. The worker derives a name from the url's last path segment through getAdSpName. Binding
 * throws, so the service can only be driven by start commands.
 */
package com.evdafen.wowo.mvp.utils.saveFile;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;

public class DownloadManagerService extends Service {
    /**
     * Last values taken from a start intent; getStringExtra gives null for a missing extra, so
     * data and url can become null here.
     */
    String data = "默认数据";
    String url = "";
    boolean runing = true;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can be handed a null intent, which carries nothing to read.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        data = intent.getStringExtra("data");
        L.e(getClass(), data);
        WifiManager mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        url = intent.getStringExtra("url");
        // With no url the start command only logs; no worker thread is started.
        if (!TextUtils.isEmpty(url)) {
            String VersionCode = intent.getStringExtra("VersionCode");
            if (!TextUtils.isEmpty(VersionCode)) {
                // The extra is used as a preference key, and the stored value, default 0, replaces
                // it as a string.
                VersionCode = SpUtils.get(VersionCode, 0).toString();
            } else {
                VersionCode = "0";
            }
            // Every start command with a url spawns its own thread; earlier threads are not
            // stopped or waited for.
            startDownload(VersionCode, url);
        }

        // The superclass result decides whether the system restarts this service after it is
        // killed.
        return super.onStartCommand(intent, flags, startId);
    }

    public static String getAdSpName(String link) {
        String spName = "";
        if (TextUtils.isEmpty(link)) {
            return spName;
        }
        String[] split = link.split("/");
        // Needs a slash in the link: "a/b.apk" gives "b.apk", a link ending in "/" gives "", and a
        // link with no slash gives "".
        if (split.length > 1) {
            spName = split[split.length - 1];
        }
        return spName;
    }

    /**
     * Parameters are final so the anonymous Runnable can capture them.
     */
    private void startDownload(final String VersionCode, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; an empty name stops the worker before anything else
                // happens.
                String adSpName = getAdSpName(url);
                if (TextUtils.isEmpty(adSpName)) {
                    return;
                }
            }
        }).start();
    }

    @Override
    public void onCreate() {
        // Lifecycle logging through L; onCreate runs once before the first onStartCommand of a
        // service instance.
        L.e(getClass(), "创造");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        L.e(getClass(), "关闭");
        super.onDestroy();

    }

}
