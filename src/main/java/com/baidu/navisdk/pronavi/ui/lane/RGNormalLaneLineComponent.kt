/*
 * Owns the normal lane-line subview and serves it to other components through numbered API
 * requests. The subview is created once in onCreateView into the container captured in
 * onCreateContainer, then resumed, relaid out on configuration change and released on destroy.
 * Showing and hiding go through showLaneLineView and hideLaneLineView, which also notify the
 * bucket components. Lane image updates are mirrored to a second lane subview obtained from
 * RGLandGuideBelowBucketComponent. RGEnlargeLaneLineComponent relies on API 10007 here to decide
 * whether its enlarged lanes may appear.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.interfaces.ComponentListener
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * 普通车道线
 * */
class RGNormalLaneLineComponent(context: UiContext) : RGUiComponent<UiContext>(context), ComponentListener {
    /**
     * Kept across repeated onCreateView calls and nulled only in onDestroy.
     */
    private var laneLineView: MapModeSubview? = null

    override fun getComponentName(): String {
        return "RGNormalLaneLineComponent"
    }

    override fun isResident(): Boolean {
        return false
    }

    private fun getBelowGuideLaneLineView(): MapModeSubview? {
        // Returns null when the request yields no result or no resultA value; otherwise resultA is
        // cast to MapModeSubview.
        val result = uiContext.getApiRequest()
            .findComponent("RGLandGuideBelowBucketComponent")
            .withId(122661).execute()
        var belowLaneLineView: MapModeSubview? = null
        if (result?.getValue("resultA") != null) {
            belowLaneLineView = result.getValue("resultA") as MapModeSubview
        }
        return belowLaneLineView
    }

    private val laneLineWidth: Int
        get() {
            laneLineView?.run {
                // The width counts only while lanes are not shown or the UI is in default mode.
                // E.g. lanes shown in a non-default mode give 0, and so does a missing subview.
                return (if (!isLaneLineShown || uiContext.isDefaultMode()) {
                    this
                } else {
                    null
                })?.width ?: 0
            }
            return 0
        }

    override fun onCreateContainer(viewType: Int, view: View?): ViewGroup? {
        containerView = view as? ViewGroup
        return super.onCreateContainer(viewType, view)
    }

    override fun onCreateView(viewType: Int, view: View?): View? {
        // Reuses an existing subview, so a repeated onCreateView does not create a second one.
        laneLineView = laneLineView ?: NewGuideManager.getInstance()
            .createBelowLaneLineView(uiContext.context, containerView, uiContext.isNightMode)
        return super.onCreateView(viewType, view)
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

    override fun getRelatedViews(): Array<View>? {
        return laneLineView?.laneViews
    }

    private fun showLaneLineView() {
        // Fuzzy, VDR fuzzy and mode 2 each return before showing anything and before the bucket
        // refresh, so the view keeps its current state.
        if (RouteGuideController2.getInstance().isFuzzyMode) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "showLaneLineView: isFuzzyMode")
            }
            return
        }
        if (RouteGuideController2.getInstance().isVdrFuzzyMode) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "showLaneLineView: isVdrFuzzyMode")
            }
            return
        }
        if (uiContext.isMode(2)) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "showLaneLineView: isD3Mode")
            }
            return
        }
        laneLineView?.let {
            it.show()
            // The bucket group is told through API 2022 only when a subview actually exists.
            uiContext.getApiRequest()?.findComponent("RGBucketGroupComponent")
                ?.withId(2022)?.execute()
        }
        // Runs even when no subview exists, as long as none of the early returns above applied.
        refreshLeftBucketItemVisible(111)
    }

    private fun hideLaneLineView() {
        laneLineView?.hide()
        refreshLeftBucketItemVisible(111)
    }

    private fun refreshLeftBucketItemVisible(key: Int) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "refreshLeftBucketItemVisible: ${RouteGuideUtils.describe(key)}")
        }
        // No result is read from send. Each step is null-safe, so a missing request or component
        // just skips the notification.
        uiContext.getApiRequest()?.findComponent("RGLandGuideBelowBucketComponent")
            ?.withId(1017)
            ?.withParam(key)
            ?.send()
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.apiId) {
            // When no subview exists, the queries here answer false, 0 or null.
            10001 -> ApiResult.create().withValue(laneLineView?.isBundleApplied ?: false)
            // 车道线宽度
            10002 -> ApiResult.create().withValue(laneLineWidth)
            10003 -> {
                showLaneLineView()
                null
            }
            10004 -> {
                hideLaneLineView()
                null
            }
            // 更新车道线图片
            10005 -> {
                val laneList: ArrayList<Int>? = api.getParam("paramA") as ArrayList<Int>?
                updateLaneLineImage(laneList)
                null
            }
            10006 -> ApiResult.create().withValue(getLaneLineRect())
            // 车道线是否正在展示
            10007 -> ApiResult.create().withValue(laneLineView?.isLaneLineShown ?: false)
            10008 -> {
                laneLineView?.expand()
                null
            }
            10009 -> {
                laneLineView?.collapse()
                null
            }
            else -> super.handleApi(api)
        }
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // Passes 101 where the enlarged component passes 100; the orientation defaults to portrait
        // when no configuration is given.
        laneLineView?.updateLayout(containerView, configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 101)
        laneLineView?.setNightMode(uiContext.isNightMode)
    }

    private fun getLaneLineRect(): Rect? {
        return laneLineView?.laneLineRect
    }

    private fun updateLaneLineImage(laneList: ArrayList<Int>?) {
        try {
            // Each view is updated in its own try block, so a failure on this subview still lets
            // the below-guide subview be updated, and the other way round.
            laneLineView?.updateLaneImage(laneList)
        } catch (e: Exception) {
            LogUtil.e(logTag, "Exception - updateLaneLineImage,$e")
        }
        // The below-guide subview is looked up again through API 122661 on every update.
        getBelowGuideLaneLineView()?.run {
            try{
                updateLaneImage(laneList)
            }catch (e: Exception) {
                LogUtil.e(logTag, "Exception - updateLaneLineImage BelowGuide,$e")
            }
        }
    }
}
