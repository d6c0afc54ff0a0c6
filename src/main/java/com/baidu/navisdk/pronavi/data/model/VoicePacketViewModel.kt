/*
 * Stores two lazily created ListenableMediatorLiveData holders as store data, one carrying a
 * VoicePacket and the other a PanelState, and each getter returns the same instance every time.
 * VoicePacket is a value type with read-only fields whose equality covers all four constructor
 * arguments, so two packets built from the same arguments compare equal.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.jmode.asr.VirtualHumanMode
import com.baidu.navisdk.pronavi.jmode.panel.PanelState
import com.baidu.navisdk.pageframe.store.data.StoreData

/**
 * ⼦描述：主要是和多功能弹⾯有关系内容数据管理
 */
class VoicePacketViewModel : StoreData() {

    private val voicePacketLazy = lazy { ListenableMediatorLiveData<VoicePacket>() }
    private val panelLazy = lazy { ListenableMediatorLiveData<PanelState>() }

    /**
     * VoicePacketMode 管理多功能弹框 语音包
     */
    class VoicePacket(
        private val voiceId: String,
        val humanType: VirtualHumanMode = VirtualHumanMode.NORMAL,
        val digitalId: String? = null,
        val digitalType: String = "4"
    ) {
        /**
         * voiceId is private but still takes part in equality, hashing and toString. humanType
         * defaults to NORMAL and digitalType to "4", so packets that differ only in those fields
         * compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VoicePacket) return false
            if (this.voiceId != other.voiceId) return false
            if (this.humanType != other.humanType) return false
            if (this.digitalId != other.digitalId) return false
            return this.digitalType == other.digitalType
        }

        /**
         * Folds the fields in the same order as equals, using the 31 multiplier. A null digitalId
         * contributes 0, which matches equals treating two nulls as equal.
         */
        override fun hashCode(): Int {
            var result = voiceId.hashCode()
            result = 31 * result + humanType.hashCode()
            result = 31 * result + (digitalId?.hashCode() ?: 0)
            result = 31 * result + digitalType.hashCode()
            return result
        }

        override fun toString(): String {
            return "RGVoicePacketMode(" +
                    "voiceId=$voiceId, " +
                    "humanType=$humanType, " +
                    "digitalId=$digitalId, " +
                    "digitalType=$digitalType)"
        }
    }

    fun getPanelLiveData(): ListenableMediatorLiveData<PanelState> {
        return panelLazy.value
    }

    fun getVoicePacketLiveData(): ListenableMediatorLiveData<VoicePacket> {
        return voicePacketLazy.value
    }
}
