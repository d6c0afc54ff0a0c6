/*
 * Exposes the page's route data from RouteModel and derives a single map preview type from two
 * inputs: RouteModel's preview type and the map state held by MapStateViewModel. attachSources
 * registers both as sources of preViewType, and each emission reads the other input's current
 * value from its store, so setPreViewType always receives a type and a state together.
 * setPreViewType replaces the type with 3 when the map is split but the page is not showing, drops
 * repeated values and reports each change to UserOpStatistics.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.model.datastruct.RouteData
import com.baidu.navisdk.module.pronavi.model.RouteItem
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.data.model.RouteModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class MapModeViewModel : BaseViewModel2() {

    private val routeModel: RouteModel by lazy {
        // Evaluated on first read of any property that delegates to routeModel, so pageHost must
        // be set and hold a RouteModel by then, otherwise the cast or the non-null assertion
        // throws.
        pageHost!!.getStoreData(RouteModel::class.java) as RouteModel
    }

    /**
     * Cached on first read, so later reads keep returning the object RouteModel gave at that
     * moment.
     */
    val routeDataList: ObservableData<List<RouteData>> by lazy { routeModel.routeDataList }
    val routeItemList: ObservableData<List<RouteItem>> by lazy { routeModel.routeItemList }

    val modeLiveData: ObservableData<Int> by lazy { routeModel.modeLiveData }

    // 地图预览状态
    private val preViewType: ListenableMediatorLiveData<Int> by lazy {
        ListenableMediatorLiveData()
    }
 val distanceLiveData: ObservableData<Double> by lazy {
        routeModel.distanceLiveData
    }

    /**
     * Held only by this ViewModel and changed through selectItem and clearSelectedItem.
     */
    val selectedItem: ObservableData<RouteItem> by lazy { ObservableData<RouteItem>() }

    /**
     * A true value passes through unchanged; null or false is replaced by the result of
     * BNRoutePlaner.getInstance().B(), which is read again on every such emission.
     */
    private val roadConditionLiveData: LiveData<Boolean> by lazy {
        Transformations.map(routeModel.roadConditionLiveData,{ value ->
            if (value != null && value){
                return@map value
            } else {
                return@map BNRoutePlaner.getInstance().B()
            }
        })
    }

    fun getRoadCondition():LiveData<Boolean> = roadConditionLiveData
    fun getPreViewTypeLiveData() = preViewType

    fun getPreViewMode(): Int {
        // Before any preview type has been set, the isShowMapSwitch setting is returned.
        return getPreViewTypeLiveData().getValue()?:BNCommSettingManager.getInstance().isShowMapSwitch
    }

    private fun isSplitAllowed(): Boolean {
        // A null pageHost counts as not showing, so split is refused.
        if (pageHost?.isShowing() == true){
            return true
        }
        return false
    }


    fun clearSelectedItem() {
        selectedItem.value = null
    }

    fun selectItem(item: RouteItem) {
        selectedItem.value = item
    }


    override fun attachSources() {
        super.attachSources()
        pageHost?.let { uiContext ->
            uiContext.getStoreData(RouteModel::class.java)?.let { modell ->
                getPreViewTypeLiveData()?.addSource(modell.preViewTypeLiveData) { type ->
                    setPreViewType(type,resolveSplitMode(uiContext))
                }
            }
            // A map state change re-reads RouteModel's last preview type through
            // resolvePreViewType and pairs it with the new state.
            uiContext.getStoreData(MapStateViewModel::class.java)?.let {getPreViewTypeLiveData()?.addSource(it.typeStateLiveData){ state->
                setPreViewType(resolvePreViewType(uiContext),state.state)
            } }
        }
    }
    private fun setPreViewType(viewType : Int,mapState: MapState?){
        var type = viewType
        // For example, viewType 1 with MapState.SPLIT while the page is hidden is stored as 3.
        if (mapState == MapState.SPLIT && isSplitAllowed() == false){
            type= 3
        }
        val oldType = getPreViewTypeLiveData()?.value
        // Skipping equal values keeps the statistics call to one per actual change.
        if (oldType != null && oldType == type){
            return
        }
        getPreViewTypeLiveData()?.value = type
        reportPreViewType(type)
    }

    private fun reportPreViewType(type:Int){
        var opParams  = "3"
        // Maps type 0 to "3", type 1 to "2" and every other type, including 3, to "1".
        when(type){
            0 -> opParams = "3"
            1 -> opParams = "2"
            else -> opParams = "1"
        }
        UserOpStatistics.getInstance().addOp("11.0.11.1599",opParams)
    }

    // 取路线数据中的预览类型，没有则使用设置项
    private fun resolvePreViewType(host: UiContext): Int {
        val lastType = host.getStoreData(RouteModel::class.java)?.preViewTypeLiveData?.value
        // Falls back to the isShowMapSwitch setting when RouteModel is missing or has no value
        // yet.
        return lastType?:BNCommSettingManager.getInstance().isShowMapSwitch
    }

    private  fun resolveSplitMode(host: UiContext): MapState {
        val mapState =
            host.getStoreData(MapStateViewModel::class.java)?.typeStateLiveData?.value?.state
        // A missing MapStateViewModel or empty state yields INVALID, which never triggers the
        // split override.
        return mapState ?: MapState.INVALID
    }


}
