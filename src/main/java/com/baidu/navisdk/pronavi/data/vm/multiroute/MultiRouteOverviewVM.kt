/*
 * Mirrors the multi-route overview button state from MultiRouteStore into local LiveData, and
 * keeps the button text cycling between the store's latest result text and "全览". onStart links
 * each local LiveData to its store source. Store emissions pass through the setters, most of which
 * skip writing an unchanged value. showContent updates the text and then, unless a search is
 * running, schedules one of two delayed LiteWorker tasks. Each task calls showContent again, so
 * the text keeps alternating until a search starts or the model is destroyed, which removes both
 * tasks.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStore
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

internal class MultiRouteOverviewVM : BaseViewModel2() {

    fun getSearchStateSource(): ListenableMediatorLiveData<Int> {
        return searchStateLiveData
    }

    fun getFullViewState(): ListenableMediatorLiveData<Boolean> {
        return fullViewStateLiveData
    }

    fun getHasState(): ListenableMediatorLiveData<Boolean> {
        return hasStateLiveData
    }

    fun getContentValue(): String {
        // Falls back to "全览" before the store has emitted any text.
        return contentLiveData.value ?: "全览"
    }

    fun getContentState(): ListenableMediatorLiveData<String> {
        return contentLiveData
    }

    fun getNumState(): ListenableMediatorLiveData<Int> {
        return numLiveData
    }

    private val searchStateLiveData by lazy { ListenableMediatorLiveData<Int>() }
    private val hasStateLiveData by lazy { ListenableMediatorLiveData<Boolean>() }
    private val numLiveData by lazy { ListenableMediatorLiveData<Int>() }
    private val tabIndexLiveData by lazy { ListenableMediatorLiveData<Int>() }

    private val contentLiveData by lazy { ListenableMediatorLiveData<String>() }

    private val fullViewStateLiveData by lazy { ListenableMediatorLiveData<Boolean>() }

    override fun onStart() {
        super.onStart()
        bindLiveSources()
    }

    override fun onDestroy() {
        // Both pending content tasks are removed so that neither can call showContent after
        // destruction.
        LiteWorker.removeTask(normalContentTask)
        LiteWorker.removeTask(preferContentTask)
        super.onDestroy()
    }

    fun isSearching(): Boolean {
        // Searching means the store state equals 1; a null state counts as not searching.
        val isSearchState = searchStateLiveData.value != null && searchStateLiveData.value == 1
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log("lxktest", "isSearchState = $isSearchState")
        }
        return searchStateLiveData.value != null && searchStateLiveData.value == 1
    }

    fun setTabIndex(index: Int) {
        if (tabIndexLiveData.value == null || tabIndexLiveData.value != index) {
            tabIndexLiveData.value = index
        }
    }

    /**
     * Does nothing if uiContext is not a UiContext or holds no MultiRouteStore, and every LiveData
     * then stays without a value.
     */
    private fun bindLiveSources() {
        (uiContext as? UiContext)?.getModel(MultiRouteStore::class.java)?.let { multiRouteStore ->
            searchStateLiveData.addSource(multiRouteStore.multiRouteStateData) {
                setSearchState(it)
            }
            hasStateLiveData.addSource(multiRouteStore.hasPreferRouteData) {
                setHasState(it)
            }
            numLiveData.addSource(multiRouteStore.multiRouteNumData) {
                setNum(it)
            }
            tabIndexLiveData.addSource(multiRouteStore.rotateTimeData) {
                setTabIndex(it)
            }
            contentLiveData.addSource(multiRouteStore.resultContentData) {
                // showContent runs before currentContent is updated; the prefer task reads
                // currentContent only when it fires, so it shows the latest store text.
                showContent(it)
                currentContent = it
            }
        }
    }

    /**
     * 当前显示内容
     */
    private var currentContent = ""

    fun setSearchState(state: Int) {
        if (searchStateLiveData.value == null || searchStateLiveData.value != state) {
            searchStateLiveData.value = state
        }
    }

    fun setNum(num: Int) {
        // Unlike the other setters, this writes even an equal count, so observers see every store
        // emission.
        numLiveData.value = num
    }

    fun setHasState(state: Boolean) {
        if (state != hasStateLiveData.value) {
            hasStateLiveData.value = state
        }
    }

    fun setFullViewState(state: Boolean) {
        if (state != fullViewStateLiveData.value) {
            fullViewStateLiveData.value = state
        }
    }

    /**
     * 展示内容
     */
    fun showContent(content: String) {
        // 先设置内容
        if (contentLiveData.value != content) {
            contentLiveData.value = content
        }
        // While searching, the text still changes but no rotation is scheduled, and tasks already
        // pending are not removed.
        if (isSearching()) {
            return
        }
        // Only one content task is pending at a time, because both are cleared before the next one
        // is chosen.
        LiteWorker.removeTask(normalContentTask)
        LiteWorker.removeTask(preferContentTask)
        // Without a preferred route, any text other than "全览" reverts to "全览" after 5000 ms. "全览"
        // itself schedules nothing, so the cycle stops there.
        if (hasStateLiveData.value != true) {
            if (content != "全览") {
                LiteWorker.postDelayed(normalContentTask, 10001, 5000)
            }
            return
        }
        // With a preferred route the two tasks alternate. For example, preferSeconds 3 and
        // normalSeconds 5 show the store text for 5 s, then "全览" for 3 s, then the store text
        // again.
        if (hasStateLiveData.value == true) {
            if (content == "全览") {
                LiteWorker.postDelayed(
                    preferContentTask,
                    10001,
                    CloudConfigManager.getInstance().multiRouteConfig.preferSeconds.toLong() * 1000
                )
            } else {
                LiteWorker.postDelayed(
                    normalContentTask,
                    10001,
                    CloudConfigManager.getInstance().multiRouteConfig.normalSeconds.toLong() * 1000
                )
            }
        }
    }

    /**
     * Restores the last store text; while currentContent is still empty it does nothing and "全览"
     * stays shown.
     */
    private val preferContentTask = object : LiteTask("BNWorkerCentershowPreferContent") {
        override fun run() {
            if (currentContent.isNotEmpty()) {
                showContent(currentContent)
            }
        }
    }

    /**
     * Reverts the text to "全览", which in turn schedules the prefer task when a preferred route
     * exists.
     */
    private val normalContentTask = object : LiteTask("BNWorkerCentershowNormalContent") {
        override fun run() {
            showContent("全览")
        }
    }

    companion object

}
