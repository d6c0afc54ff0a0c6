/*
 * Sets up the virtual human voice mode once, when the service is created. It reads the current
 * voice from the voice proxy, passes the J mode flags to BNRouteGuider and records statistics. It
 * then maps the voice and appearance settings to a VoicePacket and publishes it on
 * VoicePacketViewModel. When the change moves into or out of YE_YOU_YOU, it turns RGAsrManager
 * state 11 off and on again. It also publishes PanelState values to panelLiveData for show
 * requests and for registerSubStatusObserver, and it holds a TTS listener between onCreate and
 * onDestroy.
 */
package com.baidu.navisdk.pronavi.logic.service.asr

import android.os.Message

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.digital.DigitalAppearanceInfo
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TtsCallback
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.config.NaviConfig
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel.VoicePacket
import com.baidu.navisdk.pronavi.jmode.asr.VirtualHumanMode
import com.baidu.navisdk.pronavi.jmode.panel.PanelState
import com.baidu.navisdk.pronavi.jmode.panel.PanelState.PanelMode
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.RGAsrManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGVirtualHumanService<C : LogicContext>(
    context: C,
) : RGBaseLogicService<C>(context) {
    override fun getTag(): String = "RGVirtualHumanService"

    /**
     * Registered in onCreate and removed in onDestroy; it overrides no TtsCallback methods.
     */
    private val ttsListener = object : TtsCallback {}

    /**
     * Shared through the logic context; RGAsrService also reads its voicePacketLiveData, so a
     * packet published here makes that service fetch its panel again when both use the same
     * context.
     */
    private val voicePacketModel: VoicePacketViewModel = context.get(VoicePacketViewModel::class.java)

    override fun onCreate() {
        super.onCreate()
        val voiceProxy = InterfaceManager.getInstance().voiceProxy
        // A null voice proxy gives a null voiceId, which getVoicePacketMode turns into "".
        onVoicePacketUpdate(voiceProxy?.currentVoice)
        reportVoiceState()
        TtsManager.getInstance().addListener(ttsListener)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Returns the one route-guide message id this service declares; handleRouteGuideMsg only
     * passes messages on to the base class.
     */
    override fun getMsgIds(): IntArray {
        return intArrayOf(4171)
    }



    fun registerSubStatusObserver() {
        // Publishes a STOP panel state with no label.
        sendPanelAction(null, PanelState.PanelMode.STOP)
    }

    fun show(id: String) {
        sendPanelAction(id, PanelState.PanelMode.DO)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
    }

    /**
     * Builds a new PanelState on each call and replaces the live data value with it.
     */
    private fun sendPanelAction(label: String?, mode: PanelMode) {
        val state = PanelState()
        state.label = label
        state.mode = mode
        voicePacketModel.panelLiveData.value = state
    }

    override fun handleApiRequest(api: ApiRequest): ApiResult? {
        when (api.type) {
            KEY_MSG_SHOW -> {
                // A request without a "paramA" string publishes nothing.
                api.getParam<String>("paramA")?.let {
                    if (NavLogger.JARVIS.isEnabled) {
                        NavLogger.JARVIS.log(logTag, "service show action = $it")
                    }
                    show(it)
                }
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The TTS listener is removed after the base class teardown.
        TtsManager.getInstance().removeListener(ttsListener)
    }

    private fun onVoicePacketUpdate(voiceId: String?) {
        val isVirtualHuman = TtsManager.getInstance().isVirtualHuman
        val isTTSVirtualHumanMode = RouteGuideManager.getInstance().isVirtualHumanMode
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                logTag,
                "onVoicePacketUpdate: voiceId=$voiceId, isTTSVirtualHumanMode=$isTTSVirtualHumanMode"
            )
        }
        // set j mode
        BNRouteGuider.getInstance().setJMode(
            isTTSVirtualHumanMode,
            isVirtualHuman,
            BNSettingManager.getJStyle(),
            BNSettingManager.getJCall()
        )
        // stats
        UserOpStatistics.getInstance().addRecord(
            "31.0.16.1614",
            if (isTTSVirtualHumanMode) "1" else "0",
            if (isVirtualHuman) "1" else "0",
            BNSettingManager.getJCall()
        )

        // update ui
        val voicePacketMode = getVoicePacketMode(voiceId, isTTSVirtualHumanMode)
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "onVoicePacketUpdate: voicePacketMode=$voicePacketMode")
        }

        val currentMode = voicePacketModel.voicePacketLiveData.value
        // Before any packet has been published, the current type counts as NORMAL.
        val curHumanType = currentMode?.humanType ?: VirtualHumanMode.NORMAL
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "onVoicePacketUpdate: curHumanType=$curHumanType")
        }

        // A restart is needed only when the type changes and one side is YE_YOU_YOU. For example,
        // NORMAL to YE_YOU_YOU gives true, while NORMAL to DIGITAL_HUMAN gives false.
        val isNeedRestartXiaoDu = curHumanType != voicePacketMode.humanType &&
                (curHumanType == VirtualHumanMode.YE_YOU_YOU || voicePacketMode.humanType == VirtualHumanMode.YE_YOU_YOU)
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(
                logTag,
                "onVoicePacketUpdate: isNeedRestartXiaoDu=$isNeedRestartXiaoDu"
            )
        }

        // The new packet is published before the state 11 off/on toggle runs.
        voicePacketModel.voicePacketLiveData.value = voicePacketMode
        if (isNeedRestartXiaoDu) {
            RGAsrManager.getInstance().updateState(11, false)
            RGAsrManager.getInstance().updateState(11, true)
        }
    }

    /**
     * Maps the voice settings to a packet type. TTS virtual human mode always gives YE_YOU_YOU.
     * Otherwise the appearance type decides: "4" gives NORMAL, "5" gives YE_YOU_YOU, and any other
     * type gives the NaviConfig-dependent result. A null voiceId becomes "".
     */
    private fun getVoicePacketMode(voiceId: String?, isVirtualHumanMode: Boolean): VoicePacket {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "getVoicePacketMode: $voiceId, $isVirtualHumanMode")
        }
        if (isVirtualHumanMode) {
            return VoicePacket(voiceId ?: "", VirtualHumanMode.YE_YOU_YOU)
        } else {
            val appearanceInfo = AppFramework.getDigitalAppearanceInfo() as? DigitalAppearanceInfo
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(
                    logTag,
                    "getVoicePacketMode: voiceId=$voiceId, appearanceInfo{id:${appearanceInfo?.appearanceId}, voiceId:${appearanceInfo?.voiceId}, name:${appearanceInfo?.name}, type:${appearanceInfo?.type}}"
                )
            }
            // A missing appearance info or a null type falls back to "4", which gives NORMAL.
            val appearanceType = appearanceInfo?.type ?: "4"
            // type: 4 默认
            if (appearanceType == "4") {
                return VoicePacket(voiceId ?: "", VirtualHumanMode.NORMAL)
            } else if (appearanceType == "5") {
                return VoicePacket(voiceId ?: "", VirtualHumanMode.YE_YOU_YOU)
            } else {
                // For types other than "4" and "5", a DIGITAL_HUMAN packet is built only when
                // digital human is enabled in NaviConfig; otherwise it is NORMAL.
                if (!NaviConfig.getInstance().isDigitalHumanEnabled) {
                    return VoicePacket(voiceId ?: "", VirtualHumanMode.NORMAL)
                } else {
                    // appearanceInfo is non-null here, because a null info would have produced
                    // type "4" and returned earlier.
                    return VoicePacket(voiceId ?: "",
                        VirtualHumanMode.DIGITAL_HUMAN,
                        appearanceInfo?.appearanceId,
                        appearanceInfo!!.type ?: "4"
                    )
                }
            }
        }
    }

    /**
     * Records whether TTS virtual human mode is on, together with the current voice, or "-1" when
     * there is no voice proxy or no current voice.
     */
    private fun reportVoiceState() {
        val isTTSVirtualHumanMode = RouteGuideManager.getInstance().isVirtualHumanMode
        val currentVoice = InterfaceManager.getInstance().voiceProxy?.currentVoice ?: "-1"
        UserOpStatistics.getInstance().addRecord(
            "31.0.31.1612", if (isTTSVirtualHumanMode) "1" else "0", currentVoice.toString()
        )
    }

    companion object {
        /**
         * Request type handled by handleApiRequest; other types return null and change nothing.
         */
        private const val KEY_MSG_SHOW = 0x1
    }
}
