/*
 * Gathers the guide panel state: normal, highway and fuzzy guidance data, the match mode and a
 * lazily built guide model. A priority queue of guide modes decides the current mode, because its
 * head is whatever entered mode has the lowest priority value. The queue starts with NORMAL, and
 * reset brings it back to that single entry after clearing every child state.
 */
package com.baidu.navisdk.pronavi.data.guide

import android.os.Bundle
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData
import com.baidu.navisdk.ui.routeguide.model.RouteGuideEventHub
import com.baidu.navisdk.util.common.NavLogger
import java.util.PriorityQueue

class RGGuidePanelData {
    /**
     * 普通引导 UI 状态
     */
    val normalGuideData = RGNormalGuideData()

    /**
     * 高速引导 UI 状态
     */
    val highwayGuideData = RouteGuideEventHub()

    /**
     * 模糊引导 UI 状态
     */
    val fuzzyGuideData = RGFuzzyData()

    // 诱导匹配模式
    var firstGuideMatchMode = 0

    /**
     * A lower priority value sorts first, and a null element or priority is treated as
     * Int.MAX_VALUE, which sorts it last.
     */
    private val priorityComparator = kotlin.Comparator<GuideType> { o1, o2 ->
        (o1?.priority ?: Int.MAX_VALUE) - (o2?.priority ?: Int.MAX_VALUE)
    }

    // 引导模式优先级队列
    private val guideModeQueue: PriorityQueue<GuideType> =
        PriorityQueue(8, priorityComparator).apply {
            add(GuideType.NORMAL)
        }

    // 诱导数据模型，首次使用时创建
    val routeGuideModel by lazy(LazyThreadSafetyMode.NONE) { FollowGuideData() }

    /**
     * Only the value 1 enables the mode, so any other value, including the reset value 0, counts
     * as disabled.
     */
    fun isFirstGuideMatchModeEnabled() = firstGuideMatchMode == 1

    override fun toString(): String {
        return "RGGuidePanelData(normalGuideData=$normalGuideData, highwayGuideData=$highwayGuideData, fuzzyGuideData=$fuzzyGuideData, " +
                "firstGuideMatchMode=$firstGuideMatchMode, " +
                "priorityComparator=$priorityComparator, guideModeQueue=${guideModeQueue.peek()})"
    }

    /**
     * The contains check keeps every mode in the queue at most once, so entering the same mode
     * twice has no effect.
     */
    fun enterGuideModel(destModel: GuideType) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGGuidePanelData", "enterGuideModel: $destModel")
        }
        if (!guideModeQueue.contains(destModel)) {
            guideModeQueue.add(destModel)
        }
    }

    fun exitGuideModel(exitModel: GuideType): Boolean {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGGuidePanelData", "exitGuideModel: $exitModel")
        }
        // Returns false when the mode was not queued, and NORMAL can be removed as well.
        return guideModeQueue.remove(exitModel)
    }

    fun containsGuideModel(destModel: GuideType): Boolean {
        return guideModeQueue.contains(destModel)
    }

    /**
     * When the queue is empty, for example after NORMAL has been exited, the result falls back to
     * NORMAL.
     */
    fun getCurrentGuideModel() = guideModeQueue.peek() ?: GuideType.NORMAL

    fun updateRouteGuideModel(guideInfo: Bundle?, panelInfo: HashMap<String, Int>?) {
        routeGuideModel.update(guideInfo, panelInfo)
    }

    fun reset() {
        routeGuideModel.reset()
        normalGuideData.clear()
        highwayGuideData.reset()
        firstGuideMatchMode = 0
        fuzzyGuideData.clear()
        guideModeQueue.clear()
        // Re-adding NORMAL after clear restores the state that construction set up.
        guideModeQueue.add(GuideType.NORMAL)
    }

    companion object
}
