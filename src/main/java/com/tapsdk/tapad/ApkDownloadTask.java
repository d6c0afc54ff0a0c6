/*
 * Downloads an ad's APK through a list of candidate URLs, checks the finished file, and reports
 * progress and outcome as DownloadEvent objects. startDownload removes a stale cached APK and
 * picks the first unexpired URL via pickValidUrl. It then checks storage on
 * TaskExecutors.ioExecutor, builds downloadRequest in prepareRequest, and registers the anonymous
 * listener and optional DownloadNotification with DownloadListenerRegistry. The listener's end
 * callback maps each end cause to an error code or hands a completed download to
 * onDownloadFinished; both failure paths call tryNextUrl, which advances retryIndex and reruns the
 * whole start sequence. Results travel as Message objects to handler on the main looper, which
 * turns them into dispatched events, while the cache directory lives in one static field shared by
 * every task.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.ApkNotificationReceiver;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.ActivityUtils;
import app.ads2.ApkFileNameUtil;
import app.ads2.AppContextHolder;
import app.ads2.DeviceUtils;
import app.ads2.KeyValueStore;
import app.ads2.NotificationTimerTask;
import app.ads2.Outcome;
import app.ads2.a5;
import app.ads2.fa;
import app.ads2.fk;
import app.ads2.g5;
import app.ads2.ni;
import app.ads2.u1;
import app.ads2.wf;
import app.ads2.z5;

/**
 * 广告直接下载任务
 */
public final class ApkDownloadTask {
    /** 广告信息 */
    public final AdInfo adInfo;
    /** 下载请求 */
    public ni downloadRequest;
    /** 下载链接索引 */
    public int retryIndex = 0;
    /** 下载事件监听器 */
    public DownloadListenerAdapter downloadListener;
    /** 下载通知 */
    public DownloadNotification downloadNotification;
    /** 是否启用下载通知 */
    public boolean notificationEnabled = false;
    /** 进度计时器 */
    public Timer progressTimer;
    /** 请求开始时间戳(秒) */
    public final long startTimeSeconds;
    /** ApplicationContext */
    public final Context appContext;
    /** Context */
    public final WeakReference<Context> contextRef;
    /** 下载进度 */
    public final AtomicInteger progressCount;
    /** 运行标记 */
    public final AtomicBoolean running;
    /** 下载目录 */
    public static String cacheDir;
    /** 是否连接文件服务器 */
    public final AtomicInteger connectCount;
    /** 取消请求标记 */
    public final AtomicBoolean cancelRequested;
    /** 启动方式 */
    public int launchMode = 0;

    /**
     * constructor for normal download case.
     */
    public ApkDownloadTask(@NonNull Context context, @NonNull AdInfo adInfo) {
        // Records creation time in whole seconds; pickValidUrl adds it to URL expire times given
        // as offsets rather than absolute timestamps, so it must be set before any URL is chosen.
        this.startTimeSeconds = System.currentTimeMillis() / 1000;
        this.progressCount = new AtomicInteger(0);
        this.running = new AtomicBoolean(false);

        this.connectCount = new AtomicInteger(0);
        this.cancelRequested = new AtomicBoolean(false);

        this.adInfo = adInfo;
        // Both constructors enable the notification, so startDownload creates a
        // DownloadNotification unless this field is later switched off.
        this.notificationEnabled = true;
        this.appContext = context.getApplicationContext();
        // The weak reference to the caller's context is read only by onDownloadFinished to test
        // whether its Activity is still alive; broadcasts, network and storage checks use the
        // application context.
        this.contextRef = new WeakReference<>(context);
        // Fills the static cacheDir now, because prepareRequest reads cacheDir directly instead of
        // calling getDownloadDir.
        initDownloadDir(context);
        // Builds the single listener object here; later ensureListener calls return early, so
        // registrations and removals always refer to the same instance.
        ensureListener();
    }

    /**
     * constructor without a context reference; the task runs in launch mode 1.
     */
    public ApkDownloadTask(Context context, @NonNull AdInfo adInfo, @NonNull int flag) {
        // 初始化默认变量
        this.startTimeSeconds = System.currentTimeMillis() / 1000;
        this.progressCount = new AtomicInteger(0);
        this.running = new AtomicBoolean(false);

        this.connectCount = new AtomicInteger(0);
        this.cancelRequested = new AtomicBoolean(false);

        this.adInfo = adInfo;
        this.notificationEnabled = true;
        // In launch mode 1 with a null contextRef, onDownloadFinished never adds the native-alive
        // flag and startDownload does not reattach the listener to an already existing request.
        this.launchMode = 1;
        this.appContext = context.getApplicationContext();
        this.contextRef = null;
        initDownloadDir(context);
        ensureListener();
    }

    /**
     * 下载事件监听器注册表
     */
    public static final class DownloadListenerRegistry {
        /**
         * Every task reaches this registry through SingletonHolder, so all listener registrations
         * go through this one listenerManager.
         */
        public final fk listenerManager = new fk();

        /**
         * 查询指定的下载请求是否已注册指定的事件监听器
         *
         * @param task     下载请求
         * @param listener 下载事件监听器
         * @return 下载请求是否已注册指定的事件监听器
         */
        public final boolean hasListener(@NonNull ni task, @NonNull DownloadListenerAdapter listener) {
            fk dispatcher = this.listenerManager;
            // Reads dispatcher.a under the lock of the same listenerManager object, keyed by the
            // task's b value; a key with no list yields false.
            synchronized (dispatcher) {
                ArrayList<fa> listenerList = dispatcher.a.get(task.b);
                return listenerList == null ? false : listenerList.contains(listener);
            }
        }

        public static final class SingletonHolder {
            /**
             * Holder-class initialisation creates the single registry lazily on first access,
             * guarded by class loading.
             */
            public static final DownloadListenerRegistry instance = new DownloadListenerRegistry();
        }
    }

    // Returns the destination APK file for the ad
    public static File getApkFile(@NonNull Context context, @NonNull AdInfo adInfo) {
        // Uses the same ApkFileNameUtil name that prepareRequest stores in downloadRequest.r, so
        // this points at the file a download of this ad writes.
        String fileName = ApkFileNameUtil.getFileName(adInfo);
        return new File(getDownloadDir(context) + File.separator + fileName);
    }

    // Returns the last cached APK whose name starts with the given prefix
    public static File findApkFile(Context context, String upperVersionName) {
        context = context.getApplicationContext();
        String dir = getDownloadDir(context);
        File[] apkFiles;
        try {
            File file = new File(dir);
            if (file.exists() && file.isDirectory()) {
                // A file matches only when the prefix is non-empty, the name starts with it and
                // ends in ".apk"; a null or empty prefix matches nothing, giving null.
                // startDownload passes the package name here.
                apkFiles = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if (upperVersionName != null &&
                                upperVersionName.length() > 0 &&
                                filename.startsWith(upperVersionName) &&
                                filename.endsWith(".apk")) {
                            return true;
                        }
                        return false;
                    }
                });

                if (apkFiles != null && apkFiles.length > 0) {
                    // File.listFiles promises no order, so with several matches the file returned
                    // is whichever the file system lists last, not necessarily the newest.
                    return apkFiles[apkFiles.length - 1];
                }
            }
        } catch (Exception ignored) {
            // Any exception, such as a SecurityException while listing, is swallowed and the
            // method falls through to null.
            ignored.getMessage();
        }
        return null;
    }

    // Deletes all cached APK files in the download directory
    public static void deleteApkFiles(@NonNull Context context) {
        context = context.getApplicationContext();
        String dir = getDownloadDir(context);
        File[] apkFiles;
        try {
            File file = new File(dir);
            if (file.exists() && file.isDirectory()) {
                // Every ".apk" in the shared download directory is removed, including finished
                // downloads of other ads; checkStorage calls this to free space before measuring
                // again.
                apkFiles = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        return filename.endsWith(".apk");
                    }
                });
                if (apkFiles != null) {
                    for (File item : apkFiles) {
                        // The result of delete is ignored, so files that cannot be removed stay
                        // without any report.
                        item.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 尝试使用下一条目下载地址
     */
    public static boolean tryNextUrl(ApkDownloadTask task) {
        // Advancing first makes pickValidUrl search after the URL that just failed; with three
        // entries and retryIndex 0, the search restarts at index 1 and skips null or expired
        // entries from there.
        task.retryIndex++;
        ApkUrlInfo u = task.pickValidUrl();
        // False means the list is exhausted or holds only expired entries, and the caller must
        // report the failure itself.
        if (u == null || TextUtils.isEmpty(u.url)) {
            return false;
        }
        if (task.downloadRequest != null) {
            String adTag = task.downloadRequest.r != null ? task.downloadRequest.r.toString() : "";
            final int total = task.adInfo.appInfo.apkUrlInfoList != null ? task.adInfo.appInfo.apkUrlInfoList.size() : 0;

            // Event type 5 carries the failed request's file-name tag and is sent before the
            // retry; it is skipped when no request was built yet.
            DownloadEvent.DownloadEventBuilder b3 = new DownloadEvent.DownloadEventBuilder(5, adTag);
            DownloadEventDispatcher.getInstance().dispatch(new DownloadEvent(b3));
        }
        // Reruns the whole startDownload sequence, including cache cleanup and network and storage
        // checks; its own pickValidUrl call lands on the same index, since retryIndex already
        // points at the chosen entry.
        task.startDownload();
        return true;
    }

    /**
     * 准备下载请求，补充参数
     */
    public static boolean prepareRequest(ApkDownloadTask task, ApkUrlInfo u) {
        // Targets the static cacheDir, which the constructors fill through initDownloadDir before
        // any request is built.
        final String downloadUrl = u.url;
        final String downloadDir = cacheDir;
        final String fileName = ApkFileNameUtil.getFileName(task.adInfo);
        final Uri put = Uri.fromFile(new File(downloadDir));
        // When z0_2.k accepts the directory Uri, the result of z0_2.c becomes an alternative file
        // name; otherwise that name is null.
        final String assertQueryName = z0_2.k(put) ?
                z0_2.c(put) : null;
        final String realFilename;
        final Boolean filenameFromServer;
        // When z0_2.h holds for the generated name, the alternative name replaces it and
        // filenameFromServer is true; otherwise the generated name is kept and filenameFromServer
        // stays null, not false.
        if (z0_2.h(fileName)) {
            realFilename = assertQueryName;
            filenameFromServer = true;
        } else {
            realFilename = fileName;
            filenameFromServer = null;
        }

        String userAgent = u.url;
        Map<String, List<String>> requestHeaders = new HashMap<>();
        List<String> values = new ArrayList<>();
        // The header value is built by HttpUtils from the download URL and sent as a one-element
        // list under "User-Agent".
        values.add(HttpUtils.Holder.instance.buildUserAgent(userAgent));
        requestHeaders.put("User-Agent", values);
        // The last argument is true only for entries whose downloadType is
        // ApkDownloadType_default.
        task.downloadRequest = new ni(downloadUrl, put,
                32 * 128,
                512 * 32,
                128 * 512,
                2 * 1000,
                true,
                1000,
                requestHeaders,
                realFilename,
                true,
                filenameFromServer,
                true,
                u.downloadType == ApkDownloadType.ApkDownloadType_default
        );
        // r holds the generated file name and acts as the task's tag: events, the tracker's maps
        // and handler all key on it.
        task.downloadRequest.r = ApkFileNameUtil.getFileName(task.adInfo);
        // 如果该下载请求已经开始或者处于队列中，则返回 false
        if (wf.e().a.h(task.downloadRequest) != null) {
            ni previous = wf.e().a.h(task.downloadRequest);

            if (previous != null) {
                a5.a(z5.a(previous));
                if (z5.a(previous) == 1 || z5.a(previous) == 2) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取下载目录
     */
    public static String getDownloadDir(Context context) {
        // Resolved once per process into the static cacheDir, preferring the external cache
        // directory and falling back to the external files directory.
        if (TextUtils.isEmpty(cacheDir)) {
            File dir = context.getApplicationContext().getExternalCacheDir();

            // If both directories are unavailable, cacheDir keeps its empty value, that value is
            // returned, and the next call tries again.
            if (dir == null) {
                File fDir = context.getApplicationContext().getExternalFilesDir(null);
                if (fDir != null) {
                    cacheDir = fDir.getAbsolutePath();
                }

            } else {
                cacheDir = context.getApplicationContext().getExternalCacheDir().getAbsolutePath();
            }
        }
        return cacheDir;
    }

    /**
     * 初始化下载目录
     */
    public static void initDownloadDir(Context context) {
        // Called from both constructors so cacheDir is set before prepareRequest reads it.
        getDownloadDir(context);
    }

    /**
     * 检查下载文件是否有效。
     */
    public final Boolean isDownloadValid(ni completedRequest) {
        try {
            // Any Throwable from reading the file or running the checks counts as invalid, so
            // onDownloadFinished deletes the file and tries the next URL.
            return isFileValid(completedRequest.n());
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * 同步取消下载
     */
    public final void cancel() {
        // Copied to a local so the whole cancellation works on one request even if downloadRequest
        // is reassigned meanwhile.
        ni request = downloadRequest;
        if (request != null) {
            // 通过下载调度器手动取消该下载请求
            u1 dispatcher = wf.e().a;
            // The counter g rises before the dispatcher lock is taken and falls after it is
            // released; i() runs only after the decrement, outside the lock.
            dispatcher.g.incrementAndGet();
            synchronized (dispatcher) {
                z0_2.g("DownloadDispatcher", "cancel manually: " + request.g());
                ArrayList canceledList = new ArrayList<>();
                ArrayList finishedList = new ArrayList<>();
                try {
                    // c fills the two lists; b runs in finally so whatever was collected is
                    // processed even if c throws.
                    dispatcher.c(request, canceledList, finishedList);
                } finally {
                    dispatcher.b(canceledList, finishedList);
                }
                if (canceledList.size() <= 0) {
                    finishedList.size();
                }
            }
            dispatcher.g.decrementAndGet();
            dispatcher.i();
        }
    }


    /**
     * 初始化同步下载进度监听器
     */
    public final void ensureListener() {

        // Keeps one listener per task, because startDownload registers and the end callback
        // removes this exact object.
        if (downloadListener != null) {
            // 监听器已创建
            return;
        }

        downloadListener = new DownloadListenerAdapter() {

            @Override
            public void a() {
            }

            @Override
            public void a(@NonNull ni task) {
                // Sends event type 1 with the file-name tag when this callback fires; nothing is
                // sent before prepareRequest has built downloadRequest.
                if (downloadRequest != null) {
                    String adTag = downloadRequest.r != null ? downloadRequest.r.toString() : "";
                    DownloadEvent.DownloadEventBuilder b3 = new DownloadEvent.DownloadEventBuilder(1, adTag);
                    DownloadEventDispatcher.getInstance().dispatch(new DownloadEvent(b3));
                }
            }

            @Override
            public void b() {

            }

            @Override
            public void b(@NonNull g5 info) {
            }

            @Override
            public void f(@NonNull ni task, int blockIndex, int contentLength, @NonNull Map<String, List<String>> responseHeaders) {
                // Set to 1 on the first response; the value appears in the cancellation error
                // message, so 0 there means no response ever arrived.
                if (connectCount.get() == 0) {
                    connectCount.set(1);
                }
            }

            @Override
            public void l(@NonNull ni task, int currentOffset, @NonNull Map<String, List<String>> requestHeaders) {
            }

            @Override
            public void j(@NonNull ni task, @NonNull e7 endCause, @Nullable Exception realCause) {
                final String tag = task.w.a;
                String endCauseMsg = Objects.toString(endCause);
                String realCauseMsg = realCause != null ? realCause.getMessage() : "";
                // Clearing running and cancelling the timer on every end lets the first progress
                // callback after a retry start a fresh timer.
                running.set(false);
                progressCount.set(0);
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                Message msg = handler.obtainMessage();

                // Error codes carried in arg1 and copied by handler into errorCode: 4 busy, 1 no
                // network, 7 error with no URL left or any other cause, 6 cancelled, 5
                // pre-allocation failed.
                if (endCause == e7.SAME_TASK_BUSY) {
                    msg.what = -1;
                    msg.arg1 = 4;
                    msg.obj = realCause;

                } else if (endCause == e7.ERROR) {

                    if (!DeviceUtils.isNetworkAvailable(appContext)) {
                        msg.what = -1;
                        // network disconnected
                        msg.arg1 = 1;
                        msg.obj = new RuntimeException("network is disconnected");

                    } else {
                        // 尝试下一个下载地址
                        if (tryNextUrl(ApkDownloadTask.this)) {
                            return;
                        }

                        msg.what = -1;
                        msg.arg1 = 7;
                        msg.obj = realCause;
                    }

                } else if (endCause == e7.COMPLETED) {
                    // Completion returns before unregistering; onDownloadFinished removes the
                    // listeners after queuing its own messages.
                    onDownloadFinished(task, endCause, realCause);
                    return;

                } else if (endCause == e7.CANCELED) {

                    // A cancel flagged in cancelRequested ends quietly: listener and notification
                    // are unregistered and no event or message is sent.
                    if (cancelRequested.get()) {
                        DownloadListenerRegistry r = DownloadListenerRegistry.SingletonHolder.instance;
                        r.listenerManager.b(task, downloadListener);
                        r.listenerManager.b(task, downloadNotification);
                        return;
                    }

                    if (downloadRequest != null) {
                        String adTag = downloadRequest.r != null ? downloadRequest.r.toString() : "";
                        // Any other cancellation sends event type 8 and then error code 6, whose
                        // message includes connectCount.
                        DownloadEvent.DownloadEventBuilder b3 = new DownloadEvent.DownloadEventBuilder(8, adTag);
                        DownloadEventDispatcher.getInstance().dispatch(new DownloadEvent(b3));
                    }
                    msg.what = -1;
                    msg.arg1 = 6;
                    msg.obj = new Exception("User cancel:(has_connected_file_server=" + connectCount.get() + ")");

                } else if (endCause == e7.FILE_BUSY) {

                    msg.what = -1;
                    msg.arg1 = 4;
                    msg.obj = realCause;

                } else if (endCause == e7.PRE_ALLOCATE_FAILED) {

                    msg.what = -1;
                    // 预分配文件空间失败
                    msg.arg1 = 5;
                    // A null realCause gives the text "no details info" instead of failing.
                    String realCauseInfo = "no details info";
                    if (realCause != null) {
                        realCauseInfo = "cause:" + realCause.getCause() + ",message:" + realCause.getMessage();
                    }
                    msg.obj = new Exception(realCauseInfo);

                } else {
                    msg.what = -1;
                    // 其他结束原因
                    msg.arg1 = 7;
                    msg.obj = realCause;
                }
                // After queuing the message, both listener and notification are removed for this
                // task so no further callbacks arrive from it.
                handler.sendMessage(msg);
                DownloadListenerRegistry r = DownloadListenerRegistry.SingletonHolder.instance;
                r.listenerManager.b(task, downloadListener);
                r.listenerManager.b(task, downloadNotification);
            }

            @Override
            public void d(@NonNull ni task, long totalOffset, @NonNull w1.b1_2 taskSpeed) {

                final String tag = task.w.a;
                // A total of 0, meaning the length is unknown, skips the update, which also avoids
                // dividing by zero below.
                long totalProgress = task.p() != null ? task.p().e() : 0;
                if (totalProgress == 0) {
                    return;
                }

                // Cleared on each progress callback here and in the end callback.
                progressCount.set(0);
                // Capped at 99 so 100 appears only after validation: 5,000,000 of 20,000,000 bytes
                // gives 25, and a fully received file reports 99 until onDownloadFinished sends
                // 100.
                int percentage = Math.min(99, (int) (100 * totalOffset / totalProgress));

                if (downloadRequest != null) {
                    String adTag = downloadRequest.r != null ? downloadRequest.r.toString() : "";

                    DownloadEvent.DownloadEventBuilder b2 = new DownloadEvent.DownloadEventBuilder(2, adTag);
                    b2.progress = percentage;
                    b2.currentOffset = totalOffset;
                    b2.totalLength = totalProgress;
                    b2.speed = taskSpeed.a();
                    DownloadEventDispatcher.getInstance().dispatch(new DownloadEvent(b2));
                }

                // The timer starts on the first progress of a run, fires first after one second
                // and then every second, and is cancelled by the end callback.
                if (!running.get()) {
                    running.set(true);
                    progressTimer = new Timer();
                    progressTimer.schedule(new ProgressTimerTask(ApkDownloadTask.this), 1000, 1000);
                }
            }
        };
    }

    /**
     * 检查存储空间是否足够
     */
    public final Outcome<Boolean, Long> checkStorage() {
        Context context = appContext;
        long availableSpace = -1L;
        try {
            // Free space comes from z0_2.a on the download directory; if StatFs fails, element 0
            // of DeviceUtils.getStorageInfo() is used.
            StatFs stat = new StatFs(getDownloadDir(appContext));
            availableSpace = z0_2.a(stat);
        } catch (Throwable ignored) {
            long[] space = DeviceUtils.getStorageInfo();
            availableSpace = space[0];
        }

        // Download mode 2 skips the size check and always passes; otherwise a negative apkSize
        // fails.
        if (adInfo.appInfo.downloadMode == 2) {
            return new Outcome<>(true, availableSpace);
        }

        if (adInfo.appInfo.apkSize < 0) {
            return new Outcome<>(false, availableSpace);
        }

        final long apkSize = adInfo.appInfo.apkSize;

        // Example: apkSize 50 MB with 30 MB free deletes every cached APK, measures again, and
        // passes only if at least 50 MB is then free. The second value always carries the last
        // measured space for the log.
        if (availableSpace >= apkSize) {
            return new Outcome<>(true, availableSpace);
        }

        ApkDownloadTask.deleteApkFiles(context);

        try {
            availableSpace = z0_2.a(
                    new StatFs(getDownloadDir(appContext))
            );
        } catch (Throwable ignored) {
            long[] space = DeviceUtils.getStorageInfo();
            availableSpace = space[0];
        }

        return new Outcome<>(availableSpace >= adInfo.appInfo.apkSize, availableSpace);
    }

    /**
     * 判断下载文件是否可用
     */
    public final boolean isFileValid(File realFile) {
        // A null or missing file fails; download mode 2 accepts any existing file without size or
        // name checks.
        if (realFile != null && realFile.exists()) {

            if (adInfo.appInfo.downloadMode == 2) {
                return true;
            }

            if (adInfo.appInfo.apkSize < 0) {
                return false;
            }
            // The length must be within 10 bytes of apkSize in either direction: with apkSize
            // 1000, a 1005-byte file passes and a 1010-byte file fails.
            if (Math.abs(realFile.length() - adInfo.appInfo.apkSize) < 10) {
                String reportPkg = null;
                String apkName = realFile.getName();
                if (!TextUtils.isEmpty(apkName)) {
                    // Takes the token between the first and second underscore, so "a_xyz_b.apk"
                    // yields "xyz"; with no underscore both indices are -1 and the token stays
                    // null.
                    int flagIndex = apkName.indexOf("_");
                    int endIndex = apkName.indexOf("_", flagIndex + 1);
                    if (flagIndex >= 0 && endIndex > flagIndex) {
                        reportPkg = apkName.substring(flagIndex + 1, endIndex);
                        if (reportPkg.length() <= 0) {
                            reportPkg = null;
                        }
                    }
                }

                // An empty apkHash accepts any file that passed the size check; otherwise the
                // token must equal apkHash ignoring case, and a null token fails.
                if (TextUtils.isEmpty(adInfo.appInfo.apkHash)) {
                    return true;
                }

                return adInfo.appInfo.apkHash.equalsIgnoreCase(reportPkg);
            }
        }

        return false;
    }

    /**
     * 步骤1：选择可下载的下载地址
     */
    public final ApkUrlInfo pickValidUrl() {
        // A null or empty URL list leaves nothing to download.
        List<ApkUrlInfo> list = adInfo.appInfo.apkUrlInfoList;
        if (list == null || list.isEmpty()) {
            return null;
        }


        List<String> mStr1 = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            ApkUrlInfo u = list.get(i);
            if (u != null && u.url != null && u.url.length() > 0) {
                mStr1.add(u.url);
            }
        }

        // Scans from retryIndex, skips null entries and returns the first entry whose expiry lies
        // ahead, storing its index in retryIndex; entries before retryIndex are never
        // reconsidered.
        for (int i = retryIndex; i < list.size(); i++) {
            if (list.get(i) == null) {
                continue;
            }
            long expire_time = list.get(i).expireTime;
            // 兼容直接使用时间戳的逻辑
            if (expire_time < 946656000L) {
                expire_time += startTimeSeconds;
            }
            if (list.get(i) != null && expire_time > System.currentTimeMillis() / 1000) {
                retryIndex = i;
                return list.get(retryIndex);
            }
        }

        return null;
    }

    /**
     * 步骤2：启动方法
     */
    public final void startDownload() {

        // Mode 2 downloads skip this cleanup; otherwise findApkFile looks for a cached APK whose
        // name starts with the package name.
        if (adInfo.appInfo.downloadMode != 2) {
            // 用包名删除老版本的APK包
            File targetFile = findApkFile(AppContextHolder.context, adInfo.appInfo.packageName);
            if (targetFile != null) {
                targetFile.getName();
            }

            if (targetFile != null) {
                targetFile.getName();
                String apkName = targetFile.getName();
                // The cached file's second underscore-separated token is compared case-sensitively
                // with apkHash, and the file is deleted when they differ; a name without two
                // underscores, or with an empty token, keeps the file.
                int start = apkName.indexOf("_");
                int end = apkName.indexOf("_", start + 1);
                if (start < end) {
                    String pn = apkName.substring(start + 1, end);
                    if (pn.length() > 0 && !pn.equals(adInfo.appInfo.apkHash)) {
                        // 该缓存文件与当前广告的 APK 标识不匹配
                        try {
                            targetFile.delete();
                        } catch (Exception exp) {
                            TapADLogger.e("APKDownload old cache file deleted error:" + exp.getCause());
                        }
                    }
                }
            }
        }

        // The URL is chosen before the network and storage checks, so retryIndex already points at
        // it when the asynchronous callback uses urlInfo.
        final ApkUrlInfo urlInfo = pickValidUrl();
        if (urlInfo == null || TextUtils.isEmpty(urlInfo.url)) {
            // 没有可用的URl信息
            StringBuilder listInfo = new StringBuilder();
            listInfo.append("[");
            if (adInfo != null && adInfo.appInfo != null && adInfo.appInfo.apkUrlInfoList != null) {
                for (int idx = 0; idx < adInfo.appInfo.apkUrlInfoList.size(); idx++) {
                    listInfo.append(adInfo.appInfo.apkUrlInfoList.get(idx));
                }
            }
            listInfo.append("]");
            TapADLogger.e("APKDownload start no validUrl:" + listInfo);
            return;
        }

        // no available network connect
        if (!DeviceUtils.isNetworkAvailable(appContext)) {
            // 无网络连接
            TapADLogger.e("APKDownload start no network now");
            // Without network the start is abandoned after a log line; no event reaches listeners.
            return;
        }

        // The storage check, which may delete cached APKs, runs on TaskExecutors.ioExecutor; the
        // rest of the start happens in its callback.
        TaskExecutors.CallableTask<Outcome<Boolean, Long>> checkStateTask = new TaskExecutors.CallableTask<>(new Callable<Outcome<Boolean, Long>>() {
            @Override
            public Outcome<Boolean, Long> call() throws Exception {
                return checkStorage();
            }
        });
        checkStateTask.execute(TaskExecutors.ioExecutor, new TaskExecutors.Callback<Outcome<Boolean, Long>>() {
            @Override
            public void onSuccess(Outcome<Boolean, Long> validateState) {
                // Too little space ends the start with a log of apkSize and the measured space.
                if (!validateState.first) {
                    // 存储空间不足
                    TapADLogger.e("APKDownload start no enough storage(apkSize:" + (adInfo.appInfo != null ? adInfo.appInfo.apkSize : -1) + ",storage:" + validateState.second + ")");
                    return;
                }
                // prepareRequest always assigns downloadRequest; false means a matching request
                // already exists in state 1 or 2.
                boolean ready = prepareRequest(ApkDownloadTask.this, urlInfo);
                if (downloadRequest != null) {
                    if (ready) {
                        if (notificationEnabled) {
                            Context appContext = ApkDownloadTask.this.appContext;
                            // One notification is created per task and reused across retries,
                            // being registered on each new request.
                            if (downloadNotification == null) {
                                downloadNotification = new DownloadNotification(appContext, adInfo);
                                downloadNotification.show();
                            }
                            DownloadListenerRegistry.SingletonHolder.instance.listenerManager.c(downloadRequest, downloadNotification);
                        }
                        DownloadTaskTracker dispatcher = DownloadTaskTracker.Holder.instance;
                        // Under the tracker's lock, the request tag maps to this task and its
                        // state to RUNNING, so both maps change together.
                        synchronized (dispatcher.lock) {
                            dispatcher.tasks.put(downloadRequest.r, ApkDownloadTask.this);
                            dispatcher.states.put(downloadRequest.r, DownloadTaskTracker.State.RUNNING);
                        }
                        DownloadListenerRegistry.SingletonHolder.instance.listenerManager.c(downloadRequest, downloadListener);
                        // 下载开始
                        int taskId = downloadRequest.b;
                        DownloadListenerRegistry r = DownloadListenerRegistry.SingletonHolder.instance;
                        // The listener is registered with c before the a and e calls, so it is
                        // attached before the request is handed on.
                        r.listenerManager.a(taskId);
                        r.listenerManager.e(downloadRequest, downloadListener);
                        int taskIdAfterStart = downloadRequest.b;
                    } else {
                        // In launch mode 1 an existing request gets no listener, so this task
                        // reports nothing for it.
                        if (launchMode != 1) {
                            // 任务已存在，重新附加监听器
                            DownloadListenerRegistry r = DownloadListenerRegistry.SingletonHolder.instance;
                            r.listenerManager.c(downloadRequest, downloadListener);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // nothing to do
            }
        });
    }


    /**
     * Reached only from COMPLETED ends; the file check decides between announcing the file and
     * trying the next URL.
     */
    public final void onDownloadFinished(@NonNull final ni task, @NonNull final e7 endCause, @Nullable final Exception realCause) {
        // 下载完成，使用后台线程进行文件校验
        TaskExecutors.CallableTask<Boolean> getFileCheck = new TaskExecutors.CallableTask<>(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        return isDownloadValid(task);
                    }
                });
        getFileCheck.execute(TaskExecutors.ioExecutor, new TaskExecutors.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean valid) {

                Message msg = handler.obtainMessage();
                if (Boolean.TRUE.equals(valid)) {
                    // what 1 carries the absolute path, which handler turns into event type 6 with
                    // progress 100.
                    msg.what = 1;
                    msg.obj = task.n() != null ? task.n().getAbsolutePath() : "";
                    // The broadcast uses ApkNotificationReceiver's "install_or_launch" action and
                    // carries the pid, the ad, download_result 1 for COMPLETED, the reason and the
                    // file path.
                    Intent intent = new Intent();
                    intent.setAction(ApkNotificationReceiver.getAction(appContext, "install_or_launch"));
                    intent.putExtra("notification_process_id", android.os.Process.myPid());
                    intent.putExtra("ad", adInfo);
                    intent.putExtra("download_result", (endCause == e7.COMPLETED) ? 1 : 0);
                    // tap_ad_native_alive is added only when the weak context still resolves to an
                    // Activity that is not destroyed; tasks from the launch-mode-1 constructor
                    // never add it.
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        Activity currentActivity = ActivityUtils.getActivity(context);
                        boolean isAlive = currentActivity != null && !currentActivity.isDestroyed();
                        if (isAlive) {
                            intent.putExtra("tap_ad_native_alive", 1);
                        }
                    }
                    String reason = "";
                    if (endCause != e7.COMPLETED && realCause != null) {
                        reason = realCause.getMessage();
                    }
                    intent.putExtra("reason", reason);
                    if (task.n() != null) {
                        intent.putExtra("filePath", task.n().getAbsolutePath());
                    }
                    appContext.sendBroadcast(intent);

                    if (endCause == e7.COMPLETED && downloadNotification != null) {
                        downloadNotification.onCompleted(endCause, task);
                    }
                    // For render types 2 and 3, the ad and file path are written to a Parcel,
                    // marshalled, Base64-encoded and stored persistently under
                    // "uninstalled_ad_info".
                    if (adInfo.renderStyles.type == 3 || adInfo.renderStyles.type == 2) {
                        UninstalledAdInfo uninstalledAdInfo = new UninstalledAdInfo(adInfo, task.n() != null ? task.n().getAbsolutePath() : "");
                        KeyValueStore store = KeyValueStore.getInstance();
                        Parcel p = Parcel.obtain();
                        byte[] bytes;
                        try {
                            uninstalledAdInfo.writeToParcel(p, 0);
                            bytes = p.marshall();
                        } finally {
                            // recycle in finally returns the Parcel even when writing fails.
                            p.recycle();
                        }
                        String encoded = Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
                        store.putString("uninstalled_ad_info", encoded, PersistenceType.PERSISTENT);
                    }
                } else {
                    // An invalid file is deleted before trying the next URL; a successful restart
                    // returns without sending any message.
                    final File targetFile = task.n();
                    if (targetFile != null) {
                        try {
                            if (targetFile.exists()) {
                                targetFile.delete();
                            }
                        } catch (Exception e) {
                            TapADLogger.e(e.getMessage(), e);
                        }
                    }
                    if (tryNextUrl(ApkDownloadTask.this)) {
                        return;
                    }
                    // With no URL left, a shown notification switches to the error text and hides
                    // or clears its progress; NotificationTimerTask is scheduled one second later
                    // only while its id is still in notificationIds.
                    if (downloadNotification != null && downloadNotification.notificationId > 0) {

                        if (downloadNotification.customLayout) {
                            downloadNotification.remoteViews.setViewVisibility(R.id.pb_progress, View.GONE);
                            downloadNotification.remoteViews.setTextViewText(R.id.tv_content,
                                    downloadNotification.context.getString(R.string.tapad_download_error));
                        } else {
                            downloadNotification.builder.setContentText(downloadNotification.context.getString(R.string.tapad_download_error));
                            downloadNotification.builder.setProgress(0, 0, false);
                        }

                        if (DownloadNotification.notificationIds.containsValue(downloadNotification.notificationId)) {
                            (new Timer()).schedule(new NotificationTimerTask(downloadNotification), 1000);
                        }
                    }
                    // Error code 0 with "no valid url" marks a failed validation with no URL left.
                    msg.what = -1;
                    msg.arg1 = 0;
                    msg.obj = new RuntimeException("no valid url");
                }

                // 记录最后一次下载情况
                String result = realCause != null ? realCause.getMessage() : "";
                final boolean valid1 = Boolean.TRUE.equals(valid);
                final e7 finalEndCause = endCause;
                // When realCause's message is exactly this text, an extra what 3 message is sent;
                // handler builds no event for what 3.
                if ("download_complete_has_old_downloaded_file".equals(result)) {
                    Message m = Message.obtain();
                    m.what = 3;
                    m.arg1 = 3;
                    m.obj = "ApkDownload" + " " + "Download end result(valid:" + (valid1 ? "valid" : "invalid")
                            + "，endCause:" + finalEndCause + ",realCause:" + result
                            + ")";
                    handler.sendMessage(m);
                }
                if (msg != null) {
                    // In both branches a 100% progress message is queued ahead of the result, so
                    // listeners see 100 before the success or error event.
                    Message startToDeal = handler.obtainMessage();
                    startToDeal.what = 2;
                    startToDeal.arg1 = 100;
                    handler.sendMessage(startToDeal);

                    handler.sendMessage(msg);

                    // Listeners are removed only after the messages are queued, ending callbacks
                    // for this request.
                    DownloadListenerRegistry.SingletonHolder.instance.listenerManager.b(task, downloadListener);
                    DownloadListenerRegistry.SingletonHolder.instance.listenerManager.b(task, downloadNotification);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed validation task is logged and nothing is dispatched.
                TapADLogger.e("ApkDownload send deal message fail:" + e);
            }
        });
    }

    // 把下载状态消息转换为下载事件并分发
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Runs on the main looper; nothing is dispatched while downloadRequest is null, and
            // every event is tagged with the request's file-name tag.
            final int what = msg.what;
            if (downloadRequest != null) {
                String adTag = downloadRequest.r != null ? downloadRequest.r.toString() : "";
                DownloadEvent e = null;
                if (what == 1) {
                    final String path = (String) msg.obj;

                    // what 1 becomes event type 6 with the file path and progress 100.
                    DownloadEvent.DownloadEventBuilder b6 = new DownloadEvent.DownloadEventBuilder(6, adTag);
                    b6.file = new File(path);
                    b6.progress = 100;
                    e = new DownloadEvent(b6);
                } else if (what == 2) {
                    // what 2 becomes event type 2 with arg1 as the percentage and no byte counts.
                    int progress = msg.arg1;
                    DownloadEvent.DownloadEventBuilder b2 = new DownloadEvent.DownloadEventBuilder(2, adTag);
                    b2.progress = progress;
                    e = new DownloadEvent(b2);
                } else if (what == -1) {
                    final int progress = msg.arg1;
                    // what -1 becomes event type 7 with arg1 as errorCode and the exception
                    // message, or empty text, as errorMessage.
                    final Exception ex = (Exception) msg.obj;
                    final String msgStr = ex != null ? ex.getMessage() : "";

                    DownloadEvent.DownloadEventBuilder b7 = new DownloadEvent.DownloadEventBuilder(7, adTag);
                    b7.errorCode = progress;
                    b7.errorMessage = msgStr;
                    e = new DownloadEvent(b7);
                }

                // Any other what value, such as 3, leaves e null, so no event is dispatched.
                if (e != null) {
                    DownloadEventDispatcher.getInstance().dispatch(e);
                }
            }
        }
    };
}
