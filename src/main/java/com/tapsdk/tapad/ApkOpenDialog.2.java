/*
 * Shows a dialog that cannot be cancelled, with an app's name and icon; confirming opens that app
 * and reports a reminder-activation action. The listener passed to the constructor is a
 * ReminderActivationTask, and the dialog casts back to it to reach the activity, ad info, tracker
 * and timing data. Confirming sends the monitor URLs with action "2", records a popup action with
 * the elapsed time, then dismisses. Both dismiss and cancel route to the task's handleClose.
 */
package com.tapsdk.tapad;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import app.ads2.AppLauncher;
import app.ads2.MonitorReporter;

/**
 * Apk 打开二次弹窗
 */
public final class ApkOpenDialog extends Dialog {
    public final AppDialogInfo info;
    public final DialogDismissListener listener;

    public ApkOpenDialog(Context context, AppDialogInfo info, ReminderActivationTask listener) {
        super(context, R.style.TapAD_Dialog);
        this.info = info;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no info there is nothing to show, so the dialog closes before the layout is
        // inflated. The dismiss listener is not set yet, so handleClose is not reached on this
        // path.
        if (info == null) {
            dismiss();
            return;
        }
        setContentView(R.layout.tapad_apk_open_dialog);
        TextView nameTextView = findViewById(R.id.tapad_open_dialog_app_name);
        nameTextView.setText(info.appName);
        ImageView iconImageView = findViewById(R.id.tapad_open_dialog_app_icon);
        // A null or empty icon URL leaves the icon view showing whatever the layout supplies.
        if (!TextUtils.isEmpty(info.iconUrl)) {
            Glide.with(iconImageView)
                    .load(info.iconUrl)
                    .into(iconImageView);
        }
        findViewById(R.id.tapad_open_dialog_exit).setOnClickListener(this::onExitClick);
        findViewById(R.id.tapad_open_dialog_btn).setOnClickListener(this::onConfirmClick);

        setOnDismissListener(this::onDismiss);
        setOnCancelListener(this::onCancel);
        // The back key and outside touches are both blocked, so the dialog closes only through the
        // exit or confirm buttons or a programmatic dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void onExitClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        ReminderActivationTask task = (ReminderActivationTask) listener;
        AppLauncher.openApp(task.activity, task.adInfo.appInfo.packageName);
        // The action flag is written into the shared tracker params before they are sent, so the
        // monitor request carries it.
        task.tracker.reportParams.put("__REMINDER_ACTIVATION_ACTION__", "2");
        List<String> reminderActivationMonitorUrls = task.adInfo.reminderActivationMonitorUrls;
        HashMap<String, String> reportParams = task.tracker.reportParams;
        MonitorReporter.Holder.INSTANCE.sendWithParams(reminderActivationMonitorUrls, reportParams);
        String btnText = null;
        // The button text comes from the dialog the tracker holds for this activity, not from this
        // dialog's own views. It stays null when no dialog is registered.
        Dialog dialog = task.tracker.dialogs.get(task.activity);
        if (dialog != null) {
            TextView btn = dialog.findViewById(R.id.tapad_open_dialog_btn);
            if (btn != null) {
                btnText = String.valueOf(btn.getText());
            }
        }
        // Elapsed milliseconds since the task started: a start at 1000 and a confirm at 4500 give
        // 3500.
        long duration = System.currentTimeMillis() - task.startTimeMillis;
        ObservabilityManager.getInstance().trackPopupAction(
                task.requestId, task.sourceTag,
                "apk_open_dialog", task.placement,
                "confirm", btnText, "accept", duration);
        dismiss();
    }

    public final void onDismiss(DialogInterface dialog) {
        DialogDismissListener l = listener;
        if (l != null) {
            ((ReminderActivationTask) l).handleClose();
        }
    }

    public final void onCancel(DialogInterface dialog) {
        DialogDismissListener l = listener;
        if (l != null) {
            ((ReminderActivationTask) l).handleClose();
        }
    }

    public interface DialogDismissListener {
    }

    public static final class AppDialogInfo {
        public final String iconUrl;
        public final String appName;

        public AppDialogInfo(AppDialogInfo.Builder builder) {
            iconUrl = builder.iconUrl;
            appName = builder.appName;
        }

        public static final class Builder {
            public String iconUrl;
            public String appName;
        }
    }
}
