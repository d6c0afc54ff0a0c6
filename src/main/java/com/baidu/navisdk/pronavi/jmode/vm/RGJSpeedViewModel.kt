/*
 * Extends SpeedViewModel so that an active interval-speed camera takes over speedLiveData. Data
 * from IntervalSpeedViewModel fills one reused SpeedShowModel, which is posted while the camera is
 * active. Ordinary speed updates are dropped during that time. When the camera turns inactive,
 * only the flag clears, and the next handleSpeed call posts normally again.
 */
package com.baidu.navisdk.pronavi.jmode.vm

import com.baidu.navisdk.pronavi.data.IntervalSpeedData
import com.baidu.navisdk.pronavi.data.SpeedData
import com.baidu.navisdk.pronavi.data.model.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger

class RGJSpeedViewModel : SpeedViewModel() {

    companion object

    /**
     * 是否展示了区间测速
     */
    private var isSuppressed = false

    private val speedState = SpeedShowModel("平均")

    override fun onAttach(pageContext: UiContext?) {
        super.onAttach(pageContext)
        val context = getPageContext()
        context?.getComponent(IntervalSpeedViewModel::class.java)?.let { viewModel ->
            speedLiveData.addSource(viewModel.intervalSpeedLiveData) { intervalSpeedData ->
                handleIntervalSpeedData(intervalSpeedData)
            }
        }
    }

    /**
     * Ordinary speed updates are skipped while a camera is active.
     */
    override fun handleSpeed(speedData: SpeedData?) {
        if (!isSuppressed) {
            super.handleSpeed(speedData)
        }
    }

    private fun handleIntervalSpeedData(data: IntervalSpeedData?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGJSpeedViewVM", "handleIntervalSpeedData: $data")
        }
        // Null data counts as inactive, so it clears suppression.
        isSuppressed = data?.isCameraActive() == true
        if (data?.isCameraActive() == true) {
            speedState.speedContent = data.getCameraAverageSpeed().toString() + ""
            // True only when the average is strictly above the limit. For example, 95 against 80
            // is true, while 80 against 80 is false.
            speedState.isOverSpeed = data.getCameraAverageSpeed() > data.getCameraLimitSpeed()
            speedState.speedLimit = data.getCameraAverageSpeed()
            speedState.overLimitValue = data.getCameraLimitSpeed()
            if (isSuppressed) {
                postState(speedLiveData, speedState)
            }
        }
    }

}
