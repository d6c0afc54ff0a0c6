/*
 * Warns the user when the media stream is muted as navi play switches. onNaviPlaySwitch continues
 * only for arg 0 or 3 with a non-null UiContext. It then reads the STREAM_MUSIC volume through
 * AudioManager and, if that volume is zero or lower, shows a notification through
 * RouteGuideController2.
 */
package com.baidu.navisdk.pronavi.ui.naviplay

import android.content.Context
import android.media.AudioManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

class NaviPlayMuteHelper {
    fun onNaviPlaySwitch(arg: Int, uiContext: UiContext?) {
        if(NavLogger.PRO_NAV.isDebugEnabled()){
            NavLogger.PRO_NAV.printLog("RGNaviPlayMuteHelper", "handleNaviPlaySwitch: $arg")
        }

        // Any other arg, or a null context, returns before any audio query or notice.
        if (uiContext == null || !(arg == 0 || arg == 3)) return

       val isLowVolume = isLowVolume(uiContext)

        if (isLowVolume) {
            showLowVolumeNotice()
        }
    }

    private fun showLowVolumeNotice() {
        // Sets fixed type and priority values, the failure icon and the volume-too-low text, then
        // shows the notice.
        RouteGuideController2.getInstance()
            .setType(132)
            .setPriority(100)
            .setIcon(ViewUtils.getDrawable(R.drawable.nsdk_notification_fail))
            .setText(ViewUtils.getString(R.string.nsdk_string_rg_tts_volume_too_low))
            .show()
    }
    private fun isLowVolume(uiContext: UiContext?): Boolean {
        try {
            if (uiContext == null) {
                return false
            }
            // The safe cast yields null when there is no context or the service is not an
            // AudioManager; the method then falls through to false.
            val audioManager = uiContext.getContext()?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (audioManager != null) {
                val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                if(NavLogger.PRO_NAV.isDebugEnabled()){
                    NavLogger.PRO_NAV.printLog("RGNaviPlayMuteHelper", "isLowVolume current:$current")
                }
                // Only a muted stream counts: a volume of 1 returns false.
                if (current <= 0) {
                    return true
                }
            }
        } catch (e: Throwable) {
            if(NavLogger.PRO_NAV.isDebugEnabled()){
                NavLogger.PRO_NAV.printLog("RGNaviPlayMuteHelper", "isLowVolume Exception: $e")
            }
        }

        return false
    }

    companion object
}
