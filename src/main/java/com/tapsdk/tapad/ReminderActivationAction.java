/*
 * Holds the context of one open-app reminder dialog, including a start time, and acts on it when
 * activation is reported. The dialog list and reminder parameters belong to the shared
 * ApkOpenDialogManager, so this action changes state that other code sees.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.MonitorReporter;

/**
 * Action class for reminder activation.
 * Clears pending dialogs, reports the activation monitor urls, notifies the callback and tracks the dismiss.
 */
public final class ReminderActivationAction implements ApkOpenDialog.ActionListener {
    public final ApkOpenDialogManager reminderState;
    public final Activity activity;
    public final AdInfo adInfo;
    public final String trackId;
    public final String pageId;
    public final String slotId;
    public final String extra;
    public final long startTime;
    public final ApkOpenDialogManager.DialogListener callback;

    public ReminderActivationAction(ApkOpenDialogManager reminderState, Activity activity, AdInfo adInfo, String trackId, String pageId, String slotId, long startTime, ApkOpenDialogManager.DialogListener callback) {
        this.reminderState = reminderState;
        this.activity = activity;
        this.adInfo = adInfo;
        this.trackId = trackId;
        this.pageId = pageId;
        this.slotId = slotId;
        // extra is always an empty string; the constructor takes no value for it.
        this.extra = "";
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void reportActivation() {
        // 关闭提示
        synchronized (reminderState) {
            // The list is cleared while holding the manager's monitor, so other blocks
            // synchronized on the manager never see it half-cleared.
            reminderState.dialogs.clear();
        }

        // 标记提醒激活动作，并上报
        reminderState.reminderParams.put("__REMINDER_ACTIVATION_ACTION__", "3");
        MonitorReporter.report(adInfo.reminderActivationMonitorUrls, reminderState.reminderParams);

        // 回调关闭
        if (callback != null) {
            callback.onDismissed();
        }

        // 上报弹窗关闭埋点
        long duration = System.currentTimeMillis() - startTime;
        ObservabilityManager.getInstance().trackPopupDismiss(trackId, pageId, "apk_open_dialog", slotId, "close", duration);
    }
}
