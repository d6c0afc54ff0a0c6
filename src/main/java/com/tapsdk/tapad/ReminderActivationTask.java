/*
 * Handles the close action of the app-open reminder dialog. It empties the dialog manager's dialog
 * list, then sends the activation monitor URLs with the close action set in the manager's shared
 * params. Last, it records how long the popup was shown, measured from the start time given at
 * construction.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.MonitorReporter;

public final class ReminderActivationTask implements ApkOpenDialog.DialogDismissListener {
   public final Activity activity;
   public final AdInfo adInfo;
   public final ApkOpenDialogManager tracker;
   public final String requestId;
   public final String sourceTag;
   public final String placement;
   public final long startTimeMillis;

   public ReminderActivationTask(ApkOpenDialogManager dialogManager, Activity activity, AdInfo adInfo, String requestId, String sourceTag, String placement, long startTimeMillis) {
      this.tracker = dialogManager;
      this.activity = activity;
      this.adInfo = adInfo;
      this.requestId = requestId;
      this.sourceTag = sourceTag;
      this.placement = placement;
      this.startTimeMillis = startTimeMillis;
   }

   public final void handleClose() {
      // The clear holds the manager's monitor, so it cannot interleave with other code that
      // synchronizes on the same manager.
      synchronized(this.tracker) {
         this.tracker.dialogs.clear();
      }

      // The action value goes into the manager's shared map, so it is sent with these URLs and
      // also stays in the map afterwards.
      this.tracker.reminderParams.put("__REMINDER_ACTIVATION_ACTION__", "3");
      MonitorReporter.sendMonitorUrls(this.adInfo.reminderActivationMonitorUrls, this.tracker.reminderParams);
      // Display time is wall-clock milliseconds: for example, a start of 1000 and a close at 4500
      // give 3500.
      long displayDuration = System.currentTimeMillis() - this.startTimeMillis;
      ObservabilityManager.getInstance().trackPopupDismiss(this.requestId, this.sourceTag, "apk_open_dialog", this.placement, "close", displayDuration);
   }
}
