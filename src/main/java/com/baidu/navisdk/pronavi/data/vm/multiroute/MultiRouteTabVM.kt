/*
 * Derives the multi-route tab's inputs from several navigation states. mergedState is recomputed
 * through refreshState whenever one of its sources emits: notification, the panel's ASR flag,
 * indoor park or nearby search. It holds true when any of these, or guidance not started or
 * already ended, blocks navigation. routeSearchingLiveData follows the navi full-view flag but
 * counts only full views set by the user. mergedLiveData and tabStateLiveData have no sources and
 * change only through setRouteSearching and setTabState.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.NaviStateViewModel
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger

internal class MultiRouteTabVM : BaseViewModel2() {
    private val routeSearchingLiveData by lazy { MediatorLiveData<Boolean>() }

    val tabStateLiveData by lazy { MediatorLiveData<Boolean>() }

    // 各遮挡状态的合并结果
    private val mergedState:MediatorLiveData<Boolean> by lazy { MediatorLiveData() }

    val nearbySearchLiveData by lazy {MutableLiveData(false)}

    private var jModePanel: VirtualHumanPanelViewModel? = null

    val nearbySearchState by lazy {MutableLiveData<Boolean>()}

    override fun onStart() {
        super.onStart()
        mergedState.addSource(nearbySearchLiveData) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log("RGMultiRouteTabVM",
                    "NotificationState change: $it ")
            }
            refreshState()
        }
        // Null when the UI context has no VirtualHumanPanelViewModel; the ASR flag then never
        // blocks.
        jModePanel = uiContext?.getViewModel(VirtualHumanPanelViewModel::class.java)
        jModePanel?.let { panel ->
            mergedState.addSource(panel.inAsrLiveData) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log("RGMultiRouteTabVM",
                        "xdWakeUpState change: $it ")
                }
                refreshState()
            }
        }
        // Indoor-park state comes from the controller singleton, not from the UI context.
        mergedState.addSource(IndoorParkController.getInstance().indoorParkLiveData) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log("RGMultiRouteTabVM",
                    "iParkNaviStateModel state change: $it ")
            }
            refreshState()
        }

        mergedState.addSource(nearbySearchState) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log("RGMultiRouteTabVM",
                    "nearbySearchState change: $it ")
            }
            refreshState()
        }

        (uiContext as? UiContext)?.getModel(NaviStateViewModel::class.java)
            ?.let { naviStateViewModel ->
                routeSearchingLiveData.addSource(naviStateViewModel.fullViewLiveData) {
                    // On entering full view, a statistics event is sent, and route searching
                    // becomes true only if the user set the full view. Leaving full view always
                    // clears it.
                    if (it) {
                        RouteGuideManager.getInstance()?.getBusinessContext()?.apply {
                            statistics.setTag("RGMultiRouteService").setEventId(69633).send()
                        }

                        updateRouteSearching(
                            RouteGuideFSM.getInstance()
                                .isSetFullViewByUser()
                        )

                    } else {
                        updateRouteSearching(false)
                    }
                }
            }
    }

    fun isRouteSearchingAndNotBlocked(): Boolean {
        // Both parts are read at call time, so the result is current even if mergedState has not
        // been refreshed.
        return routeSearchingLiveData.value == true && !isNaviBlocked()
    }

    fun getRouteSearchingState(): MediatorLiveData<Boolean> {
        return routeSearchingLiveData
    }

    fun getRouteSearchingSource(): LiveData<Boolean> {
        return mergedLiveData
    }

    fun isOverviewOn(): Boolean {
        return mergedLiveData.value == true
    }

    fun getMergedState(): MediatorLiveData<Boolean> {
        return mergedState
    }

    fun refreshState() {
        // isNaviBlocked also reads RouteGuideModel, which has no LiveData source here. A change to
        // navi start or end reaches mergedState only when a source emits or this method is called.
        setLiveValue(mergedState, isNaviBlocked())
    }

    fun setNotification(state: Boolean) {
        // Notification and nearby search are separate sources with the same blocking effect;
        // either one being true makes isNaviBlocked true.
        nearbySearchLiveData.value = state
    }

    fun setRouteSearching(state: Boolean) {
        // Skips the write when the value is unchanged; a null current value always differs, so the
        // first call always writes.
        if (mergedLiveData.value != state) {
            setLiveValue(mergedLiveData, state)
        }
    }

    fun setTabState(state: Boolean) {
        setLiveValue(tabStateLiveData, state)
    }

    fun setNearbySearch(state: Boolean) {
        nearbySearchState.value = state
    }

    private val mergedLiveData by lazy { MediatorLiveData<Boolean>() }

    private fun updateRouteSearching(isRouteSearching: Boolean) {
        if (routeSearchingLiveData.value != isRouteSearching) {
            setLiveValue(routeSearchingLiveData, isRouteSearching)
        }
    }

    private fun isNaviBlocked(): Boolean {
        // True if any blocker is on and null values count as false. For example, indoor park
        // false, ASR false, navi started and guide not ended still give true when
        // nearbySearchState is true.
        return IndoorParkController.getInstance().indoorParkLiveData.value == true ||
                nearbySearchLiveData.value == true ||
                nearbySearchState.value == true ||
                jModePanel?.inAsrLiveData?.value == true ||
                !RouteGuideModel.getInstance().isNaviStarted() ||
                RouteGuideModel.getInstance().isRouteGuideEnd()
    }

    companion object
}
