/*
 * Publishes a randomly chosen voice assistant item on each ticker run while the assistant's view
 * state is a START event. observeSources attaches the state holder's view state and item list as
 * sources. View state changes start or stop the ticker, and list changes refresh the cached items.
 * Each ticker run checks the state again and picks one cached item.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.model.asr.AsrItem
import com.baidu.navisdk.pronavi.data.model.AsrStateHolder
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.worker.lite.LiteTask
import java.util.Random

/**
 * 语音助手ViewModel输出
 */
class AsrViewModel2(val uiContext: UiContext) {

    val asrLiveData = ListenableMediatorLiveData<AsrItem>()

    private var asrItems: List<AsrItem>? = null

    private val ticker = AsrTicker(object : LiteTask<Void?>("BNWorkerCenter") {
        override fun run() {
            val list = getAsrList()
            if (list?.isEmpty() == false) {
                // The state is read again on each run instead of being trusted from when the
                // ticker started.
                if (isStartEvent(uiContext.getModel(AsrStateHolder::class.java)?.asrViewState?.value)) {
                    // Picks an index from 0 to size minus one, so a 3-item list yields 0, 1 or 2.
                    val nextInt = Random().nextInt(list!!.size)
                    asrLiveData.value = list!![nextInt]
                }
            }
        }
    }, 5000)

    fun liveData() = asrLiveData

    fun getAsrList(): List<AsrItem>? {
        return asrItems
    }

    /**
     * Must be called before the ticker can ever start, since nothing else calls updateTicker.
     */
    fun observeSources() {
        uiContext?.getModel(AsrStateHolder::class.java)?.asrViewState?.let {
            asrLiveData.addSource(it) { event ->
                updateTicker(event)
            }
            // 列表来源仅在状态来源存在时注册
            uiContext?.getModel(AsrStateHolder::class.java)?.asrList?.let {
                asrLiveData.addSource(it) { asrList ->
                    updateAsrItems(it, asrList)
                }
            }
        }
    }

    private fun updateTicker(event: Event?) {
        if (isStartEvent(event)) {
            ticker.start()
        } else {
            ticker.stop()
        }
    }

    private fun updateAsrItems(
        context: ListenableMediatorLiveData<List<AsrItem>>,
        asrList: List<AsrItem>?
    ) {
        this.asrItems = context.value
    }

    private fun isStartEvent(event: Event?): Boolean {
        return event?.type == AsrEventType.START
    }
}
