/*
 * Drives a 3D speed view from three LiveData sources and feeds each speed update into it. The ACE
 * state stream sets a green-light flag, which is true only when the state is active and not
 * paused. The icon stream caches the current speed and the speed limit. Neither of these redraws
 * the view. They are only read when the speed-show stream from SpeedViewModel calls onData, so
 * their changes show on the next speed update. On a configuration change, all animations stop and
 * the latest speed model is replayed.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.ace.AceState
import com.baidu.navisdk.ui.routeguide.ace.GreenLightSpeedInfo
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RG3DSpeedComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    private var speedView: RG3DSpeedView? = null

    /**
     * Read only by updateCarSpeed, so a change to it shows on the next speed-show update. A null
     * ACE state clears it.
     */
    private var greenLightOn: Boolean = false

    /**
     * Cached from the icon stream and passed to the view, which uses it with speedLimit to compute
     * a speed level.
     */
    private var curSpeed = 0

    private var speedLimit = 0

    /**
     * Animations run only while the module is visible. Hiding the module turns them off and stops
     * any that are running.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        speedView?.setSupportAnimator(visible)
    }

    override fun onEnter() {
        super.onEnter()
        release()
    }

    override fun observeData() {
        super.observeData()
        context.model(AceDataModel::class.java)?.stateLiveData?.observe(this, object : Observer<AceState?> {
            override fun onChanged(aceState: AceState?) {
                if (NavLogger.ACE.isOpen) {
                    NavLogger.ACE.e(tag, "status livedata apply $aceState")
                }
                if (aceState == null) {
                    greenLightOn = false
                    return
                }
                // Both conditions must hold: an active but paused state still counts as no green
                // light.
                if (!aceState.isPaused && aceState.isActive) {
                    greenLightOn = true
                } else {
                    greenLightOn = false
                }
            }
        })

        context.model(AceDataModel::class.java)?.iconLiveData?.observe(this, object : Observer<GreenLightSpeedInfo?> {
            override fun onChanged(info: GreenLightSpeedInfo?) {
                if (NavLogger.ACE.isOpen) {
                    NavLogger.ACE.e(tag, "speed livedata apply ${info?.speed} + ${info?.speedLimit}")
                }
                // A null info keeps the previously cached speed and limit.
                if (info == null) return

                this@RG3DSpeedComponent.curSpeed = info.speed
                this@RG3DSpeedComponent.speedLimit = info.speedLimit
                context.model(AceDataModel::class.java)?.stateLiveData?.value?.isPaused
            }
        })

        context.viewModel(SpeedViewModel::class.java)?.speedShowLiveData?.observe(this, Observer {
            onData(it)
        })
    }

    override fun getModuleName(): String {
        return "SpeedView3D"
    }

    override fun createContentView(spaceName: Int, parent: View?): View {
        // The view is built once with the application context, then returned on every later call.
        if (speedView == null) {
            val context = context.applicationContext
            speedView = RG3DSpeedView(context)
        }
        return speedView!!
    }

    override fun createContainerView(spaceName: Int, parent: View?): ViewGroup {
        // The container is looked up in the given parent and kept in mContainerView; a null parent
        // yields null.
        mContainerView = parent?.findViewById(R.id.bn_rg_main_guide_stopwatch_container)
        return mContainerView
    }

    private fun updateCarSpeed(model: SpeedViewModel.SpeedShowModel?) {
        if (NavLogger.PRO_NAV.isOpen) {
            NavLogger.PRO_NAV.e(tag, "updateCurCarSpeed: $model")
        }
        if (model == null) return
        
        // The text size is read from the dimension resource on each update and applied in pixels.
        speedView?.updateSpeed(
            model.speedContent,
            model.isOverSpeed,
            model.isSuperOverSpeed,
            greenLightOn,
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_text_size),
            model.speedUnit,
            curSpeed,
            speedLimit,
            model.overLimitValue
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Stopping first clears the view's shown flags, so replaying the current model below
        // starts the matching animation again instead of being skipped as already shown.
        speedView?.stopAllAnimations()
        val speedModel = context.viewModel(SpeedViewModel::class.java)
        // Nothing is replayed if the speed-show LiveData has no value yet.
        speedModel?.speedShowLiveData?.value?.let {
            onData(it)
        }
    }

    private fun onData(speedShowModel : SpeedViewModel.SpeedShowModel) {
        if (NavLogger.PRO_NAV.isOpen) {
            NavLogger.PRO_NAV.e(tag, "onChangeSpeed: $speedShowModel")
        }
        updateCarSpeed(speedShowModel)
    }

    fun release() {
    }
}
