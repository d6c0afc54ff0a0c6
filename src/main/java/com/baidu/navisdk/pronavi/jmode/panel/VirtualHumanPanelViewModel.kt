/*
 * Derives one AsrState for the virtual-human panel from three inputs: the ASR view state held by
 * AsrStateHolder, the enabled flag and the action flag. onUiBound must run before anything reads
 * asrState, because it seeds HOLDING and attaches the three LiveData as sources of the mediator.
 * Each source change re-runs updateAsrState, which picks the first matching state in the order
 * IN_ASR, SHOW_NOTIFICATION, ONLY_ACTION, HOLDING. A separate lifecycle-bound observer keeps
 * inAsrLiveData in step with the ASR event type. The show and observer calls reach
 * RGVirtualHumanService only while AsrFeatureSwitch is enabled.
 */
package com.baidu.navisdk.pronavi.jmode.panel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.AsrStateHolder
import com.baidu.navisdk.pronavi.jmode.asr.AsrState
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEventType

class VirtualHumanPanelViewModel : BaseViewModel2() {
    /**
     * Its sources are attached only in onUiBound, and it is exposed read-only through asrState.
     */
    private val asrStateLiveData by lazy { MediatorLiveData<AsrState>() }

    // 首次假触发点亮标识，会和持续性动作一起作用于动画效果
    val enabledLiveData by lazy { MutableLiveData(false) }

    val holdLiveData by lazy { MutableLiveData(false) }

    // 点击性动作动画标识，这里主要用于点击操作的时候
    private val actionLiveData by lazy { MutableLiveData(false) }
    // 是否在ASR的标记，表示回合制回合过程中
    val inAsrLiveData by lazy { MutableLiveData(false) }

    val asrState: LiveData<AsrState> get() = asrStateLiveData

    /**
     * Writes only when the value differs, so observers are not notified again for a repeated
     * value; setValue requires the main thread.
     */
    private fun updateInAsr(boolean: Boolean) {
        if (boolean != inAsrLiveData.value) {
            inAsrLiveData.value = boolean
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Returns false for the five terminal event types and true for any other type, including a
     * null view state. The !! throws NullPointerException if uiContext is null or the holder is
     * missing.
     */
    private fun isIdleState(): Boolean {
        val asrStateHolder = uiContext?.getModel(AsrStateHolder::class.java)!!
        val asrViewState = asrStateHolder.asrViewState?.value
        return when (asrViewState?.type) {
            AsrEventType.INVALID,
            AsrEventType.STOP,
            AsrEventType.CANCEL,
            AsrEventType.FINISH,
            AsrEventType.CANCEL_ALL -> false

            else -> true
        }
    }

    /**
     * Every source change recomputes from all inputs rather than using the emitted value. For
     * example, with type FINISH, enabled true and action true, isIdleState gives false, so the
     * result is SHOW_NOTIFICATION and the action flag is ignored.
     */
    private fun updateAsrState() {
        // 回合制ASR回合过程中，此时显示永久性的IN_ASR
        if (isIdleState()) {
            asrStateLiveData.value = AsrState.IN_ASR
            return
        }
        // 其他情况下，假触发状态下，先显示通知态
        if (enabledLiveData.value == true) {
            asrStateLiveData.value = AsrState.SHOW_NOTIFICATION
            return
        }
        // 其他情况，持续性动画显示
        if (actionLiveData.value == true) {
            asrStateLiveData.value = AsrState.ONLY_ACTION
            return
        }
        // 其他情况下，正常展示，显示虚拟人画面
        asrStateLiveData.value = AsrState.HOLDING
    }

    fun stopVirtualHuman() {
        if (AsrFeatureSwitch.isEnabled()) {
            (uiContext?.getService("RGVirtualHumanService") as RGVirtualHumanService?)?.registerSubStatusObserver()
        }
    }

    override fun onUiBound(framework: UiContext?) {
        super.onUiBound(framework)
        // Seeded before the sources are added, so asrState has a value even before any source
        // emits.
        asrStateLiveData.value = AsrState.HOLDING
        with(asrStateLiveData) {
            val asrStateHolder = uiContext?.getModel(AsrStateHolder::class.java)!!
            // The mediator only listens to its sources while it has active observers. Once active,
            // each source with a value triggers one recompute.
            addSource(asrStateHolder.asrViewState) {
                updateAsrState()
            }
            addSource(enabledLiveData) {
                updateAsrState()
            }
            addSource(actionLiveData) {
                updateAsrState()
            }

            // Unlike the mediator sources, this observer follows the lifecycle owner, so
            // inAsrLiveData updates even when nobody observes asrState.
            if (uiContext != null && uiContext!!.lifecycleOwner != null) {
                uiContext?.getModel(AsrStateHolder::class.java)?.asrViewState?.observe(uiContext!!.lifecycleOwner!!, Observer {
                   when (it.type) {
                        AsrEventType.INVALID,
                        AsrEventType.STOP,
                        AsrEventType.CANCEL,
                        AsrEventType.FINISH,
                        AsrEventType.CANCEL_ALL -> updateInAsr(false)
                        else -> updateInAsr(true)
                    }
                })
            }
        }
    }

    fun onCleared() {
    }
    fun setEnabledFlag(boolean: Boolean) {
        // Uses setValue, so unlike setActionFlag it must be called on the main thread.
        this.enabledLiveData.value = boolean
    }
    fun setVirtualHumanId(id: String) {
        if (AsrFeatureSwitch.isEnabled()) {
            (uiContext?.getService("RGVirtualHumanService") as RGVirtualHumanService?)?.show(id)
        }
    }
    /**
     * Off the main thread, postValue delivers later on the main thread. If several posts arrive
     * before delivery, only the last one is kept.
     */
    fun setActionFlag(boolean: Boolean) {
        if (isMainThread()) {
            this.actionLiveData.value = boolean
        } else {
            this.actionLiveData.postValue(boolean)
        }
    }
}
