/*
 * Builds, for each speech-recognition event, a set of up to five animation layers, each naming a
 * JSON animation file and an image folder. The companion object holds shared AnimationItem
 * instances and hands them out through getters. create picks items by event type, then
 * applyCloudSwitches drops or replaces layers according to remote config flags read at that
 * moment. Each call returns a new AsrAnimationPresets whose unused layers stay null. createDefault
 * yields only the tip layer and runs the same switches, which never touch the tip layer.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEventType

/**
 * One set of animation layers; all fields start null and are filled only by create or
 * createDefault.
 */
class AsrAnimationPresets {
    var mainItem: AnimationItem? = null
    var secondaryItem: AnimationItem? = null
    var baseItem: AnimationItem? = null
    var startItem: AnimationItem? = null
    var tipItem: AnimationItem? = null

    /**
     * isManRepeat defaults to true, and firstListen is the only preset here that passes false.
     */
    class AnimationItem(
        val animatePath: String? = null, val imagePath: String? = null, val isManRepeat: Boolean = true,
    ) {
        /**
         * Items are equal when both paths and the repeat flag match, so equal presets made
         * separately still compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnimationItem) return false

            if (animatePath != other.animatePath) return false
            if (imagePath != other.imagePath) return false
            if (isManRepeat != other.isManRepeat) return false

            return true
        }

        /**
         * Nulls count as 0, so an item with both paths null and isManRepeat true hashes to 31 *
         * (31 * 0 + 0) + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = animatePath?.hashCode() ?: 0
            result = 31 * result + (imagePath?.hashCode() ?: 0)
            result = 31 * result + (if (isManRepeat) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Item(animatePath=$animatePath, imagePath=$imagePath, isManRepeat=$isManRepeat)"
        }
    }

    companion object Factory {

        private val firstListen = AnimationItem(
            "xdman/first_listen/first_listen.json", "xdman/first_listen/images", false
        )
        private val secondListen = AnimationItem(
            "xdman/second_listen/second_listen.json", "xdman/second_listen/images"
        )
        private val recognize = AnimationItem(
            "xdman/recognize/recognize.json", "xdman/recognize/images"
        )
        private val positiveSpeak = AnimationItem(
            "xdman/positive_speak/positive_speak.json", "xdman/positive_speak/images"
        )
        private val negativeSpeak = AnimationItem(
            "xdman/negative_speak/negative_speak.json", "xdman/negative_speak/images"
        )
        // The reject state reuses the negative speak animation.
        private val rejectSpeak = negativeSpeak
        private val bigPanelWave = AnimationItem(
            "xdman/bigpanel/wave/wave.json", "xdman/bigpanel/wave/images"
        )
        private val bigPanelBall = AnimationItem(
            "xdman/bigpanel/ball/ball.json", "xdman/bigpanel/ball/images"
        )
        private val bigPanelEnter = AnimationItem(
            "xdman/bigpanel/enter/enter.json", "xdman/bigpanel/enter/images"
        )
        private val manBgListen = AnimationItem(
            "xdman/manbg/listen/listen.json", "xdman/manbg/listen/images"
        )
        private val manBgSpeak = AnimationItem(
            "xdman/manbg/speak/speak.json", "xdman/manbg/speak/images"
        )
        // Background aliases shared with the listen and speak backgrounds.
        private val manBgRelisten = manBgListen
        private val manBgReject = manBgSpeak

        private val defaultItem = AnimationItem(
            "xdman/default/default.json", "xdman/default/images"
        )

        fun getFirstListenItem(): AnimationItem = firstListen
        fun getSecondListenItem(): AnimationItem = secondListen
        fun getRecognizeItem(): AnimationItem = recognize
        fun getPositiveSpeakItem(): AnimationItem = positiveSpeak
        fun getNegativeSpeakItem(): AnimationItem = negativeSpeak
        fun getRejectSpeakItem(): AnimationItem = rejectSpeak
        fun getWaveItem(): AnimationItem = bigPanelWave
        fun getBallItem(): AnimationItem = bigPanelBall
        fun getEnterItem(): AnimationItem = bigPanelEnter
        fun getListenItem(): AnimationItem = manBgListen
        fun getSpeakItem(): AnimationItem = manBgSpeak
        fun getRelistenBgItem(): AnimationItem = manBgRelisten
        fun getRejectBgItem(): AnimationItem = manBgReject
        fun getDefaultItem(): AnimationItem = defaultItem

        /**
         * Each of these getters queries CloudConfig on every read and passes true as the default
         * value.
         */
        private val isWaveEn :Boolean
        get() = CloudConfig.getInstance().getBoolean("xd_wave_en", true)

        private val isBallEn: Boolean
        get() = CloudConfig.getInstance().getBoolean("xd_ball_en", true)

        private val isEnterEn: Boolean
        get() =  CloudConfig.getInstance().getBoolean("xd_enter_en", true)

        private val isManEn: Boolean
        get() =  CloudConfig.getInstance().getBoolean("xd_man_en", true)

        private val isManBgEn: Boolean
        get() = CloudConfig.getInstance().getBoolean("xd_man_bg_en", true)

        private val isStartEn: Boolean
        get() = CloudConfig.getInstance().getBoolean("xd_start_en", true)

        /**
         * A null event gives a null event type, which is not INVALID, so the result still gets
         * wave and ball and then falls to the else branch.
         */
        fun create(event: AsrEvent?, isFirstListen: Boolean, isManDay: Boolean): AsrAnimationPresets {
            val item = AsrAnimationPresets()
            // An INVALID event returns all layers null and skips applyCloudSwitches.
            if (event?.getEventType() == AsrEventType.INVALID) {
                return item
            }
            item.baseItem = getWaveItem()
            item.startItem = getBallItem()
            when (event?.getEventType()) {
                AsrEventType.START -> {
                    // With isFirstListen true and both start and enter switches on, main is
                    // firstListen, secondary is null and tip is enter; with isFirstListen false,
                    // main is secondListen and secondary is the relisten background.
                    item.mainItem = if (isFirstListen && isStartEn) {
                        getFirstListenItem()
                    } else {
                        getSecondListenItem()
                    }
                    // The secondary layer depends on the enter switch, not the start switch.
                    item.secondaryItem = if (isFirstListen && isEnterEn) {
                        null
                    } else {
                        getRelistenBgItem()
                    }
                    item.tipItem = if (isEnterEn)  {
                        getEnterItem()
                    } else {
                        null
                    }
                }

                AsrEventType.LISTEN -> {
                    item.mainItem = getSecondListenItem()
                    item.secondaryItem = getListenItem()
                }

                AsrEventType.RELISTEN -> {
                    item.mainItem = getSecondListenItem()
                    item.secondaryItem = getRelistenBgItem()
                }

                AsrEventType.RECOGNIZE -> {
                    item.mainItem = getRecognizeItem()
                    item.secondaryItem = getListenItem()
                }

                // replyType 2 selects the negative speak animation; a null model or any other
                // value selects the positive one.
                AsrEventType.PLAY, AsrEventType.MUTIPLY_PLAY -> {
                    item.secondaryItem = getSpeakItem()
                    // The current ASR model decides between the negative and the positive speak animation.
                    val asrModel = AsrManager.getInstance().getCurrentModel()
                    item.mainItem = if (asrModel != null && asrModel.replyType == 2) getNegativeSpeakItem() else getPositiveSpeakItem()
                }

                AsrEventType.REJECT -> {
                    item.mainItem = getRejectSpeakItem()
                    item.secondaryItem = getRejectBgItem()
                }
                else -> {  }
            }
            // Switches run after selection so they override whatever the event chose; tipItem is
            // never changed here.
            applyCloudSwitches(item)
            return item
        }

        fun createDefault(isManDay: Boolean): AsrAnimationPresets {
            val item = AsrAnimationPresets()
            item.tipItem = getEnterItem()
            applyCloudSwitches(item)
            return item
        }

        // Cloud config switches can turn off single animation layers.
        private fun applyCloudSwitches(item: AsrAnimationPresets) {
            if (!isWaveEn && item.baseItem != null) item.baseItem = null
            if (!isBallEn && item.startItem != null) item.startItem = null
            // The main layer is swapped for the default animation instead of cleared, and only
            // when one was set, so an absent main layer stays absent.
            if (!isManEn && item.mainItem != null ) item.mainItem = getDefaultItem()
            if (!isManBgEn && item.secondaryItem != null) item.secondaryItem = null
        }
    }
}
