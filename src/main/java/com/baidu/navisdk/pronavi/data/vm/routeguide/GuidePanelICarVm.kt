/*
 * Variant of the guide panel view model that adds visibility and total-height LiveData, which are
 * only written when the value changes. It inherits all panel-data handling from the base class and
 * only changes the progress drawable. The height starts as the sum of two dimension resources
 * until setTotalHeight replaces it.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import androidx.lifecycle.LiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class GuidePanelICarVm : GuidePanelBaseVm() {
    /**
     * 诱导是否可见
     */
    private val visibleData: ListenableMediatorLiveData<Boolean> by lazy { ListenableMediatorLiveData() }

    /**
     * 诱导高度
     */
    private val heightData: ObservableData<Int> by lazy {
        // The initial height is the landscape panel height plus the top shadow height.
        val normalHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height)
        val topHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)

        ObservableData(normalHeight + topHeight)
    }

    private val showNoDataRoadData: ListenableMediatorLiveData<Boolean> by lazy { ListenableMediatorLiveData() }

    init {
        JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_bottom_container_height)
    }

    override fun getProgressDrawable(): Int {
        // Returning 0 means the loading states in the base class set turnIconRes to 0 rather than
        // a progress drawable.
        return 0
    }

    fun getVisible(): ListenableMediatorLiveData<Boolean> {
        return visibleData
    }

    fun setVisible(visible: Boolean) {
        // Setting the value only when it differs avoids notifying observers on repeated calls with
        // the same visibility.
        if (visibleData.getValue() != visible) {
            visibleData.setValue(visible)
        }
    }

    fun setTotalHeight(totalHeight: Int) {
        // Writes when no height has been set yet or when the height changes; equal values are
        // ignored along with their log line.
        if (heightData.getValue() == null || totalHeight != heightData.getValue()) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.e("RGGuidePanelICarViewVM", "updateGuidePanelTotalHeight: $totalHeight")
            }
            heightData.setValue(totalHeight)
        }
    }

    fun getTotalHeightData(): LiveData<Int> {
        return heightData
    }


    companion object
}
