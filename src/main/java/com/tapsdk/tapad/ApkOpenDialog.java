/*
 * Shows a modal dialog that offers to open the ad's app and reports the outcome through an
 * OpenDialogPresenter. onCreate fills the confirm and cancel labels from DialogData, binds the ad
 * to an avatar surface whose state switches the logo frame background, and wires the two buttons.
 * Confirm launches the app by package name, sends the activation monitor URLs with action "2",
 * records a popup action and then dismisses; exit only dismisses. Dismiss or cancel calls
 * reportActivation when a presenter is set, and the dialog ignores outside touches and the back
 * key.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tapsdk.tapad.internal.ui.views.video.AvatarSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AppInstaller;
import app.ads2.MonitorReporter;

public final class ApkOpenDialog extends Dialog {
    /**
     * Immutable snapshot of what the dialog shows: the ad plus optional confirm and cancel labels,
     * copied from a builder at construction.
     */
    public static final class DialogData {
        public final AdInfo adInfo;
        public final String confirmText;
        public final String cancelText;

        public DialogData(DialogDataBuilder builder) {
            this.adInfo = DialogDataBuilder.getAdInfo(builder);
            this.confirmText = DialogDataBuilder.getConfirmText(builder);
            this.cancelText = DialogDataBuilder.getCancelText(builder);
        }

        /**
         * Mutable holder whose public fields are set directly before it is passed to DialogData;
         * labels left unset stay null.
         */
        public static final class DialogDataBuilder {
            public AdInfo adInfo;
            public String confirmText;
            public String cancelText;

            public static AdInfo getAdInfo(DialogDataBuilder builder) {
                return builder.adInfo;
            }

            public static String getConfirmText(DialogDataBuilder builder) {
                return builder.confirmText;
            }

            public static String getCancelText(DialogDataBuilder builder) {
                return builder.cancelText;
            }
        }
    }

    /**
     * Marker type with no methods; the dialog casts it to OpenDialogPresenter wherever it needs
     * behaviour.
     */
    public interface DialogListener {

    }

    public final Activity activity;
    public final DialogData data;
    public final DialogListener listener;

    /**
     * The presenter is stored as the listener and cast back in the click and dismiss handlers;
     * onConfirmClicked also reads its activity, adInfo, reminderState and tracking fields, so it
     * must be non-null when confirm is pressed.
     */
    public ApkOpenDialog(Activity context, DialogData data, OpenDialogPresenter dialogPresenter) {
        super(context, R.style.TapAD_Dialog);
        this.activity = context;
        this.data = data;
        this.listener = dialogPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With null data the dialog is dismissed and nothing more is set up.
        if (data == null) {
            this.dismiss();
            return;
        }
        this.setContentView(R.layout.tapad_apk_new_open_dialog);
        FrameLayout adLogoBorderFrameLayout = findViewById(R.id.adLogoBorderFrameLayout);
        AvatarSurfaceView adLogoSurfaceView = findViewById(R.id.adLogoSurfaceView);

        TextView tvBtn = findViewById(R.id.tapad_open_dialog_btn);
        TextView tvExit = findViewById(R.id.tapad_open_dialog_exit);

        // A null or empty label leaves the text from the layout in place.
        if (data != null && data.confirmText != null && data.confirmText.length() > 0) {
            tvBtn.setText(data.confirmText);
        }
        if (data != null && data.cancelText != null && data.cancelText.length() > 0) {
            tvExit.setText(data.cancelText);
        }
        // AvatarStateListener swaps the border frame between the filled and empty drawables as the
        // surface reports its state.
        adLogoSurfaceView.bind(activity, data.adInfo, new AvatarStateListener(adLogoBorderFrameLayout), true);
        tvExit.setOnClickListener(this::onExitClicked);
        tvBtn.setOnClickListener(this::onConfirmClicked);

        setOnDismissListener(this::onDismissed);
        setOnCancelListener(this::onCancelled);

        setCanceledOnTouchOutside(false); // 点击 Dialog 外侧不消失
        setCancelable(false); // 不响应返回键
    }

    /**
     * Dismiss and cancel both end in reportActivation, so closing through either button reaches
     * the presenter.
     */
    public void onDismissed(DialogInterface dialogInterface) {
        DialogListener listener = this.listener;
        if (listener != null) {
            ((OpenDialogPresenter) listener).reportActivation();
        }
    }

    public void onCancelled(DialogInterface dialogInterface) {
        DialogListener listener = this.listener;
        if (listener != null) {
            ((OpenDialogPresenter) listener).reportActivation();
        }
    }

    public void onExitClicked(View v) {
        dismiss();
    }

    public void onConfirmClicked(View v) {
        OpenDialogPresenter dialogPresenter = (OpenDialogPresenter) listener;
        AppInstaller.launch(dialogPresenter.activity, dialogPresenter.adInfo.appInfo.packageName);
        // Action "2" is written into the shared reminder params before sending, so the monitor
        // URLs go out with that value.
        dialogPresenter.reminderState.params.put("__REMINDER_ACTIVATION_ACTION__", "2");
        MonitorReporter monitorReporter = MonitorReporter.Holder.INSTANCE;
        monitorReporter.sendUrls(dialogPresenter.adInfo.reminderActivationMonitorUrls, dialogPresenter.reminderState.params);
        String confirmButtonText = null;
        // The label is read from the dialog the presenter has registered for this activity; if
        // none is registered or it lacks the button, the presenter's extra value is reported
        // instead.
        Dialog tapADDialog = dialogPresenter.reminderState.dialogs.get(dialogPresenter.activity);
        if (tapADDialog != null) {
            TextView confirmButtonTextView = tapADDialog.findViewById(R.id.tapad_open_dialog_btn);
            if (confirmButtonTextView != null) {
                confirmButtonText = String.valueOf(confirmButtonTextView.getText());
            }
        }
        // The last argument is the milliseconds elapsed since the presenter's startTime.
        ObservabilityManager.getInstance().trackPopupAction(
                dialogPresenter.trackId,
                dialogPresenter.pageId,
                "apk_open_dialog",
                dialogPresenter.slotId,
                "confirm",
                confirmButtonText != null ? confirmButtonText : dialogPresenter.extra,
                "accept",
                System.currentTimeMillis() - dialogPresenter.startTime);
        // Dismissing last triggers onDismissed, so reportActivation follows the monitor and
        // tracking calls above.
        dismiss();
    }
}
