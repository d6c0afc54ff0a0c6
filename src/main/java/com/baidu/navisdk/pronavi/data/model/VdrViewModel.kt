/*
 * Holds the VDR state and type, plus the road names and next-turn image, each in a lazily created
 * object reused for the life of the view model. updateVdrState changes the VdrData fields in place
 * and passes that object to the observable only when a field differs. The road setters change
 * VdrRoadData without notifying anyone, so road changes are seen only by reading getRoadData.
 */
package com.baidu.navisdk.pronavi.data.model

import android.graphics.drawable.Drawable
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

/**
 * ⼦描述：Vdr相关数据管理
 */
class VdrViewModel : StoreData() {

    private val vdrDataLazy = lazy { VdrData() }
    private val vdrLiveDataLazy = lazy { ObservableData<VdrData>() }
    private val roadDataLazy = lazy { VdrRoadData() }

    /**
     * Vdr 模式所需数据
     */
    class VdrData(var vdrState: Int = -1, var vdrType: Int = 0) {
        /**
         * Defaults are -1 for the state and 0 for the type; equality and hash both cover the two
         * fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VdrData) return false
            return this.vdrState == other.vdrState && this.vdrType == other.vdrType
        }

        override fun hashCode(): Int {
            var result = vdrState.hashCode()
            result = 31 * result + vdrType.hashCode()
            return result
        }

        override fun toString(): String {
            return "RGVdrData(vdrState=$vdrState, vdrType=$vdrType)"
        }
    }

    class VdrRoadData(var roadName: String? = null,
                      var nextRoadName: String? = null,
                      var nextTurnDrawable: Drawable? = null) {
        /**
         * The drawable is compared with its own equals, alongside the two names.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VdrRoadData) return false
            return this.roadName == other.roadName
                    && this.nextRoadName == other.nextRoadName
                    && this.nextTurnDrawable == other.nextTurnDrawable
        }

        override fun hashCode(): Int {
            var result = roadName?.hashCode() ?: 0
            result = 31 * result + (nextRoadName?.hashCode() ?: 0)
            result = 31 * result + (nextTurnDrawable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "VDRStartMiddleLowData(" +
                    "roadName=$roadName, " +
                    "nextRoadName=$nextRoadName, " +
                    "nextTurnDrawable=$nextTurnDrawable)"
        }
    }

    /**
     * Overwrites all three fields on the one shared VdrRoadData in place, nulls included, and
     * tells no observer.
     */
    fun setRoadInfo(roadName: String?, nextRoadName: String?, nextTurnDrawable: Drawable?) {
        getRoadData().roadName = roadName
        getRoadData().nextRoadName = nextRoadName
        getRoadData().nextTurnDrawable = nextTurnDrawable
    }

    /**
     * Restores the same nulls a fresh VdrRoadData has, without replacing the instance.
     */
    fun clearRoadInfo() {
        getRoadData().roadName = null
        getRoadData().nextRoadName = null
        getRoadData().nextTurnDrawable = null
    }

    fun getVdrData(): VdrData {
        return vdrDataLazy.value
    }

    fun getVdrLiveData(): ObservableData<VdrData> {
        return vdrLiveDataLazy.value
    }

    fun getRoadData(): VdrRoadData {
        return roadDataLazy.value
    }

    /**
     * Example: with stored values (-1, 0), calling (2, 0) changes only the state and publishes
     * once; calling (2, 0) again publishes nothing.
     */
    fun updateVdrState(vdrState: Int, vdrType: Int) {
        var isChanged = false
        if (vdrState != getVdrData().vdrState) {
            getVdrData().vdrState = vdrState
            isChanged = true
        }
        if (vdrType != getVdrData().vdrType) {
            getVdrData().vdrType = vdrType
            isChanged = true
        }
        if (isChanged) {
            getVdrLiveData().value = getVdrData()
        }
    }
}
