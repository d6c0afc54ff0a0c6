/*
 * Keeps the road-name banners that are currently shown, one entry per display type, in a priority
 * heap. It publishes the highest-priority entry to a live data that is created lazily. onShow adds
 * or refreshes an entry and onHide removes one. updateRoadName maintains the type 1 entry, which
 * holds the current road name, and copies that name into other entries flagged primary. Entries
 * are changed in place after insertion; heap order stays valid because the priority that orders
 * them is fixed at construction.
 */
package com.baidu.navisdk.pronavi.logic.roadname

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.data.RoadNameSuffixData
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import java.util.PriorityQueue

class RoadNameManager {

    companion object {

        // 优先级高的排在队首
        private fun compareByPriority(
            o1: RoadNameShowData?,
            o2: RoadNameShowData?
        ): Int {
            // Subtracting o1 from o2 puts the larger priority first: for o1 = 5 and o2 = 4 the
            // result is -1, so the priority-5 entry sorts ahead. A null entry counts as the lowest
            // priority.
            return (o2?.priority ?: Int.MIN_VALUE) - (o1?.priority ?: Int.MIN_VALUE)
        }
    }

    private var priorityComparator = Comparator<RoadNameShowData?> { o1, o2 -> compareByPriority(o1, o2) }
    /**
     * The initial capacity of 8 only sizes the backing array. Lookups below scan the queue
     * linearly by type, and a type is added only when no entry of that type is found, so each type
     * appears at most once.
     */
    private val priorityQueue = PriorityQueue<RoadNameShowData>(4 * 2, priorityComparator)

    /**
     * The live data is created on first access, so none exists until a getter or an update touches
     * liveData.
     */
    private val liveDataLazy = lazy {
        ListenableMediatorLiveData<RoadNameShowData>()
    }

    private val liveData by liveDataLazy

    fun updateLiveData() {
        // Republishes the current head, or null when the queue is empty.
        liveData.value = priorityQueue.peek()
    }

    // 展示类型 -> 优先级
    private fun priorityOf(type: Int): Int {
        // Type 3 ranks highest (5), then type 2 (4), type 4 (3) and type 5 (2). Type 1 and any
        // unknown type share rank 1, so the current road name is at the head only when every other
        // entry also has rank 1.
        return when (type) {
            2 -> 4
            3 -> 5
            4 -> 3
            5 -> 2
            else -> 1
        }
    }

    fun updateRoadName(roadName: String) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("RGCurRoadName", "updateRoadName: $roadName")
        }
        // 类型 1：当前道路名，不存在时新建
        var data: RoadNameShowData? = null
        for (item in priorityQueue) {
            if (item.type == 1) {
                data = item
                break
            }
        }
        if (data == null) {
            data = RoadNameShowData(1, 1)
            priorityQueue.add(data)
        }
        data.primary = true
        data.roadName = roadName

        // Copies the new name into every other entry marked primary, except type 5, so a banner
        // shown with primary = true keeps tracking the current road. With a single entry, that
        // entry is the type 1 one just updated.
        if (priorityQueue.size > 1) {
            for (item in priorityQueue) {
                if (item?.primary == true && item?.type != 5) {
                    item?.roadName = roadName
                }
            }
        }

        liveData.value = priorityQueue.peek()
    }

    fun getRoadNameLiveData(): ListenableMediatorLiveData<RoadNameShowData> {
        return liveData
    }

    fun onShow(type: Int, roadName: String?, info: RoadNameSuffixData?, primary: Boolean = false, extra: Any? = null) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("RGCurRoadName", "onShow: $type, $roadName, $info")
        }
        var data: RoadNameShowData? = null
        for (item in priorityQueue) {
            if (item?.type == type) {
                data = item
                break
            }
        }
        if (data == null) {
            data = RoadNameShowData(priorityOf(type), type)
            priorityQueue.add(data)
        }
        // primary defaults to false, so a call that omits it stops an existing entry from
        // following updateRoadName.
        data.primary = primary
        data.roadName = roadName
        data.info = info?.copy()
        data.extra = extra
        liveData.value = priorityQueue.peek()
    }

    fun onHide(type: Int) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("RGCurRoadName", "onHide: $type")
        }
        var index = -1
        for (item in priorityQueue) {
            index++
            if (item?.type == type) {
                priorityQueue.remove(item)
                break
            }
        }
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("RGCurRoadName", "onHide remove index: $index")
        }
        // Iteration starts at the heap's backing array, whose first element is the head. So index
        // 0 means the displayed entry was removed and the next head must be published; removing
        // any other entry leaves the head unchanged. remove() matches through equals on priority
        // and type.
        if (index == 0) {
            liveData.value = priorityQueue.peek()
        }
    }

    fun getCurrentRoadName(): String {
        var data: RoadNameShowData? = null
        for (item in priorityQueue) {
            if (item?.type == 1) {
                data = item
                break
            }
        }
        // Falls back to a localized default string when no type 1 entry exists yet or its name is
        // null.
        return data?.roadName ?: ViewUtils.getString(R.string.nsdk_string_rg_sg_cur_road_word)
    }

    class RoadNameShowData(
        val priority: Int,      // 优先级
        val type: Int,          // 展示类型
    ) {

        var primary = false             // 为 true 时随当前道路名更新（类型 5 除外）
        var roadName: String? = null    // 道路名
        var info: RoadNameSuffixData? = null  // 详细信息
        var extra: Any? = null              // 额外信息

        /**
         * Equality and hash use only priority and type, so PriorityQueue.remove in onHide matches
         * an entry whatever its mutable name, info or extra.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoadNameShowData) return false

            if (priority != other.priority) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = priority.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "RGCurRoadNameShowData(priority=$priority, type=$type)"
        }
    }
}
