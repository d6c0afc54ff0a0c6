/*
 * Shows and updates the status-bar notification for one ad's APK download, driven by
 * download-event callbacks. initNotification must run first. The first start, progress or end
 * event calls showStartNotification, which assigns an id and registers it under the app's package
 * name. Progress events update the bar and texts, and the end event removes a canceled
 * notification or shows a completion one. The static notificationIds map is shared by all
 * instances, and an instance posts only while its id is still a value there, so a newer download
 * of the same package silences the older one.
 */
package com.tapsdk.tapad;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.internal.ApkNotificationReceiver;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Install_or_OpenApp_Translucent_Activity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.BreakpointInfo;
import app.ads2.ConfigManager;
import app.ads2.DeviceUtils2;
import app.ads2.DownloadSpeedTracker;
import app.ads2.DownloadTask;
import app.ads2.ErrorReporter2;

/**
 * 下载通知
 */
public final class DownloadNotification extends AbstractEventSubscriber {

    public final AdInfo adInfo;
    public final Context context;

    /**
     * notificationManager and builder stay null until initNotification runs, and every show and
     * update method uses them without a check.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;

    /**
     * Set by showStartNotification; onProgress and onTaskEnd call that method first while this is
     * false, so the first event of any kind posts the start notification.
     */
    public volatile boolean started = false;

    /**
     * Maps an app package name to the id of its live notification across all instances; each post
     * re-checks that its id is still a value here, so removing the entry stops further updates.
     */
    public static final ConcurrentHashMap<String, Integer> notificationIds
            = new ConcurrentHashMap<>();

    /**
     * Process-wide counter; each start notification takes the next value, beginning at 1.
     */
    public static final AtomicInteger notifyIdCounter = new AtomicInteger(0);

    /**
     * Random base set once by the static initializer and added to counter values, so ids start
     * from a random multiple of 100000; it is 0 if that computation failed.
     */
    public static int notifyIdOffset;
    /**
     * Stays 0 until showStartNotification assigns it; onTaskEnd cancels only when it is positive.
     */
    public int notifyId;
    /**
     * Fixed at construction; in every update path it chooses between the RemoteViews layout and
     * the builder's standard title, text and progress fields.
     */
    public final boolean useCustomView;

    /**
     * Divides byte counts so that progress values fit in an int; it stays 1 unless onInfoReady
     * sees a total above Integer.MAX_VALUE.
     */
    public int progressDivisor = 1;

    /**
     * Created by initNotification only when useCustomView is true, and null otherwise.
     */
    public RemoteViews remoteViews;

    @Override
    public final void onInit() {
    }

    @Override
    public final void onRelease() {

    }

    public DownloadNotification(Context context, @NonNull AdInfo ad) {
        // Holds the application context rather than the one passed in, so the notification does
        // not keep a caller's activity alive.
        this.context = context.getApplicationContext();
        this.adInfo = ad;
        this.notifyId = 0;
        this.useCustomView = canShowNotification();
    }

    /**
     * Returns false on Xiaomi devices running Android 8.1, and when the system property
     * flag_running_in_sandbox is set; otherwise it returns true, which enables the custom layout.
     */
    public static boolean canShowNotification() {
        LocationManager locationManager = DeviceUtils2.locationManager;
        // 小米 Android 8.1 设备不使用自定义通知视图
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            return false;
        }
        return System.getProperties().get("flag_running_in_sandbox") == null;
    }

    /**
     * Must be called before any show or update method. On Android O and later it creates the
     * channel that the builder names, with sound turned off. The builder alerts only once at high
     * priority. It is marked ongoing for the standard layout; otherwise it gets the decorated
     * custom style and the content layout.
     */
    public final synchronized void initNotification() {
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "TapAdNotificationChannelID",
                    "TapAdNotification",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(
                context, "TapAdNotificationChannelID"
        ).setDefaults(Notification.DEFAULT_LIGHTS)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (!useCustomView) {
            builder.setOngoing(true);
        } else {
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.tapad_notification_content);
            builder.setCustomContentView(remoteViews);
        }
    }

    /**
     * Blocks the calling thread until Glide has fetched and decoded the app icon, so it runs only
     * inside the background task in showStartNotification; a failure surfaces as
     * ExecutionException.
     */
    public final Bitmap loadLargeIcon() throws InterruptedException, ExecutionException {
        return Glide.with(context).asBitmap()
                .load(adInfo.appInfo.appIcon.imageUrl)
                .submit().get();
    }

    /**
     * Marks the instance started and picks the icons and title. It then replaces any earlier
     * notification for the same package with a freshly numbered one, wires the optional delete and
     * pause actions, posts the notification and loads the large icon in the background.
     */
    @Override
    public final void showStartNotification(@NonNull DownloadTask task) {
        started = true;
        Context context = this.context;
        int iconRes;
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                iconRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
                TapADLogger.e(e.getMessage(), e);
                iconRes = -1;
            }
        } else {
            iconRes = -1;
        }
        // Falls back to the bundled icon when the host app's icon cannot be read or its resource
        // id is 0.
        if (iconRes <= 0) {
            iconRes = R.drawable.tapad_temp_icon;
        }
        if (!useCustomView) {
            builder.setOngoing(true);
            builder.setProgress(0, 0, true);
            builder.setContentTitle(adInfo.materialInfo.title);
        } else {
            remoteViews.setTextViewText(R.id.tv_title, adInfo.materialInfo.title);
        }
        builder.setSmallIcon(iconRes)
                .setAutoCancel(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis());

        // A previous notification for this package, from this or another instance, is cancelled
        // and unregistered; that instance then fails its containsValue checks and stops posting.
        Integer existingId = notificationIds.get(adInfo.appInfo.packageName);
        if (existingId != null) {
            notificationManager.cancel(existingId);
            notificationIds.remove(adInfo.appInfo.packageName);
        }
        // Example: with an offset of 1,234,500,000 and a counter value of 7, the id is
        // 1,234,500,007; if adding the offset would exceed Integer.MAX_VALUE, the bare counter
        // value is used.
        int adNotifyId = notifyIdCounter.addAndGet(1);
        if (Integer.MAX_VALUE - notifyIdOffset < adNotifyId) {
            this.notifyId = adNotifyId;
        } else {
            this.notifyId = adNotifyId + notifyIdOffset;
        }
        notificationIds.put(adInfo.appInfo.packageName, this.notifyId);

        // The config switch defaults to -1 when unset; only the value 0 enables swipe-to-cancel
        // and the pause action.
        int downloadCancelSwitch = (Integer) ConfigManager.get("download_cancelable_switch", Integer.class, -1);
        if (downloadCancelSwitch == 0) {
            // 0：开启点击取消下载
            Intent intent = new Intent();
            intent.setAction(ApkNotificationReceiver.buildAction(context, "notificaton_delete"));
            intent.putExtra("download_task_tag", (String) task.tag);
            intent.putExtra("download_task_id", task.id);
            intent.putExtra("notification_process_id", android.os.Process.myPid());
            // Using notifyId as the request code keeps the pending intents of different
            // notifications apart, and FLAG_UPDATE_CURRENT refreshes the extras of one that
            // already exists.
            PendingIntent deleteIntent = PendingIntent.getBroadcast(this.context, notifyId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setDeleteIntent(deleteIntent);

            if (useCustomView) {
                //下载暂停事件处理
                Intent pauseIntent = new Intent();
                pauseIntent.setAction(ApkNotificationReceiver.buildAction(this.context, "tapad_download_pause"));
                pauseIntent.putExtra("download_task_tag", (String) task.tag);
                pauseIntent.putExtra("notification_process_id", android.os.Process.myPid());
                PendingIntent pausePendingIntent = PendingIntent.getBroadcast(this.context, notifyId,
                        pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // The pause button shows while downloading; showCompletionNotification later swaps
                // it for the resume button.
                remoteViews.setViewVisibility(R.id.interactionResumeButton, View.GONE);
                remoteViews.setViewVisibility(R.id.interactionPauseButton, View.VISIBLE);
                remoteViews.setOnClickPendingIntent(R.id.interactionPauseButton, pausePendingIntent);
            } else {
                //下载暂停事件处理
                Intent pauseIntent = new Intent();
                pauseIntent.setAction(ApkNotificationReceiver.buildAction(this.context, "tapad_download_pause"));
                pauseIntent.putExtra("download_task_tag", (String) task.tag);
                pauseIntent.putExtra("notification_process_id", android.os.Process.myPid());
                PendingIntent pausePendingIntent = PendingIntent.getBroadcast(this.context, notifyId,
                        pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The standard layout has no button, so tapping the notification body sends the
                // pause broadcast.
                builder.setContentIntent(pausePendingIntent);
            }
        } else {
            if (useCustomView) {
                // 未开启下载取消功能时隐藏暂停与继续按钮
                remoteViews.setViewVisibility(R.id.interactionPauseButton, View.GONE);
                remoteViews.setViewVisibility(R.id.interactionResumeButton, View.GONE);
            }
        }

        String key = adInfo.appInfo.packageName;
        Notification built = builder.build();
        // Assigning flags replaces every flag the builder set with FLAG_NO_CLEAR alone, so the
        // notification survives clear-all.
        built.flags = Notification.FLAG_NO_CLEAR;

        // The icon loads on the IO executor, and the first post below goes out without it.
        // onSuccess reposts with the icon only if this id is still registered. A null result or an
        // error leaves the notification without a large icon.
        Callable<Bitmap> taskCallable = () -> loadLargeIcon();
        AsyncTasks2.AsyncTask2<Bitmap> task2 = new AsyncTasks2.AsyncTask2<>(taskCallable);
        AsyncTasks2.AsyncCallback<Bitmap> taskCallback = new AsyncTasks2.AsyncCallback<Bitmap>() {
            @Override
            public final void onSuccess(Bitmap result) {
                if (null != result) {
                    if (useCustomView) {
                        remoteViews.setImageViewBitmap(R.id.tv_icon, result);
                    } else {
                        builder.setLargeIcon(result);
                    }
                    if (notificationIds.containsValue(DownloadNotification.this.notifyId)) {
                        notificationManager.notify(notifyId, builder.build());
                    }
                }
            }

            @Override
            public final void onError(Exception e) {
            }
        };
        task2.submit(AsyncTasks2.ioExecutor, taskCallback);
        if (notificationIds.containsValue(notifyId)) {
            notificationManager.notify(notifyId, built);
        }
    }

    /**
     * Called with the download's breakpoint info; it sets the divisor and shows the progress as
     * indeterminate.
     */
    @Override
    public final void onInfoReady(@NonNull BreakpointInfo info) {
        Objects.toString(info);

        if (info.getTotalLength() > Integer.MAX_VALUE) {
            // Ceiling division: a total of 5,000,000,000 bytes gives (4,999,999,999 /
            // 2,147,483,647) + 1 = 3, so the scaled maximum of 1,666,666,666 fits in an int.
            progressDivisor = (int) ((info.getTotalLength() - 1) / Integer.MAX_VALUE + 1);
            progressDivisor = Math.max(progressDivisor, 1);
        }

        if (!useCustomView) {
            builder.setProgress((int) (info.getTotalLength() / progressDivisor), (int) (info.getTotalOffset() / progressDivisor), true);
        } else {
            remoteViews.setProgressBar(R.id.pb_progress, (int) (info.getTotalLength() / progressDivisor), (int) (info.getTotalOffset() / progressDivisor), true);
        }

        if (notificationIds.containsValue(notifyId)) {
            notificationManager.notify(notifyId, builder.build());
        }
    }

    /**
     * Treats increaseBytes as the bytes downloaded so far, since it is set against the total for
     * the percentage and the bar position.
     */
    @Override
    public final void onProgress(@NonNull DownloadTask task, long increaseBytes, @NonNull DownloadSpeedTracker tracker) {
        if (!started) {
            showStartNotification(task);
        }
        long totalBytes;
        if (task.getInfo() == null) {
            // Without breakpoint info, the total is taken as 1 byte, which keeps the divisions
            // below defined.
            totalBytes = 1;
        } else {
            totalBytes = task.getInfo().getTotalLength();
        }
        // Clamped to at least 1, so the remaining-time division cannot divide by zero.
        final long bytesPerSec = Math.max(tracker.getBytesPerSecond(), 1);
        // speed holds the estimated seconds left, computed as (total - downloaded) / rate; for
        // example, (10,000,000 - 4,000,000) / 2,000,000 = 3.
        final int speed = (int) ((totalBytes - increaseBytes) / bytesPerSec);
        if (useCustomView) {
            remoteViews.setTextViewText(R.id.tv_title, adInfo.materialInfo.title);
            if (totalBytes != 0) {
                // Integer percentage; for example, 250 of 1,000 bytes gives 25%.
                remoteViews.setTextViewText(R.id.tv_sub_title, (increaseBytes * 100) / totalBytes + "%");
            }
            remoteViews.setProgressBar(R.id.pb_progress, (int) (totalBytes / progressDivisor), (int) (increaseBytes / progressDivisor), false);

            long downloadSpeed = tracker.getBytesPerSecond();
            StringBuilder speedFormat = new StringBuilder();
            // Formats in SI steps of 1000, with the exponent equal to floor(log1000(rate)) picking
            // k, M, G and so on. A rate of 1,500 B/s gives exponent 1 and 1.5 kB/s, and 2,500,000
            // gives 2.5 MB/s. Rates below 1000, including 0, print in plain bytes.
            speedFormat.append(downloadSpeed < 1000 ? downloadSpeed + " B" : String.format(
                    Locale.ENGLISH, "%.1f %sB", downloadSpeed / Math.pow(1000, (int) (Math.log(downloadSpeed) / Math.log(1000))),
                    ("" + "kMGTPE".charAt((int) (Math.log(downloadSpeed) / Math.log(1000)) - 1))
            ));
            speedFormat.append("/s");

            remoteViews.setTextViewText(R.id.tv_content,speedFormat.toString());
            String lastDuration = context.getString(R.string.tapad_download_last_duration) + " " + speed + context.getString(R.string.tapad_str_seconds);
            remoteViews.setTextViewText(R.id.tv_sub_content, lastDuration);

        } else {
            builder.setContentTitle(adInfo.materialInfo.title);
            builder.setProgress((int) (totalBytes / progressDivisor), (int) (increaseBytes / progressDivisor), false);
            if (totalBytes != 0) {
                builder.setContentInfo(((increaseBytes * 100) / totalBytes) + "%");
            }
            String lastDuration = context.getString(R.string.tapad_download_last_duration) + " " + speed + context.getString(R.string.tapad_str_seconds);
            builder.setContentText(lastDuration);
        }

        Notification notification = builder.build();
        // Overwrites the builder's flags with FLAG_NO_CLEAR, as the start notification does.
        notification.flags = Notification.FLAG_NO_CLEAR;
        if (notificationIds.containsValue(notifyId)) {
            notificationManager.notify(notifyId, notification);
        }
    }

    @Override
    public final void onConnectEnd(@NonNull DownloadTask task, int cause, int realCause, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    /**
     * Ensures that the start notification and its id exist. A CANCELED status removes the
     * notification; any other status shows the completion notification.
     */
    @Override
    public final void onTaskEnd(@NonNull DownloadTask task, @NonNull DownloadStatus status, @Nullable Exception ex) {
        if (!started) {
            showStartNotification(task);
        }
        final DownloadStatus finalStatus = status;
        Objects.toString(status);
        int taskId = notifyId;
        if (finalStatus == DownloadStatus.CANCELED) {
            // The positive-id and registration checks skip cancelling when the id was never
            // assigned, or when the package already belongs to a newer notification.
            if (taskId > 0 && notificationIds.containsValue(taskId)) {
                notificationManager.cancel(notifyId);
                String key = adInfo.appInfo.packageName;
                if (key != null) {
                    notificationIds.remove(key);
                }
            }
        } else {
            // 取消后，表示没有进入这个地方
            showCompletionNotification(status, task);
        }
    }

    @Override
    public final void onConnectStart(@NonNull DownloadTask task, int cause, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    /**
     * Turns the notification into a dismissible result that shows completion or error text.
     * Tapping a completed app ad opens the install/open activity; any other tap sends a broadcast
     * carrying a success code of 0 or -1. With the custom layout and the cancel switch at 0, it
     * also shows a resume button, labelled for install on completion.
     */
    public final void showCompletionNotification(DownloadStatus finalStatus, DownloadTask task) {
        builder.setOngoing(false);
        builder.setAutoCancel(true);

        Objects.toString(finalStatus);
        int downloadCancelSwitch = (Integer) ConfigManager.get("download_cancelable_switch", Integer.class, -1);

        if (useCustomView) {
            remoteViews.setTextViewText(R.id.tv_title, adInfo.materialInfo.title);
            remoteViews.setTextViewText(R.id.tv_sub_title, "");
            String completeText;
            if (finalStatus == DownloadStatus.COMPLETED) {
                completeText = context.getString(R.string.tapad_download_complete);
            } else {
                completeText = context.getString(R.string.tapad_download_error);
            }
            remoteViews.setTextViewText(R.id.tv_content, completeText);
            remoteViews.setTextViewText(R.id.tv_sub_content, "");
            remoteViews.setViewVisibility(R.id.pb_progress, View.GONE);

            if (downloadCancelSwitch == 0) {
                //下载继续事件处理
                Intent intentContinue = new Intent();
                intentContinue.setAction(ApkNotificationReceiver.buildAction(context, "tapad_download_resume"));
                intentContinue.putExtra("notification_process_id", android.os.Process.myPid());
                intentContinue.putExtra("download_task_tag", (String) task.tag);
                intentContinue.putExtra("ad", adInfo);
                intentContinue.putExtra("notifyId", notifyId);
                if (null != task.getFile()) {
                    intentContinue.putExtra("filePath",
                            task.getFile().getAbsolutePath());
                }
                intentContinue.putExtra("success",
                        finalStatus == DownloadStatus.COMPLETED ? 0 : -1);

                PendingIntent resumePendingIntent = PendingIntent.getBroadcast(context, notifyId,
                        intentContinue, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                remoteViews.setViewVisibility(R.id.interactionPauseButton, View.GONE);
                remoteViews.setViewVisibility(R.id.interactionResumeButton, View.VISIBLE);
                if (finalStatus == DownloadStatus.COMPLETED) {
                    remoteViews.setTextViewText(R.id.interactionResumeButton, "安装");
                }
                remoteViews.setOnClickPendingIntent(R.id.interactionResumeButton, resumePendingIntent);
            }

        } else {
            builder.setContentTitle(adInfo.materialInfo.title);
            builder.setProgress(0, 0, false);
            builder.setContentText(finalStatus == DownloadStatus.COMPLETED ?
                    context.getString(R.string.tapad_download_complete) :
                    context.getString(R.string.tapad_download_error));
        }

        Intent intent = new Intent();
        intent.putExtra("ad", adInfo);
        intent.putExtra("notifyId", notifyId);
        if (task != null && task.getFile() != null) {
            intent.putExtra("filePath", task.getFile().getAbsolutePath());
        }
        PendingIntent pendingIntent = null;

        if (finalStatus == DownloadStatus.COMPLETED && task != null) {
            try {
                boolean isAppAd = adInfo.appInfo != null;
                if (isAppAd) {
                    // createIntent is given a callback that reaches onInstallFinished; if it or
                    // PendingIntent creation throws, the error is reported and the broadcast
                    // fallback below is used.
                    Intent fileIntent = Stub_Install_or_OpenApp_Translucent_Activity.createIntent(context, task.getFile(), adInfo,
                            isInstalled -> onInstallFinished(isInstalled), null);
                    pendingIntent = PendingIntent.getActivity(context, 0, fileIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
            } catch (Throwable t) {
                ErrorReporter2.reportError(ErrorCode2.CLIENT_FAIL_UPDATE_DOWNLOAD_NOTIFICATION,
                        t, Collections.emptyMap());
            }
        }

        if (pendingIntent == null) {
            intent.putExtra("success",
                    finalStatus == DownloadStatus.COMPLETED ? 0 : -1);
            pendingIntent = PendingIntent.getBroadcast(context, notifyId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // A completed download is dismissed when tapped; any other result stays through clear-all.
        notification.flags = finalStatus == DownloadStatus.COMPLETED ?
                Notification.FLAG_AUTO_CANCEL : Notification.FLAG_NO_CLEAR;

        if (notificationIds.containsValue(notifyId)) {
            // Posts after a 1000 ms delay on a new Timer thread. The id is checked again when the
            // task runs, so a cancel during the delay suppresses the post.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    if (notificationIds.containsValue(notifyId)) {
                        notificationManager.notify(notifyId,
                                notification);
                    }
                }
            }, 1000);
        }
    }

    public final void onInstallFinished(boolean isInstalled) {
    }

    static {
        // Computes notifyIdOffset as a random multiple of 100000. Integer.MAX_VALUE has 10 digits,
        // so nDigits is 5 and bound is 21474, taken from its first five digits. A value in
        // 1..21473 is drawn and five zeros are appended; for example, drawing 123 gives
        // 12,300,000. Any exception is reported and leaves the offset at 0.
        int offset = 0;
        try {
            int maxValue = Integer.MAX_VALUE;
            maxValue = Math.abs(maxValue);
            int t0Digits = 1;
            while (maxValue >= 10) {
                maxValue /= 10;
                t0Digits++;
            }
            int nDigits = t0Digits / 2;
            maxValue = Integer.MAX_VALUE;
            maxValue = Math.abs(maxValue);
            t0Digits = 1;
            while (maxValue >= 10) {
                maxValue /= 10;
                t0Digits++;
            }
            maxValue = Integer.MAX_VALUE;
            maxValue = Math.abs(maxValue);
            int numOfDigits = 1;
            while (maxValue >= 10) {
                maxValue /= 10;
                numOfDigits++;
            }
            if (nDigits > numOfDigits) {
                throw new IllegalArgumentException(
                        "nDigits can't larger than numOfDigits");
            }
            maxValue = Integer.MAX_VALUE;
            maxValue = Math.abs(maxValue);
            String maxNumberString = String.valueOf(maxValue);
            String firstNDigits =
                    maxNumberString.substring(0, nDigits);
            int bound = Integer.parseInt(firstNDigits);
            int offsetLength = numOfDigits - nDigits;
            offset = new Random(System.currentTimeMillis()
            ).nextInt(bound - 1) + 1;

            StringBuilder offsetBuilder = new StringBuilder(String.valueOf(offset));
            while (offsetLength-- > 0) {
                offsetBuilder.append('0');
            }
            // The largest possible result, 2,147,300,000, still fits in an int.
            offset = Integer.parseInt(offsetBuilder.toString());
        } catch (Throwable t) {
            ErrorReporter2.reportError(ErrorCode2.FAIL_TO_FORMAT_NUMBER,
                    t, Collections.emptyMap());
        }
        notifyIdOffset = offset;
    }
}
