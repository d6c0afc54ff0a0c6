/*
 * Hosts an optional enlarged lane-line subview, which NewGuideManager creates into the container
 * captured in onCreateContainer, and drives it from lifecycle callbacks and API requests.
 * shouldShowEnlargeLane decides whether the subview exists when the view is created, and decides
 * again on each configuration change. Other components read its width, push lane images and toggle
 * its visibility through handleApi. In orientation 2, showing it also depends on
 * RGNormalLaneLineComponent reporting its own lanes as shown.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * 放大车道线
 * */
class RGEnlargeLaneLineComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Null when shouldShowEnlargeLane was false at the last creation or configuration change, and
     * after onDestroy.
     */
    private var laneLineView: MapModeSubview? = null

    override fun getComponentName(): String {
        return "RGEnlargeLaneLineComponent"
    }

    override fun isResident(): Boolean {
        return false
    }

    /**
     * Reports 0 when no subview exists, e.g. in a layout where the enlarged lane is not allowed.
     */
    private val laneLineWidth: Int
        get() = laneLineView?.let { it.width } ?: 0

    override fun onCreateContainer(viewType: Int, view: View?): ViewGroup? {
        // containerView is what onCreateView and onConfigurationChanged later hand to the subview.
        containerView = view as? ViewGroup
        return super.onCreateContainer(viewType, view)
    }

    override fun onCreateView(viewType: Int, view: View?): View? {
        super.onCreateView(viewType, view)
        laneLineView = if (shouldShowEnlargeLane()) {
            NewGuideManager.getInstance()
                .createLaneLineView(uiContext.context, containerView, uiContext.isNightMode)
        } else {
            null
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        laneLineView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        laneLineView?.release()
        laneLineView = null
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // Keeps the subview in step with the layout: it is created if newly allowed, or released
        // and nulled if no longer allowed, so the update calls below act only on a live view.
        if (shouldShowEnlargeLane()) {
            if (laneLineView == null) {
                laneLineView = NewGuideManager.getInstance().createLaneLineView(uiContext.context, containerView, uiContext.isNightMode)
            }
        } else {
            laneLineView?.release()
            laneLineView = null
        }

        // Without a configuration, portrait is assumed.
        laneLineView?.updateLayout(containerView, configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 100)
        laneLineView?.setNightMode(uiContext.isNightMode)

    }

    private fun shouldShowEnlargeLane(): Boolean {
        // True for orientation 1 or any non-special layout; a special layout also needs the navi
        // mode config to be on. E.g. orientation 2, special layout, mode off gives false.
        return 1 == orientation || !isSpecialLayout() || (isSpecialLayout() && MapLayoutUtil.naviModeConfig.isModeOn)
    }

    private fun setEnlargeLaneVisible(show: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "setEnlargeLaneShow: $show")
        }
        laneLineView?.run {
            if (show) {
                // Because run is inline, this return leaves setEnlargeLaneVisible itself, so the
                // view keeps its current state instead of being hidden.
                if (orientation == 2 && !isNormalLaneLineShown()) {
                    //普通车道线消失时，不显示放大车道线
                    return
                }
                show()
            } else {
                hide()
            }
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.apiId) {
            // 车道线宽度
            10001 -> ApiResult.create().withValue(laneLineWidth)
            // 更新车道线图片
            10002 -> {
                // A null param is passed through to the subview as null.
                val laneList: ArrayList<Int>? = api.getParam("paramA") as ArrayList<Int>?
                updateEnlargeLaneImage(laneList)
                null
            }
            // 显示或隐藏放大车道线
            10003 -> {
                // The param is cast to a non-null Boolean, so callers must supply it.
                setEnlargeLaneVisible(api.getParam("paramA") as Boolean)
                null
            }
            else -> super.handleApi(api)
        }
    }

    private fun updateEnlargeLaneImage(laneList: ArrayList<Int>?) {
        // Failures while updating the image are logged and swallowed, so the API call still
        // returns null.
        try {
            laneLineView?.updateLaneImage(laneList)
        } catch (e: Exception) {
            LogUtil.e(logTag, "Exception - updateEnlargeLaneLineImage,$e")
        }
    }

    /**
     * 普通车道线是否正在展示
     * */
    private fun isNormalLaneLineShown(): Boolean {
        // Asks the normal lane component with its API id 10007, which answers whether its own
        // subview is currently showing lanes.
        return uiContext.isComponentShown("RGNormalLaneLineComponent", 10007)
    }
}
