/*
 * Turns each non-null route-switch payload from the RouteBundleViewModel bundle LiveData into
 * spoken feedback, a timed notification card and usage statistics. observeSwitchRouteData
 * registers the observer, and handleSwitchRouteData branches first on whether route calculation
 * succeeded and then on the payload's uiSubType. Both branches of a successful calculation call
 * showNotification. That method shows the card at once with a default icon, then lets an
 * ImageLoader request replace the icon through NotificationIconTarget. An empty uiText is
 * overwritten in place with a default string, so the payload object passed in is changed.
 */
package com.baidu.navisdk.pronavi.ui.switchroute

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.event.WeakFastRouteEvent
import com.baidu.navisdk.behavrules.util.BehaviorRulesManager
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.target.ImageLoaderCustomTarget
import com.baidu.navisdk.module.asr.busi.AsrBusinessManager
import com.baidu.navisdk.pronavi.data.RoutePanelSwitchRouteData
import com.baidu.navisdk.pronavi.data.vm.RouteBundleViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstructionManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubviewBuilder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.MessageCenter2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 切换路线
 */
class RGSwitchRouteComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    override fun observeSwitchRouteData() {
        super.observeSwitchRouteData()
        val vm = context.getViewModel(RouteBundleViewModel::class.java)
        // The observer is tied to this component's lifecycle, so LiveData delivers only while it
        // is at least started and removes it on destroy; null values are skipped by the also
        // block.
        vm?.bundleLiveData?.observe(this, Observer {
            it?.also {
                val logger = NavLogger.PRO_NAV
                if (logger.isOpen()) {
                    logger.e(tag, "switchRouteData = $it")
                }
                handleSwitchRouteData(it)
            }
        })
    }

    private fun showNotification(switchRouteData: RoutePanelSwitchRouteData) {
        if (TextUtils.isEmpty(switchRouteData.uiText)) {
            switchRouteData.uiText =
                ViewUtils.getString(com.baidu.navisdk.embed.R.string.nsdk_string_rg_rp_build_success)
        }
        // Only uiBaseMapType 1 counts as the base-map case. For example, type 1 gives priority 300
        // and statistic value "2", while type 0 gives priority 100 and value "1".
        val baseMapType = switchRouteData.uiBaseMapType == 1
        val url = switchRouteData.uiIconUrl
        val priority = if (baseMapType) {
            300
        } else {
            100
        }
        // The card is shown before the remote icon arrives; the loader target keeps this same
        // builder and calls setIcon on it later, so the builder must not be replaced between these
        // two steps.
        val message = RouteGuideController2.getInstance().getSubviewBuilder(108)
        // Duration is 10 * 1000, which is 10000 ms.
        message.setPriority(priority)
            .setDuration(10 * 1000)
            .setIcon(ViewUtils.getDrawable(R.drawable.nsdk_notification_success))
            .setText(switchRouteData.uiText)
            .show()
        val context = context.getAppContext()
        ImageLoader.with(context)
            .load(url)
            .placeHolder(ViewUtils.getDrawable(R.drawable.nsdk_notification_success))
            .into(NotificationIconTarget(message))
        UserOpStatistics.getInstance().onEvent("11.0.19.1703", if (baseMapType) "2" else "1")
    }

    /**
     * 处理切换路线数据
     */
    private fun handleSwitchRouteData(switchRouteData: RoutePanelSwitchRouteData) {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(
                tag,
                "handleSwitchRouteData: hasCalcRouteOk = ${RouteGuideManager.getInstance().isCalcRouteOk}"
            )
        }
        // With no successful route calculation, message 502 is sent and cancelled straight away,
        // and the method returns before any speech, notification or statistic for this payload.
        if (!RouteGuideManager.getInstance().isCalcRouteOk) {
            MessageCenter2.getInstance().sendMessage(502)
            MessageCenter2.getInstance().cancelMessage(502)
            return
        }

        // In the subtype 1 path, uiEntype 0 logs "1", uiEntype 1 or 2 logs "2", and any other
        // value logs nothing. Speech runs only when uiVoiceText is non-empty, but the notification
        // is always shown.
        if (switchRouteData.uiSubType == 1) {
            if (switchRouteData.uiEntype == 0) {
                UserOpStatistics.getInstance().onEvent("3.s.3", null, "1", null)
            } else if (switchRouteData.uiEntype == 1 || switchRouteData.uiEntype == 2) {
                UserOpStatistics.getInstance().onEvent("3.s.3", null, "2", null)
            }
            if (!TextUtils.isEmpty(switchRouteData.uiVoiceText)) {
                //在语音播报中时，不清空队列，同时，添加语气词
                if (!MapModeManager.getInstance().isVoiceTtsRunning) {
                    TTSPlayerControl.stopVoiceTTSOutput()
                }
                TTSPlayerControl.playTTS("叮", 1)
                TTSPlayerControl.playTTS(switchRouteData.uiVoiceText, 1)
            }
            showNotification(switchRouteData)
        } else { //切换路线
            // A pending ASR instruction is reported once with its text, and its pending flag is
            // then cleared so a later switch does not report it again.
            if (AsrInstructionManager.isPending()) {
                UserOpStatistics.getInstance()
                    .onEvent(
                        "3.c.j.7.5",
                        AsrInstructionManager.getPendingText(),
                        "1",
                        null
                    )
                AsrInstructionManager.setPending(false)
            }
            showNotification(switchRouteData)
            // The waiting flag is cleared before the reply, a 4000 ms delayed task is posted, and
            // the stored switchTts text is spoken through XD TTS; uiVoiceText is not used in this
            // case.
            if (AsrBusinessManager.getInstance().isVoiceWaiting) {
                AsrBusinessManager.getInstance().isVoiceWaiting = false
                RouteGuideManager.getInstance().getDelayedTask().postDelayed(4000);
                TTSPlayerControl.playXDTTSText(
                    AsrBusinessManager.getInstance().switchTts,
                    1
                )
            } else {
                // The default success phrase is used unless the payload carries non-empty
                // uiVoiceText.
                var speech = ViewUtils.getString(R.string.asr_rg_switch_route_success)
                if (!TextUtils.isEmpty(switchRouteData.uiVoiceText)) {
                    speech = switchRouteData.uiVoiceText
                }
                // In XD TTS mode only the speech is played. Otherwise plain TTS runs, and
                // uiUpdateRouteSource 0 posts a VoiceModeEvent while 9 posts a WeakFastRouteEvent;
                // other sources post no event.
                if (RouteGuideState.getInstance().isXdTtsMode) {
                    TTSPlayerControl.playXDTTSText(speech, 1)
                } else {
                    TTSPlayerControl.playTTS(speech, 1)
                    when (switchRouteData.uiUpdateRouteSource) {
                        0 -> {
                            BehaviorRulesManager.getInstance()
                                .postEvent(VoiceModeEvent("asr_e_c_multi_route_switch"))
                        }
                        9 -> {
                            BehaviorRulesManager.getInstance()
                                .postEvent(WeakFastRouteEvent("asr_e_s_weak_fast_route_yes"))
                        }
                    }
                }
            }
        }
    }

    override fun getComponentName(): String = "RGSwitchRouteComponent"

    /**
     * Receives the loaded icon for one notification builder; a null resource falls back to the
     * same default success drawable used as the placeholder.
     */
    private class NotificationIconTarget(
        private val subviewBuilder: MapSubviewBuilder
    ) : ImageLoaderCustomTarget<Drawable>() {
        override fun onImageLoaderResourceReady(resource: Drawable?) {
            if (resource == null) {
                subviewBuilder.setIcon(
                    ViewUtils.getDrawable(R.drawable.nsdk_notification_success)
                )
            } else {
                subviewBuilder.setIcon(resource)
            }
        }
    }

}
