/*
 * Requests and abandons transient audio focus on the music stream through the system AudioManager,
 * using one shared listener so an abandon call releases the focus taken by requestAudioFocus2.
 * Both calls return false when the context yields no AudioManager. Otherwise the request reports
 * whether focus was granted, while abandon always reports true. The object also maps the
 * VehicleManager mode to a string code.
 */
package com.baidu.navisdk.ugc.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.baidu.navisdk.module.vehiclemanager.VehicleManager

object AudioFocusHelper {
    
    private fun onAbandonAudioFocus(focusChange: Int) {}
    
    private fun onRequestAudioFocus(focusChange: Int) {}

    /**
     * Kept as a single instance because AudioManager matches an abandon to its request by listener
     * object; focus changes reported to it are handed to onRequestAudioFocus.
     */
    private val focusListener =
        AudioManager.OnAudioFocusChangeListener { focusChange -> onRequestAudioFocus(focusChange) }
    
    /**
     * 放弃焦点
     */
    fun abandonAudioFocus(mContext: Context): Boolean {
        // The cast to a nullable type plus the elvis return makes a missing audio service give
        // false instead of throwing.
        val mAudioManager =
            mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                ?: return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ focus is abandoned through the same listener used to request it; the result
            // is ignored and true is returned.
            mAudioManager.abandonAudioFocus(focusListener)
        } else { // 不知道放弃焦点的成功失败，直接返回true
            // The listener passed here is the one given to requestAudioFocus2.
            mAudioManager.abandonAudioFocus(focusListener)
        }
        return true
    }

    /**
     * 请求焦点(2级焦点)
     */
    fun requestAudioFocus2(mContext: Context): Boolean {
        val mAudioManager =
            mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                ?: return false

        // AUDIOFOCUS_GAIN_TRANSIENT asks for short-term focus; only AUDIOFOCUS_REQUEST_GRANTED
        // counts as success, so every other status gives false.
        val status =
            mAudioManager.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        return status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Mode 1 with sub-type 1 gives "2", mode 1 with any other sub-type gives "1", mode 3 gives
     * "3", and every other mode falls back to "1".
     */
    val vehicleType: String
        get() {
            val naviMode = VehicleManager.getInstance().getVehicle()
            if (naviMode == 1) {
                return if (VehicleManager.getInstance().getVehicleSubType() == 1) "2"
                else naviMode.toString()
            } else if (naviMode == 3) {
                return naviMode.toString()
            }

            return "1"
        }

}
