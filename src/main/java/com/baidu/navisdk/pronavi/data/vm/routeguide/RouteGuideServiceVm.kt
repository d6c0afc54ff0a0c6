/*
 * Exposes the guide-panel mode from the page's RouteGuideModel store as LiveData. It also forwards
 * mode changes to the guide-panel service that onBind looks up by name.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import androidx.lifecycle.LiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel
import com.baidu.navisdk.pronavi.logic.service.guidepanel.GuidePanelService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RouteGuideServiceVm : BaseViewModel2() {
    private var routeGuideService: GuidePanelService? = null

    /**
     * 诱导状态数据
     */
    private val lazyStatus = lazy {
        // Evaluated on first read of statusData; the non-null assertions throw if the page view or
        // store is missing, so the first read must come after they exist.
        val pageView = getPageView()!!
        val store = pageView.getStore(RouteGuideModel::class.java)!!
        store.guidePanelModeData
    }
    val statusData: LiveData<Int> get() = lazyStatus.value

    public fun getStatus(): Int {
        // Falls back to mode 1 while the LiveData has no value.
        return statusData.value ?: 1
    }

    override fun onBind() {
        super.onBind()
        val pageView = getPageView() as? UiContext

        routeGuideService = pageView?.let {
            it.getService("RGRouteGuideService") as RGRouteGuideService?
        }

    }

    fun updateStatus(guidePanelMode: Int) {
        // Does nothing before onBind or when the page has no service under that name.
        routeGuideService?.onChangeOrientation(guidePanelMode)
    }

}
