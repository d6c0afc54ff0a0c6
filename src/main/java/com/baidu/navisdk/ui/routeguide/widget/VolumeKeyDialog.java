/*
 * Dialog base that handles hardware key presses while it is shown. Each key goes to VmsrManager
 * first; volume up and down then go to the map mode volume controller and are recorded in user-op
 * statistics, and back goes to the base dialog. The window is made non-focusable at construction.
 */
package com.baidu.navisdk.ui.routeguide.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.navisdk.carlife.common.BaseCommonDialog;
import com.baidu.navisdk.module.vmsr.VmsrManager;
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

abstract public class VolumeKeyDialog extends BaseCommonDialog {
    /**
     * When activity is null, onKeyDown returns false for every key.
     */
    Activity activity;

    public VolumeKeyDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
        Window win = this.getWindow();
        if (null != win) {
            // Marks the window not focusable so the dialog does not take input focus.
            win.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (null == activity) {
            return false;
        }
        // Every key that gets past the null check is forwarded here, including keys this method
        // later leaves unhandled.
        VmsrManager.getInstance().onKeyDown(keyCode, event);
        AudioManager am = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        int cur = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        switch (keyCode) {
            // Runs the base dialog handling but always reports the key as consumed, whatever super
            // returns.
            case KeyEvent.KEYCODE_BACK:
                super.onKeyDown(keyCode, event);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys are consumed and recorded even when no controller exists, so the
                // default volume handling does not run.
                if (null != MapModeManager.getInstance().getVolumeController()) {
                    MapModeManager.getInstance().getVolumeController().increaseVolume(am, max);
                }
                UserOpStatistics.getInstance().recordOp("3.ka"); //音量+
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (null != MapModeManager.getInstance().getVolumeController()) {
                    MapModeManager.getInstance().getVolumeController().decreaseVolume(am, max);
                }
                UserOpStatistics.getInstance().recordOp("3.kb");   //音量 -
                return true;
            // Other keys return false without calling super.
            default:
                return false;
        }
    }
}
