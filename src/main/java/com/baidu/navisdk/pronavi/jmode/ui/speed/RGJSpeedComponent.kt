/*
 * Shows the current speed in J mode. In onCreate it casts the view found under
 * bnav_rg_speed_layout to BNLottieSpeedView, gets RGJSpeedViewModel from the UI context and
 * observes its speedShowLiveData. Each emitted SpeedShowModel then reaches dispatchSpeedInfo,
 * which passes it to the view. onDestroy releases the view, and only the onCreate lifecycle event
 * is requested.
 */
package com.baidu.navisdk.pronavi.jmode.ui.speed

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel.SpeedShowModel
import com.baidu.navisdk.pronavi.jmode.vm.RGJSpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.widget.BNLottieSpeedView
import com.baidu.navisdk.util.common.NavLogger

internal class RGJSpeedComponent protected constructor() : RGUiComponent<UiContext>(null) {
    private var speedView: BNLottieSpeedView? = null
    override fun isLazyInit(): Boolean {
        return false
    }

    override fun getComponentName(): String {
        return "RGSpeedComponent"
    }

    override fun findContentView(_iRGUIGlobalProperty: Int, root: View?): View? {
        // The view is looked up under the given root; a null root yields null.
        return root?.findViewById(R.id.bnav_rg_speed_layout)
    }

    override fun onCreate() {
        super.onCreate()
        speedView = getContentView() as BNLottieSpeedView
        // The model is requested by its J-mode class but held as the base SpeedViewModel; if it is
        // null, observe receives a null LiveData.
        val speedViewModel: SpeedViewModel? = (getUiContext() as UiContext).getViewModel(
            RGJSpeedViewModel::class.java
        )
        observe(speedViewModel?.speedShowLiveData, ::dispatchSpeedInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release when speedView was never assigned.
        speedView?.release()
    }

    override fun getLifecycleEvents(): Array<String> {
        return arrayOf("onCreate")
    }

    /**
     * Logs only when the PRO_NAV logger is open, then passes the speed text, over-speed flag and
     * limit to the view; it does nothing to the view while speedView is null.
     */
    private fun dispatchSpeedInfo(componentData: SpeedShowModel) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(
                tag,
                "updateSpeedInfo: $componentData"
            )
        }
        speedView?.updateSpeed(
            componentData.speedContent,
            componentData.isOverSpeed,
            componentData.speedLimit
        )
    }
}
