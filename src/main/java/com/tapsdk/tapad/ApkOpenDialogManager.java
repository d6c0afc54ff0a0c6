/*
 * Decides whether to show a reminder dialog that offers to open an app an ad points to, and tracks
 * the dialog it shows. Both show methods run the same gate. The activity must not be finishing,
 * and the ad must have app info with a package name. Its open-dialog flag and its button
 * interaction type must both equal 1, the package must be installed, and no dialog may already be
 * recorded for that activity. A passing call builds its dialog, clears every tracked entry and
 * records the new dialog under the activity. It then reports the reminder monitor URLs, logs a
 * popup-show event and shows the dialog. Every public method synchronizes on the shared singleton,
 * so a gate check and the map update that follows it don't interleave with another thread's call.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;
import java.util.WeakHashMap;

import app.ads2.ActivityUtils;
import app.ads2.AppInstaller;
import app.ads2.MonitorReporter;

public final class ApkOpenDialogManager {

    /**
     * Keyed by the activity's Context with weak keys; the show methods clear it before each put,
     * so after a show it holds exactly one entry.
     */
    public final WeakHashMap<Context, Dialog> dialogs = new WeakHashMap<>();
    /**
     * Reused across calls rather than rebuilt; each show overwrites the same key with "1" before
     * reporting.
     */
    public final HashMap<String, String> reminderParams = new HashMap<>();

    /**
     * Holder idiom: the singleton is created when this nested class is first initialized, which
     * the JVM does once, so every caller gets the same instance.
     */
    public static final class InstanceHolder {
        public static final ApkOpenDialogManager instance = new ApkOpenDialogManager();
    }

    public final synchronized void showReminderDialog(Activity activity, AdInfo adInfo) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        // Null checks come before any deeper field access; an open-dialog flag other than exactly
        // 1, including 0, skips the dialog.
        if (adInfo == null 
            || adInfo.appInfo == null 
            || adInfo.appInfo.packageName == null 
            || adInfo.getShowApkOpenDialog() != 1
        ) {
            return;
        }

        if (adInfo.btnInteractionInfo.interactionType != 1) {
            return;
        }
        // The reminder is offered only when the ad's package is already installed on this device.
        if (!AppInstaller.isInstalled(activity, adInfo.appInfo.packageName)) {
            return;
        }
        // A non-null dialog recorded for this same activity blocks a second one; an entry mapped
        // to null does not.
        if (dialogs.containsKey(activity) && dialogs.get(activity) != null) {
            return;
        }

        // Defaults to an empty string so the dialog info never receives a null icon URL when the
        // icon or its URL is missing.
        String iconUrl = "";
        if (adInfo.appInfo.icon != null && adInfo.appInfo.icon.imageUrl != null) {
            iconUrl = adInfo.appInfo.icon.imageUrl;
        }
        String appName = adInfo.appInfo.appName;
        
        // 提取 trackBackId
        String trackBackId = adInfo.trackBackData != null ? adInfo.trackBackData.trackBackId : null;

        String sourceTag = adInfo.trackId;

        // The name and showTime read the clock separately and may differ; a clock of 5000 gives
        // "apk_open_dialog_5000".
        String dialogName = "apk_open_dialog_" + System.currentTimeMillis();

        long showTime = System.currentTimeMillis();
        
        ApkOpenDialog.AppDialogInfo.Builder builder = new ApkOpenDialog.AppDialogInfo.Builder();
        builder.iconUrl = iconUrl;
        builder.appName = appName;
        ApkOpenDialog.AppDialogInfo dialogInfo = new ApkOpenDialog.AppDialogInfo(builder);

        // Hands the manager, the activity, the ad and the tracking values gathered above to the
        // dialog's listener.
        ReminderActivationTask l = new ReminderActivationTask(
                this,
                activity,
                adInfo,
                trackBackId,
                sourceTag,
                dialogName,
                showTime);

        ApkOpenDialog apkOpenDialog = new ApkOpenDialog(activity, dialogInfo, l);

        // 单弹窗互斥
        clearDialogs();
        // Clearing first drops any entry for another activity, so only the newest dialog stays
        // tracked; an older dialog is only forgotten here, not dismissed.
        dialogs.put(activity, apkOpenDialog);

        reminderParams.put("__REMINDER_ACTIVATION_ACTION__", "1");
        MonitorReporter.reportReminderActivation(
            adInfo.reminderActivationMonitorUrls,
            reminderParams
        );

        // Activation Reminder - 弹窗展示
        ObservabilityManager.getInstance().trackPopupShow(
            trackBackId,
            sourceTag,
            "apk_open_dialog",
            dialogName,
            "activation_reminder_show",
            true
        );

        // Shown only after tracking, reporting and logging are done.
        apkOpenDialog.show();
    }

    public interface DialogListener {
        void onConfirmed();
        void onDismissed();
    }

    /**
     * Passes an empty source string; the nested synchronized call re-enters the monitor this
     * thread already holds, which Java allows.
     */
    public final synchronized void showReminderDialogWithCallback(Activity activity, AdInfo adInfo, DialogListener listener) {
        showReminderDialogInternal(activity, adInfo, "", listener);
    }

    public final synchronized void showReminderDialogInternal(Activity activity, AdInfo adInfo, String source, DialogListener listener) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        if (adInfo == null || adInfo.appInfo == null || adInfo.appInfo.packageName == null) {
            return;
        }
        if (adInfo.getShowApkOpenDialog() != 1) {
            return;
        }
        if (adInfo.btnInteractionInfo.interactionType != 1) {
            return;
        }
        // 包已安装校验
        if (!AppInstaller.isInstalled(activity, adInfo.appInfo.packageName)) {
            return;
        }
        // get alone is enough here because a missing key and a key mapped to null both return
        // null.
        if (dialogs.get(activity) != null) {
            return; // 同一页面已有弹窗
        }
        
        String appName = adInfo.appInfo.appName;
        
        // 调用 onConfirmed 回调
        if (listener != null) {
            // Fires once every gate has passed, before the dialog is built or shown; a null
            // listener is skipped.
            listener.onConfirmed();
        }
        
        // 提取 trackBackId
        String trackBackId = adInfo.trackBackData != null ? adInfo.trackBackData.trackBackId : null;

        String sourceTag = adInfo.trackId;

        String dialogName = "apk_open_dialog_" + System.currentTimeMillis();

        long showTime = System.currentTimeMillis();
        
        // 创建新的 ApkOpenDialogData
        ApkOpenGuideDialog.ApkOpenDialogData.ApkOpenDialogDataBuilder dataBuilder = new ApkOpenGuideDialog.ApkOpenDialogData.ApkOpenDialogDataBuilder();
        dataBuilder.adInfo = adInfo;
        dataBuilder.subtitle = "";
        dataBuilder.source = source;
        ApkOpenGuideDialog.ApkOpenDialogData dialogData = new ApkOpenGuideDialog.ApkOpenDialogData(dataBuilder);

        // 创建 action 回调，传入 trackBackId
        ReminderActivationAction action = new ReminderActivationAction(
            this,
            activity,
            adInfo,
            trackBackId,
            sourceTag,
            dialogName,
            showTime,
            listener
        );

        // 创建新的 ApkOpenGuideDialog
        ApkOpenGuideDialog apkOpenDialog = new ApkOpenGuideDialog(activity, dialogData, action);

        clearDialogs();
        dialogs.put(activity, apkOpenDialog);

        // 设置透明背景和无蒙版
        Window window = apkOpenDialog.getWindow();
        // getWindow can return null, so styling is skipped then; ColorDrawable(0) is fully
        // transparent, and the changed attributes take effect only once passed back through
        // setAttributes.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.0f; // 设置蒙版透明度为0（完全透明）
            window.setAttributes(attributes);
        }

        reminderParams.put("__REMINDER_ACTIVATION_ACTION__", "1");
        MonitorReporter.reportReminderActivation(
            adInfo.reminderActivationMonitorUrls,
            reminderParams
        );

        // Activation Reminder - 弹窗展示
        ObservabilityManager.getInstance().trackPopupShow(
            trackBackId,
            sourceTag,
            "apk_open_dialog",
            dialogName,
            "activation_reminder_show",
            true
        );

        apkOpenDialog.show();
    }

    /**
     * True only while a dialog is recorded for this activity and actually showing; false for
     * unknown activities and after clearDialogs.
     */
    public final synchronized boolean isDialogShowing(Activity activity) {
        if (dialogs.containsKey(activity)) {
            Dialog dialog = dialogs.get(activity);
            return dialog != null && dialog.isShowing();
        }
        return false;
    }

    /**
     * Forgets every tracked dialog without dismissing any of them.
     */
    public final synchronized void clearDialogs() {
        dialogs.clear();
    }

}
