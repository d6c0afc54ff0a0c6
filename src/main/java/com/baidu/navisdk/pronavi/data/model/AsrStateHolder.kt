/*
 * Holds the voice assistant's observable state for the navigation page store: the current display
 * event, the current model and the item list for the list view. Each holder is created lazily on
 * first access and is visible only inside the module.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ListenableLiveData
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.model.asr.AsrItem
import com.baidu.navisdk.model.asr.AsrModel
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEventType

/**
 * AsrStateHolder: 语音助手状态实体
 * 目前支持：
 * 1. 记录语音助手的状态model
 * 2. 记录ASR的展示状态viewState
 * 3. 记录ASR列表的展示状态asrList
 */
class AsrStateHolder : StoreData() {
    /**
     * Starts with an INVALID event, so observers see a defined value before any real voice event
     * is posted.
     */
    internal val asrViewState by lazy {
        ListenableLiveData(
            AsrEvent(AsrEventType.INVALID)
        )
    }

    //当前asr model
    internal val asrModel by lazy {
        ObservableData<AsrModel>()
    }

    //ASR列表（给列表View使用）
    internal val asrList by lazy {
        ListenableMediatorLiveData<List<AsrItem>>()
    }
}
