/*
 * Connects one ad's APK download to its UI listeners and to the shared download machinery. The
 * constructor wires a SimpleDownloadManager, subscribes an AdInfoEventListener to AdInfoEvent on
 * EventBus2 and, given an ad that is already downloaded, binds it. handleEvent routes download
 * events by type: start and refresh go through handleDownloadStart, pause and resume change
 * manager and dispatcher state and send observability events, uninstall relaunches installation of
 * a kept APK on the main thread, and dismiss drops all state. The bound adInfo and its resolved
 * adKey are the shared state: notify methods ignore other keys, and state queries return defaults
 * until an ad is bound.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads2.ActivityUtils;
import app.ads2.AdDismissEvent;
import ads.AdInfoEvent;
import ads.AdKeyResolver;
import app.ads2.AdTrackingHelper;
import app.ads2.AppInstaller;
import ads.DispatcherProvider;
import ads.DownloadChecker;
import ads.DownloadDispatcher;
import ads.DownloadEvent;
import ads.DownloadTask;
import app.ads2.EventBuilder;
import ads.FileUriProvider;
import app.ads2.MonitorReporter;
import app.ads2.RemoteConfig;

public final class AppDownloader {

    /**
     * Views told about download changes through notifyListeners; cleared on dismiss, and null
     * entries are skipped when notifying.
     */
    public final ArrayList<DownloadViewListener> listeners = new ArrayList<>();
    public final SimpleDownloadManager downloadManager;

    /**
     * Weak, so the downloader does not hold the context alive; set to null on dismiss, after which
     * the install and uninstall paths find no activity and stop.
     */
    public WeakReference<Context> contextRef;
    public AdInfo adInfo;
    /**
     * Bus subscription made by registerEventListener; disposed and cleared when an AdDismissEvent
     * arrives.
     */
    public EventBus2.EventSubscription registration;
    /**
     * Set only after AppInstaller.install returns true in startInstall.
     */
    public boolean installTriggered = false;
    public AdActionHandler actionHandler;

    /**
     * Key resolved from the bound adInfo; used to look up status and progress and to filter
     * notifications meant for this ad.
     */
    public String adKey;
    /**
     * Stays null until the first handleDownloadStart copies defaultAdType into it; reset to null
     * on dismiss.
     */
    public AdType2 adType;
    /**
     * The InterstitialAd initializer is overwritten by the constructor argument, even when that
     * argument is null.
     */
    public AdType2 defaultAdType = AdType2.InterstitialAd;

    /**
     * Starts with no ad bound and native feed as the default ad type.
     */
    public AppDownloader(Context context, AppDownloadListenerAdapter listenerAdapter) {
        this(context, listenerAdapter, null, AdType2.NativeFeedAd);
    }

    /**
     * contextRef must be set before bindAdInfo runs, since binding reads the context to check
     * whether the APK is already downloaded.
     */
    public AppDownloader(Context context, DownloadViewListener listener, @Nullable AdInfo adInfo, @Nullable AdType2 defaultAdType) {
        this.contextRef = new WeakReference<>(context);
        this.downloadManager = new SimpleDownloadManager(context);
        this.listeners.add(listener);
        this.defaultAdType = defaultAdType;
        this.actionHandler = new AdActionHandler.DefaultAdActionHandler();

        initDownloadManager();

        registerEventListener();

        if (adInfo != null) {
            bindAdInfo(adInfo);
        }
    }

    /**
     * Bridges AdInfoEvent from the bus to a downloader, holding it weakly so the bus subscription
     * does not keep it alive.
     */
    public static final class AdInfoEventListener implements EventBus2.EventListener {

        public final WeakReference<AppDownloader> downloaderRef;
        public WeakReference<EventBus2.Subscription2> subscriptionRef;

        public AdInfoEventListener(AppDownloader downloader) {
            this.downloaderRef = new WeakReference<>(downloader);
        }

        @Override
        public final void onEvent(Object event) {
            AdInfoEvent adInfoEvent = (AdInfoEvent) event;
            AppDownloader downloader = this.downloaderRef.get();
            // Once the downloader has been collected, the listener disposes its own subscription
            // so it stops receiving events.
            if (downloader == null) {
                EventBus2.Subscription2 sub = subscriptionRef != null ? subscriptionRef.get() : null;
                if (sub != null && !sub.isDisposed()) {
                    sub.dispose();
                }
                return;
            }

            try {
                // Events without an ad_info entry, or whose ad has a different trackId, leave the
                // download untouched.
                if (adInfoEvent.data != null && adInfoEvent.data.containsKey("ad_info")) {
                    AdInfo newInfo = (AdInfo) adInfoEvent.data.get("ad_info");
                    AdInfo current = downloader.adInfo;
                    // 相同 trackId 的广告，重新启动下载
                    if (current != null && newInfo != null
                            && current.trackId != null
                            && current.trackId.equals(newInfo.trackId)) {
                        if (newInfo.appInfo != null && newInfo.appInfo.appName != null && newInfo.appInfo.appName.length() > 0) {
                            String appName = newInfo.appInfo.appName;
                        }
                        if (downloader.adInfo != null) {
                            downloader.downloadManager.cancelDownload(downloader.adInfo);
                        }
                        downloader.handleDownloadStart(new AdDownloadEvent(newInfo));
                    }
                }
            } catch (Throwable e) {
                String causeInfo = e.getCause() != null ? e.getCause().toString() : "null";
                String messageInfo = e.getMessage() != null ? e.getMessage() : "No error message";
            }
        }
    }

    /**
     * Single callback applied to each view by notifyListeners.
     */
    @FunctionalInterface
    public interface ListenerAction {
        void invoke(DownloadViewListener listener);
    }

    /**
     * Cancels the bound ad's download when handled; has no payload.
     */
    public static final class CacheClearEvent extends DownloadEvent {
    }

    /**
     * Forwards the install launcher's result to startInstall, but only while the downloader is
     * still reachable.
     */
    public static final class InstallCheckCallback implements InstallLauncher.InstallCallback {
        public final WeakReference<AppDownloader> downloaderRef;
        public final AdInfo adInfo;

        public InstallCheckCallback(AppDownloader downloader, AdInfo adInfo) {
            this.downloaderRef = new WeakReference<>(downloader);
            this.adInfo = adInfo;
        }

        @Override
        public final void onResult(boolean installLocalApk) {
            AppDownloader downloader = downloaderRef.get();
            if (downloader != null) {
                downloader.startInstall(adInfo, installLocalApk);
            }
        }
    }

    /**
     * Pauses the bound ad's download; ignored when nothing is bound or the download is not
     * running.
     */
    public static final class DownloadPauseEvent extends DownloadEvent {
    }

    /**
     * Resumes the bound ad's download from PAUSED or FAILED; ignored from any other status.
     */
    public static final class DownloadResumeEvent extends DownloadEvent {
    }


    /**
     * Asks to start downloading the carried ad; routed to handleDownloadStart.
     */
    public static final class AdDownloadEvent extends DownloadEvent {

        public final AdInfo adInfo;

        public AdDownloadEvent(AdInfo adInfo) {
            super();
            this.adInfo = adInfo;
        }
    }

    /**
     * Carries the ad whose app was uninstalled; handled on the main thread by handleUninstall.
     */
    public static final class UninstalledEvent extends DownloadEvent {
        public final AdInfo adInfo;

        public UninstalledEvent(AdInfo info) {
            this.adInfo = info;
        }
    }

    /**
     * Replaces the bound ad: the old download is cancelled, then the new ad goes through
     * handleDownloadStart.
     */
    public static final class AdRefreshEvent extends DownloadEvent {
        public final AdInfo adInfo;

        public AdRefreshEvent(AdInfo adInfo) {
            super();
            this.adInfo = adInfo;
        }
    }

    /**
     * Told each time handleDownloadStart binds an ad, before the download itself starts.
     */
    public interface DownloadStateListener extends DownloadViewListener {
        void onDownloadStateChanged();
    }

    /**
     * onStarted defaults to a no-op, so views need only implement the other callbacks.
     */
    public interface DownloadViewListener {
        default void onStarted() {}

        void onProgress(int progress);

        void onPaused();

        void onResumed();

        void onIdle();

        void onFailed();

        void onCompleted();
    }

    /**
     * Told when bindAdInfo binds an already downloaded ad.
     */
    public interface AdInfoListener extends DownloadViewListener {
        void onInfoUpdated();
    }

    public final int getDownloadState() {
        // With no ad bound there is no key to look up, so state 1 is reported.
        if (adKey == null) {
            return 1;
        }

        SimpleDownloadManager.DownloadStatus status = (SimpleDownloadManager.DownloadStatus) downloadManager.statusMap.get(adKey);
        // A key missing from statusMap is read as IDLE, so an ad never started falls through to
        // the same mapping as IDLE.
        if (status == null) {
            status = SimpleDownloadManager.DownloadStatus.IDLE;
        }

        // Statuses with ordinal 2 to 5 report their ordinal, all others report 1
        switch (status.ordinal()) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
        }

        return 1;
    }

    public final int getDownloadProgress() {
        // Progress is 0 both with no ad bound and when the manager has no entry for the key.
        if (adKey == null) {
            return 0;
        }
        Integer progress = (Integer) downloadManager.progressMap.get(adKey);
        return progress != null ? progress : 0;
    }

    /**
     * Chooses the action by the runtime event type; an event of any other type does nothing.
     */
    public final void handleEvent(DownloadEvent event) {
        if (event instanceof AdDownloadEvent) {
            handleDownloadStart((AdDownloadEvent) event);
        } else if (event instanceof CacheClearEvent) {
            if (adInfo != null) {
                downloadManager.cancelDownload(adInfo);
            }
        } else if (event instanceof AdDismissEvent) {
            // Dismiss tears down everything: the bus subscription, views and the bound ad. After
            // this, contextRef is null, so later uninstall handling finds no activity and stops.
            EventBus2.EventSubscription subscription = this.registration;
            // Disposal is skipped when the subscription was already disposed, but the field is
            // cleared either way.
            if (subscription != null && !subscription.disposed) {
                this.registration.dispose();
            }
            this.registration = null;
            listeners.clear();
            this.adInfo = null;
            adKey = null;
            contextRef = null;
            adType = null;
        } else if (event instanceof UninstalledEvent) {
            // Uninstall handling touches views and launches an activity intent, so it runs
            // directly on the main thread and is posted there from any other thread.
            Runnable runnable = () -> handleUninstall(event);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                Thread.currentThread().getName();
                TaskExecutors.mainHandler.post(runnable);
            }
        } else if (event instanceof AdRefreshEvent) {
            final AdInfo newAd = ((AdRefreshEvent) event).adInfo;
            final AdInfo mOldInfo = adInfo;
            // The old download is cancelled only when an ad was bound; the new ad then becomes the
            // bound one inside handleDownloadStart.
            if (mOldInfo != null) {
                downloadManager.cancelDownload(mOldInfo);
            }
            handleDownloadStart(new AdDownloadEvent(newAd));
        } else if (event instanceof DownloadPauseEvent) {
            if (adInfo == null) {
                return;
            }
            SimpleDownloadManager manager = downloadManager;
            String key = AdKeyResolver.resolveKey(adInfo);
            SimpleDownloadManager.DownloadStatus status = (SimpleDownloadManager.DownloadStatus) manager.statusMap.get(key);
            if (status == null) {
                status = SimpleDownloadManager.DownloadStatus.IDLE;
            }
            // Only a running download can be paused; STARTING, PAUSED and all other statuses
            // return here unchanged.
            if (status != SimpleDownloadManager.DownloadStatus.DOWNLOADING) {
                status.toString();
                return;
            }
            ApkDownloadTask apkTask = (ApkDownloadTask) manager.taskMap.get(key);
            // Without a task entry the status is not switched to PAUSED either.
            if (apkTask == null) {
                return;
            }
            if (apkTask.task != null) {
                // The paused flag is set first, then a TaskStatusEvent with code 3 and the task's
                // tag, or an empty string when it has none, is posted.
                apkTask.paused.set(true);
                Object tag = apkTask.task.tag;
                String taskTag = tag != null ? tag.toString() : "";
                TaskStatusEvent.Detail detail = new TaskStatusEvent.Detail(3, taskTag);
                TaskStatusEvent statusEvent = new TaskStatusEvent(detail);
                EventDispatcher.getInstance().post(statusEvent);

                // Cancel the running task on the shared dispatcher
                DownloadTask task = apkTask.task;
                DownloadDispatcher dispatcher = DispatcherProvider.getInstance().dispatcher;
                // skipProceedCount is raised before the locked cancellation and lowered before
                // processCalls, so the counter is back to its prior value when queued calls are
                // processed.
                dispatcher.skipProceedCount.incrementAndGet();
                synchronized (dispatcher) {
                    InternalLogger.debug("DownloadDispatcher", "cancel manually: " + task.getId());
                    ArrayList callbackCalls = new ArrayList<>();
                    ArrayList cancelCalls = new ArrayList<>();
                    try {
                        // collectCanceledCalls fills both lists, and handleCanceledCalls runs in
                        // finally so the gathered calls are handled even if collection throws.
                        dispatcher.collectCanceledCalls(task, callbackCalls, cancelCalls);
                    } finally {
                        dispatcher.handleCanceledCalls(callbackCalls, cancelCalls);
                    }
                    if (callbackCalls.size() <= 0) {
                        cancelCalls.size();
                    }
                }
                dispatcher.skipProceedCount.decrementAndGet();
                dispatcher.processCalls();

                Timer timer = apkTask.progressTimer;
                // The progress timer is stopped and its running flag and tick count reset to false
                // and 0.
                if (timer != null) {
                    timer.cancel();
                    apkTask.timerRunning.set(false);
                    apkTask.timerTicks.set(0);
                }
            }
            // Status becomes PAUSED even when the task entry had no running task.
            manager.setStatus(key, SimpleDownloadManager.DownloadStatus.PAUSED);
            manager.handlePaused(key);
            AdInfo pausedInfo = (AdInfo) manager.adInfoMap.get(key);
            // Tracking needs the ad stored by the manager; with none, the pause still stands but
            // no event is sent.
            if (pausedInfo == null) {
                return;
            }
            AdType2 trackType = manager.getAdType(key);
            int progressWhenPaused = 0;
            // progress_when_paused falls back to 0 when no progress was recorded, e.g. a download
            // paused before its first update.
            Integer progress = (Integer) manager.progressMap.get(key);
            if (progress != null) {
                progressWhenPaused = progress;
            }
            if (AdTrackingHelper.isTrackable(pausedInfo)) {
                HashMap params = AdTrackingHelper.buildBaseParams(pausedInfo);
                params.put("pause_reason", "user_pause");
                params.put("progress_when_paused", progressWhenPaused);
                ObservabilityManager observability = ObservabilityManager.getInstance();
                String trackBackData = pausedInfo.trackBackData.value;
                String trackId = pausedInfo.trackId;
                String packageName = AdTrackingHelper.getPackageName(pausedInfo);
                // The event is built only when observability is enabled; a failure while tracking
                // is logged and does not undo the pause.
                if (observability.enabled) {
                    try {
                        EventBuilder builder = new EventBuilder("download_paused").setTrackBackData(trackBackData).setTrackId(trackId).setAdType(trackType);
                        builder.params.put("package_name", packageName);
                        observability.track("download_paused", builder.putAll(params).build());
                    } catch (Exception e) {
                        TapADLogger.e("ObservabilityManager: Error tracking download_paused", e);
                    }
                }
            }
        } else if (event instanceof DownloadResumeEvent) {
            if (adInfo == null) {
                return;
            }
            SimpleDownloadManager manager = downloadManager;
            String key = AdKeyResolver.resolveKey(adInfo);
            SimpleDownloadManager.DownloadStatus status = (SimpleDownloadManager.DownloadStatus) manager.statusMap.get(key);
            if (status == null) {
                status = SimpleDownloadManager.DownloadStatus.IDLE;
            }
            // From any status other than PAUSED or FAILED, such as DOWNLOADING or COMPLETED,
            // resume does nothing.
            if (status != SimpleDownloadManager.DownloadStatus.PAUSED && status != SimpleDownloadManager.DownloadStatus.FAILED) {
                status.toString();
                return;
            }
            AdType2 trackType = manager.getAdType(key);
            // A FAILED download reports retry_after_error and a PAUSED one user_resume.
            String resumeReason = status == SimpleDownloadManager.DownloadStatus.FAILED ? "retry_after_error" : "user_resume";
            // The resume event is tracked before the download actually resumes, so it is sent even
            // if the restart later fails.
            if (AdTrackingHelper.isTrackable(adInfo)) {
                HashMap params = AdTrackingHelper.buildBaseParams(adInfo);
                params.put("resume_reason", resumeReason);
                ObservabilityManager observability = ObservabilityManager.getInstance();
                String trackBackData = adInfo.trackBackData.value;
                String trackId = adInfo.trackId;
                String packageName = AdTrackingHelper.getPackageName(adInfo);
                if (observability.enabled) {
                    try {
                        EventBuilder builder = new EventBuilder("download_resumed").setTrackBackData(trackBackData).setTrackId(trackId).setAdType(trackType);
                        builder.params.put("package_name", packageName);
                        observability.track("download_resumed", builder.putAll(params).build());
                    } catch (Exception e) {
                        TapADLogger.e("ObservabilityManager: Error tracking download_resumed", e);
                    }
                }
            }
            ApkDownloadTask apkTask = (ApkDownloadTask) manager.taskMap.get(key);
            if (apkTask != null) {
                if (apkTask.task != null) {
                    // Mirrors pause: clears the paused flag, posts a TaskStatusEvent with code 4,
                    // then resumes the existing task.
                    apkTask.paused.set(false);
                    Object tag = apkTask.task.tag;
                    String taskTag = tag != null ? tag.toString() : "";
                    TaskStatusEvent.Detail detail = new TaskStatusEvent.Detail(4, taskTag);
                    TaskStatusEvent statusEvent = new TaskStatusEvent(detail);
                    EventDispatcher.getInstance().post(statusEvent);
                    apkTask.resume();
                }
                // Status becomes DOWNLOADING whenever a task entry exists, even if it holds no
                // task to resume.
                manager.setStatus(key, SimpleDownloadManager.DownloadStatus.DOWNLOADING);
            } else {
                // With no task entry kept, the download starts over through the manager using the
                // stored ad type.
                manager.startDownload(manager.getAdType(key), adInfo, key);
            }
        }
    }

    /**
     * Binds the event's ad, tells state listeners, reports the download start monitors and then
     * starts the download unless it is already done or running.
     */
    public final void handleDownloadStart(AdDownloadEvent event) {
        AdInfo downloadAdInfo = event.adInfo;
        // Invalid input is rejected before any state changes, so the previously bound ad stays
        // bound.
        if (downloadAdInfo == null || downloadAdInfo.appInfo == null) {
            TapADLogger.e("DownloadPresenter: Invalid AdInfo for download");
            return;
        }

        this.adInfo = downloadAdInfo;
        this.adKey = AdKeyResolver.resolveKey(downloadAdInfo);

        // adType is taken from defaultAdType only once; later downloads keep the type set the
        // first time.
        if (this.adType == null) {
            this.adType = defaultAdType;
        }

        for (DownloadViewListener view : listeners) {
            if (view instanceof DownloadStateListener) {
                ((DownloadStateListener) view).onDownloadStateChanged();
            }
        }

        // The monitor report comes before the downloadUrl check, so an ad without a URL is still
        // reported as started.
        MonitorReporter.report(downloadAdInfo.downloadStartMonitorUrls,
                null, downloadAdInfo.getDownloadStartMonitorHeaderListWrapper());

        AdType2 downloadType = adType;
        AppInfo appInfo = downloadAdInfo.appInfo;
        if (appInfo == null || appInfo.downloadUrl == null) {
            TapADLogger.e("SimpleDownloadManager: Invalid AdInfo for download");
            return;
        }
        String key = AdKeyResolver.resolveKey(downloadAdInfo);
        SimpleDownloadManager.DownloadStatus status = (SimpleDownloadManager.DownloadStatus) downloadManager.statusMap.get(key);
        if (status == null) {
            status = SimpleDownloadManager.DownloadStatus.IDLE;
        }
        // A finished or running download is left as it is
        if (status != SimpleDownloadManager.DownloadStatus.COMPLETED
                && status != SimpleDownloadManager.DownloadStatus.DOWNLOADING
                && status != SimpleDownloadManager.DownloadStatus.STARTING) {
            // With no context the downloaded-file check is skipped and a download starts; with
            // one, an APK already on disk marks the ad COMPLETED without downloading.
            Context context = downloadManager.contextRef.get();
            if (context != null && DownloadChecker.isDownloaded(context, downloadAdInfo)) {
                downloadManager.setStatus(key, SimpleDownloadManager.DownloadStatus.COMPLETED);
            } else {
                downloadManager.startDownload(downloadType, downloadAdInfo, key);
            }
        }
    }


    /**
     * Adds a wrapped AdInfoEventListener to the bus's subscriber list for AdInfoEvent, creating
     * that list on first use.
     */
    public final void registerEventListener() {
        AdInfoEventListener listener = new AdInfoEventListener(this);

        EventBus2 eventBus = EventBus2.instance;

        CopyOnWriteArrayList wrappers = (CopyOnWriteArrayList) eventBus.subscribers.get(AdInfoEvent.class);
        if (wrappers == null) {
            wrappers = new CopyOnWriteArrayList<>();
            eventBus.subscribers.put(AdInfoEvent.class, wrappers);
        }

        EventBus2.EventListenerWrapper wrapper = new EventBus2.EventListenerWrapper<>(listener);
        wrappers.add(wrapper);

        // The subscription is kept in registration for disposal on dismiss, and weakly by the
        // listener so it can dispose itself once this downloader is gone.
        EventBus2.EventSubscription subscription = eventBus.new EventSubscription(AdInfoEvent.class, wrapper);
        this.registration = subscription;
        listener.subscriptionRef = new WeakReference<>(subscription);
    }

    public final void handleUninstall(DownloadEvent event) {
        AdInfo uninstalledAdInfo = ((UninstalledEvent) event).adInfo;

        // The stored uninstalled_ad_info entry is removed before the activity check, so it is
        // cleared even when no install can start.
        RemoteConfig.getInstance().remove("uninstalled_ad_info");

        Activity activity = ActivityUtils.findActivity(contextRef != null ? contextRef.get() : null);
        if (activity == null) {
            return;
        }

        // Installation is offered again only when the APK file for this ad is still on disk;
        // otherwise nothing happens.
        File file = ApkDownloadTask.getApkFile(activity, uninstalledAdInfo);
        if (file.exists()) {
            file.getAbsolutePath();

            // The launcher's result comes back through InstallCheckCallback to startInstall.
            new InstallLauncher(activity, file, uninstalledAdInfo,
                    adType != null ? adType : defaultAdType)
                    .launch(new InstallCheckCallback(this, uninstalledAdInfo));
        }
    }

    public final void initDownloadManager() {
        downloadManager.listener = new SimpleDownloadManager.DownloadListener() {
        };
    }

    /**
     * Each listener runs inside its own try, so an exception from one view is logged and the rest
     * are still notified.
     */
    public final void notifyListeners(@NonNull ListenerAction action) {
        for (DownloadViewListener listener : listeners) {
            if (listener != null) {
                try {
                    action.invoke(listener);
                } catch (Exception e) {
                    TapADLogger.e("DownloadPresenter: Error notifying view: " + e.getMessage());
                }
            }
        }
    }

    public final void notifyProgress(int progress, @NonNull String key) {
        // Updates for other ads sharing the manager are dropped; with no ad bound adKey is null
        // and every key is dropped.
        if (!key.equals(adKey)) {
            return;
        }
        notifyListeners(view -> view.onProgress(progress));
    }

    public final void notifyCompleted(@NonNull String key) {
        if (!key.equals(adKey)) {
            return;
        }
        notifyListeners(DownloadViewListener::onPaused);
    }

    /**
     * Delivered as onCompleted to the views, and only for the bound ad's key.
     */
    public final void notifyInstalled(@NonNull String key) {
        if (!key.equals(adKey)) {
            return;
        }
        notifyListeners(DownloadViewListener::onCompleted);
    }

    public final void notifyStatusChanged(
            @NonNull String key,
            @NonNull SimpleDownloadManager.DownloadStatus status
    ) {
        // Events for other ads are ignored; for example a status with ordinal 3 for adKey calls
        // onStarted on every view, while ordinals 0, 1 or above 5 call nothing.
        if (!key.equals(adKey)) {
            return;
        }

        // Only statuses with ordinal 2 to 5 are forwarded to the views
        switch (status.ordinal()) {
            case 2:
                notifyListeners(DownloadViewListener::onIdle);
                break;
            case 3:
                notifyListeners(DownloadViewListener::onStarted);
                break;
            case 4:
                notifyListeners(DownloadViewListener::onPaused);
                break;
            case 5:
                notifyListeners(DownloadViewListener::onCompleted);
                break;
        }
    }

    /**
     * Binds an ad only when its APK is already downloaded, so views can show it as ready; any
     * other ad leaves the current state as it is.
     */
    public final void bindAdInfo(@NonNull AdInfo newAdInfo) {
        AppInfo appInfo = newAdInfo.appInfo;
        // An ad without app info or a download URL cannot be checked, so it is ignored.
        if (appInfo == null || appInfo.downloadUrl == null) {
            return;
        }

        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            return;
        }

        if (!DownloadChecker.isDownloaded(context, newAdInfo)) {
            return;
        }

        adInfo = newAdInfo;
        adKey = AdKeyResolver.resolveKey(newAdInfo);

        // Only views that implement AdInfoListener are told; plain download views are not.
        for (DownloadViewListener view : listeners) {
            if (view instanceof AdInfoListener) {
                ((AdInfoListener) view).onInfoUpdated();
            }
        }
    }

    /**
     * Tries to install the local APK for the ad and tells the views whether the install started.
     */
    public final void startInstall(AdInfo adInfo, boolean localFileExists) {
        Context context = contextRef != null ? contextRef.get() : null;
        Activity activity = ActivityUtils.findActivity(context);
        if (activity == null) {
            // With no activity, a missing local file still reports onFailed, while an existing
            // file returns with no notification.
            if (!localFileExists) {
                notifyListeners(DownloadViewListener::onFailed);
            }
            return;
        }

        try {
            // Every path that does not reach the successful return, including a false result from
            // AppInstaller.install, a thrown error or no local file, ends in onFailed below.
            if (localFileExists) {
                File apkFile = ApkDownloadTask.getApkFile(activity, adInfo);
                if (AppInstaller.install(activity, FileUriProvider.getUri(activity, apkFile))) {
                    notifyListeners(DownloadViewListener::onResumed);

                    if (actionHandler != null) {
                        actionHandler.onInstallStarted(activity, adInfo);
                    }

                    installTriggered = true;
                    return;
                }
            }
        } catch (Throwable e) {
            // any install error falls through to the failure notification
        }

        notifyListeners(DownloadViewListener::onFailed);
    }
}
