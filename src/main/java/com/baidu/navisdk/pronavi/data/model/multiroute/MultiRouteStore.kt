/*
 * Holds the multi-route panel's observable values: state, route count, prefer-route flag, rotate
 * time and result text. Each holder is created lazily on first use. Setters write into these
 * holders, and the get...Data accessors hand the same holders to observers. A state value of 1 is
 * read as the search state.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.util.common.NavLogger

class MultiRouteStore : StoreData() {

    /**
     * 结果内容
     */
    private val resultContent by lazy {
        ObservableData<String>()
    }

    private val rotateTime by lazy {
        ObservableData<Int>()
    }

    private val multiRouteNum by lazy {
        ObservableData<Int>()
    }

    private val hasPreferRoute by lazy {
        ObservableData<Boolean>()
    }

    private val multiRouteState by lazy {
        ObservableData<Int>()
    }

    fun setMultiRouteNum(routeNum: Int) {
        multiRouteNum.value = routeNum
    }

    fun setMultiRouteState(state: Int) {
        // Writes only when no state is stored yet or the new state differs. For example, with 1
        // stored, setting 1 is skipped and setting 2 writes.
        if (multiRouteState.value?.let { it != state } != false) {
            multiRouteState.value = state
        }
    }

    /**
     * 是否是算路状态
     */
    fun isSearchState(): Boolean {
        // A state that was never set (null) counts as not searching; only state 1 returns true.
        val state = multiRouteState.value?.let {
            it == 1
        } ?: false
        // Logs only when the PRO_NAV debug check passes.
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(
                "RGMultiRouteStateM", "isSearchState = $state",
            )
        }
        return state
    }

    override fun toString(): String {
        return super.toString() +
                " mMultiRouteState = ${multiRouteState.value}" +
                " mHasPreferRoute = ${hasPreferRoute.value}" +
                " mMultiRouteNum = ${multiRouteNum.value}" +
                " mRoatateTime = ${rotateTime.value}" +
                " mResultContent = ${resultContent.value}"
    }

    fun getResultContentData(): ObservableData<String> = resultContent

    fun setResultContent(content: String) {
        resultContent.value = content
    }

    fun getRotateTimeData(): ObservableData<Int> = rotateTime

    fun getMultiRouteNumData(): ObservableData<Int> = multiRouteNum

    fun getHasPreferRouteData(): ObservableData<Boolean> = hasPreferRoute

    fun getMultiRouteStateData(): ObservableData<Int> = multiRouteState

    fun setHasPreferRoute(has: Boolean) {
        // The stored value starts as null, so the first call writes either true or false; later
        // calls write only on a change.
        if (has != hasPreferRoute.value) {
            hasPreferRoute.value = has
        }
    }

}
