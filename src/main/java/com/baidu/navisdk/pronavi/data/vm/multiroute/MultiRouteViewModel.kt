/*
 * Mirrors multi-route state from MultiRouteStore and the full-view flag from NaviStateViewModel
 * into its own mediator live data, and decides which text the content live data shows.
 * bindSources, run from onStart, registers the observers; the content and route-count observers
 * both end in showContent. showContent writes either the route count or the stored content, then
 * posts at most one of three delayed LiteTasks. Those tasks call showContent again, so while a
 * prefer route exists the display alternates between count and content, and without one a
 * non-empty text is later cleared. The content, routeNum and numPending fields are shared between
 * the observers and the tasks.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.NaviStateViewModel
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStore
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

/**
 * 优先出方案数据
 */
class MultiRouteViewModel : BaseViewModel2() {
    companion object {
        private const val TAG = "RGICarMultiRouteStateVM"
    }

    /**
     * Each source is a mediator created on first access; the private getters below return it, and
     * the public getters expose these same instances.
     */
    private val stateSource by lazy { ListenableMediatorLiveData<Int>() }
    private val hasSource by lazy { ListenableMediatorLiveData<Boolean>() }
    private val timeSource by lazy { ListenableMediatorLiveData<Int>() }
    private val contentSource by lazy { ListenableMediatorLiveData<String>() }
    private val fullSource by lazy { ListenableMediatorLiveData<Boolean>() }

    /**
     * Last content from the store, kept empty for the two excluded values so preferContentWorker
     * has nothing to show.
     */
    private var content = ""
    private var routeNum = 0
    /**
     * Set by a positive route count or by numWorker; makes the next showContent publish the count
     * instead of content, after which it is cleared.
     */
    private var numPending = false

    private val stateLiveData
        get() = stateSource
    private val hasLiveData
        get() = hasSource
    private val timeLiveData
        get() = timeSource
    private val contentLiveData
        get() = contentSource
    private val fullLiveData
        get() = fullSource

    // 从数据源同步到自己
    private fun bindSources() {
        (viewContext as UiContext?)?.let {
            it.getVm(MultiRouteStore::class.java)?.let { store ->
                stateLiveData.addSource(store.getMultiRouteStateData()) { state -> setState(state) }
                hasLiveData.addSource(store.getHasPreferRouteData()) { isHas -> setHas(isHas) }
                timeLiveData.addSource(store.getRotateTimeData()) { time -> setTime(time) }
                // Normal content is only stored here and shown on a later showContent call;
                // excluded values clear it and refresh at once.
                contentLiveData.addSource(store.getResultContentData()) { newContent ->
                    // 全览和探测路线不存content
                    if (newContent == "全览" || newContent == "探测路线") {
                        content = ""
                        showContent("", 0)
                    } else {
                        content = newContent
                    }
                }
                // A second source on the same mediator; for example num 3 sets numPending, so
                // showContent publishes "3" rather than the content.
                contentLiveData.addSource(store.getMultiRouteNumData()) { num ->
                    routeNum = num
                    if (num > 0) {
                        numPending = true
                    }
                    showContent(content, routeNum)
                }
            }

            it.getVm(NaviStateViewModel::class.java)?.let { stateViewModel ->
                fullLiveData.addSource(stateViewModel.getFullViewLiveData()) { isFull -> setFull(isFull) }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        bindSources()
    }

    fun getFullState(): ListenableMediatorLiveData<Boolean> {
        return fullLiveData
    }

    fun getHasState(): ListenableMediatorLiveData<Boolean> {
        return hasLiveData
    }

    /**
     * Returns an empty string before any value has been set.
     */
    fun getContentValue(): String {
        return contentLiveData.value ?: ""
    }

    fun getContentState(): ListenableMediatorLiveData<String> {
        return contentLiveData
    }

    fun getStateState(): ListenableMediatorLiveData<Int> {
        return stateLiveData
    }

    fun isSearching(): Boolean {
        // True only for state value 1; null, meaning nothing received yet, counts as not
        // searching.
        val result = this.stateLiveData.value?.let { it == 1 } ?: false
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(TAG, "isSearchState = $result")
        }

        return this.stateLiveData.value?.let { it == 1 } ?: false
    }

    // 刷新自己
    fun setTime(time: Int) {
        if (timeLiveData.value != time) {
            timeLiveData.value = time
        }
    }

    fun setHas(has: Boolean) {
        if (has != hasLiveData.value) {
            hasLiveData.value = has
        }
    }

    fun setState(state: Int) {
        if (stateLiveData.value != state) {
            stateLiveData.value = state
        }
    }

    // 有待显示的路线个数时优先显示个数，并按是否有优先方案延时切换显示内容
    fun showContent(content: String, num: Int = 0) {
        // The count wins over content once, then the flag resets so a later call shows content.
        if (numPending) {
            contentLiveData.value = num.toString()
            numPending = false
        } else if (contentLiveData.value != content) {
            contentLiveData.value = content
        }

        // Only one pending switch may exist, so all three tasks are cancelled before a new one is
        // posted, and also in the searching state so no stale switch replaces the searching text.
        LiteWorker.cancelTask(normalContentWorker)
        LiteWorker.cancelTask(preferContentWorker)
        LiteWorker.cancelTask(numWorker)
        if (isSearching()) {
            return
        }

        // With no prefer route, false or unset, a non-empty text is cleared later by
        // normalContentWorker; an empty text schedules nothing.
        if (hasLiveData.value != true) {
            if (contentLiveData.value != "") {
                LiteWorker.postDelayed(normalContentWorker, 10001, 5000)
            }
        } else if (hasLiveData.value == true) {
            // With a prefer route, a showing count is followed by preferContentWorker switching to
            // content; otherwise numWorker switches back to the count.
            if (contentLiveData.value == num.toString()) {
                LiteWorker.postDelayed(preferContentWorker, 10001, 10000)
            } else {
                LiteWorker.postDelayed(numWorker, 10001, 10000)
            }
        }
    }

    fun setFull(full: Boolean) {
        if (full != fullLiveData.value) {
            fullLiveData.value = full
        }
    }

    /**
     * Does nothing when content is empty, which ends the alternation with the count left on
     * screen.
     */
    private val preferContentWorker = object : LiteTask("BNWorkerCentershowPreferContent") {
        override fun run() {
            if (content.isNotEmpty()) {
                showContent(content, routeNum)
            }
        }
    }

    /**
     * Passes empty text, so unless numPending is set it clears the display and posts no further
     * task.
     */
    private val normalContentWorker = object : LiteTask("BNWorkerCentershowNormalContent") {
        override fun run() {
            showContent("")
        }
    }

    /**
     * Sets numPending before calling showContent, so this run shows the count again and restarts
     * the prefer-route cycle.
     */
    private val numWorker = object : LiteTask("BNWorkerCentershowNumRunnable") {
        override fun run() {
            numPending = true
            showContent(content, routeNum)
        }
    }
}
