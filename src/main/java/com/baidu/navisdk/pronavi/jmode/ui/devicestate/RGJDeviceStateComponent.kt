/*
 * Screen component that hosts DeviceStateView inside the container named by containerId.
 * onCreateView creates the view object only once and inflates it into the container it is given.
 * onInit subscribes to the satellite, VDR and volume streams of DeviceStateViewModel, using this
 * component as the lifecycle owner. Each update is logged when debug logging is on and then passed
 * to the matching bind method. An update that arrives before onCreateView is dropped by the null
 * checks, so the view shows only values emitted after it exists.
 */
package com.baidu.navisdk.pronavi.jmode.ui.devicestate

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData
import com.baidu.navisdk.pronavi.jmode.vm.DeviceStateViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger

class RGJDeviceStateComponent protected constructor() : RGUiComponent<UiContext>(null) {
    private var deviceStateView: DeviceStateView? = null

    override val containerId: Int
        get() = R.id.bnav_j_guide_device_state_container

    /**
     * The cast requires container to be a non-null ViewGroup and throws otherwise. Calling this
     * again reuses the same DeviceStateView but inflates a new layout.
     */
    override fun onCreateView(viewType: Int, container: View?): View? {
        if (deviceStateView == null) {
            deviceStateView = DeviceStateView(context)
        }
        return if (deviceStateView != null) deviceStateView!!.inflate(
            container as ViewGroup,
            viewType
        ) else null
    }

    /**
     * If the context has no DeviceStateViewModel, no streams are observed and the strip keeps its
     * layout defaults.
     */
    override fun onInit() {
        super.onInit()
        val viewModel = context.getViewModel(DeviceStateViewModel::class.java)
        if (viewModel != null) {
            viewModel.getSatelliteSignal().observe(this) { satelliteSignalData ->
                onSatelliteSignalChange(
                    satelliteSignalData
                )
            }
            viewModel.getVdrData().observe(this) { vdrViewData ->
                onVdrDataChange(
                    vdrViewData
                )
            }
            viewModel.getVolumeData().observe(this) { volumeIconData ->
                onVolumeChange(
                    volumeIconData
                )
            }
        }
    }

    /**
     * The log line is built and written only when PRO_NAV debug logging is enabled, so the string
     * is not formatted in normal runs.
     */
    private fun onSatelliteSignalChange(data: SatelliteSignalData?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "onSatelliteSignalChange: $data"
            )
        }
        if (deviceStateView != null) {
            deviceStateView!!.bindSatelliteState(data)
        }
    }

    private fun onVdrDataChange(data: VdrViewData?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "onVdrDataChange:$data ")
        }
        if (deviceStateView != null) {
            deviceStateView!!.bindVdrState(data)
        }
    }

    private fun onVolumeChange(data: VolumeIconData?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "onVolumeChange:$data ")
        }
        if (deviceStateView != null) {
            deviceStateView!!.bindVolumeState(data)
        }
    }

    override val componentName: String
        get() = "RGJDeviceStateComponent"

    override val isPersistent: Boolean
        get() = false
}
