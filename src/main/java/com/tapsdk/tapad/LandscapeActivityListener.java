/*
 * Pauses the ad activity when a dialog is confirmed as showing and resumes it on dismissal,
 * keeping the activity's dialogShowing flag in step with the pause state.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;

/**
 * 横屏广告 Activity 的弹窗监听器。
 * 负责处理弹窗的确认和关闭事件。
 */
public final class LandscapeActivityListener implements ApkOpenDialogManager.DialogListener {

    public final Stub_Standard_Landscape_Activity activity;

    public LandscapeActivityListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        activity.dialogShowing = true;
        activity.pauseAd(true);
    }

    @Override
    public void onDismissed() {
        activity.dialogShowing = false;
        activity.resumeAd();
    }
}
