/*
 * Speaks a success message for a report progress response through TTSPlayerControl, taking the
 * text from the server JSON when it is present.
 */
package com.baidu.navisdk.ugc.utils

import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.BNStyleManager
import com.baidu.navisdk.util.common.NavLogger
import org.json.JSONObject

object UgcReportHelper {

    /**
     * 上报进度成功播报，若下发broadcast_copy则播报该内容，否则播报默认播报
     */
    fun playAddProgressSuccessBroadcast(responseData: JSONObject) {
        if (NavLogger.UGC.isEnabled()) NavLogger.UGC.log(
            "UgcReportHelper",
            "[playAddProgressSuccessBroadcast] responseData :$responseData"
        )

        val helpInfo = responseData.optJSONObject("help_info")
        // The default string is used only when help_info is missing; if help_info exists but has
        // no broadcast_copy, optString returns an empty string and that empty text goes to
        // playTTS.
        val addProgressSuccessBroadcast = if (helpInfo != null) {
            helpInfo.optString("broadcast_copy")
        } else {
            BNStyleManager.getString(R.string.ugc_string_rg_common_notification_report_success_content)
        }
        TTSPlayerControl.playTTS(addProgressSuccessBroadcast, 1)
    }
}
