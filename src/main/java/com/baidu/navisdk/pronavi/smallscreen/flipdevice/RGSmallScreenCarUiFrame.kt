/*
 * Builds the small-screen car UI frame used on flip devices and wires it into professional
 * navigation. Construction reads the device_type argument to decide flip support. preInitModules
 * registers the bucket and guide panel components, plus a debug component outside release builds,
 * and initModules sets up the state tree. initFlipState hands the cloud flip config, a computed
 * scale factor and a new FlipNaviViewAngle to initProNavi. The lifecycle callbacks load the car
 * icon and enable speech on creation, reset the car handler on binding, and reapply the view angle
 * and map show range on resume and on configuration change.
 */
package com.baidu.navisdk.pronavi.smallscreen.flipdevice

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.ProNavUiAdapter
import com.baidu.navisdk.pronavi.smallscreen.bucket.RGSSLeftBucketComponent
import com.baidu.navisdk.pronavi.smallscreen.bucket.RGSSRightBucketComponent
import com.baidu.navisdk.pronavi.smallscreen.debug.RGSSTestDebugGateComponent
import com.baidu.navisdk.pronavi.smallscreen.state.BasicState
import com.baidu.navisdk.pronavi.smallscreen.state.BrowseState
import com.baidu.navisdk.pronavi.smallscreen.state.SimpleGuideState
import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenBaseUiFrame
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanelSSComponent
import com.baidu.navisdk.ui.adapter.FlipDataConverter
import com.baidu.navisdk.ui.adapter.ScreenSize
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.model.datastruct.RouteDataItem
import java.io.IOException
import java.util.HashMap
import kotlin.Pair

class RGSmallScreenCarUiFrame(context: SmallScreenUiFrame, rootView: View?, arguments: Bundle?) :
    RGSmallScreenBaseUiFrame<SmallScreenUiFrame>(
        context,
        rootView
    ) {
    /**
     * Starts true and is cleared only in init, for one specific device_type value; isFlipSupported
     * reports it.
     */
    private var flipSupported = true

    //根据设备类型决定是否支持翻转
    init {
        arguments?.let {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(TAG, "RGSmallScreenCarUiFrame init: $it")
            val smallScreenDeviceType = it.getString("device_type", "")
            if ("samsung" == smallScreenDeviceType) {
                flipSupported = false
            }
        }
    }

    private fun getDpiScale(): Float {
        // The map dpi scale is 90% of the controller's density scale, so a density scale of 3.0
        // gives 2.7.
        return context.getMapController().getDensityScale() * 0.9f
    }

    override fun preInitModules() {
        super.preInitModules()
        addComponent(RGSSLeftBucketComponent(context as UiContext))
        addComponent(RGSSRightBucketComponent(context as UiContext))
        addComponent(RGGuidePanelSSComponent(context as UiContext))
        // The three components above are added in every build, and the debug gate component is
        // skipped when the config is a release build.
        if (getConfig().isRelease()) return
        addComponent(RGSSTestDebugGateComponent(context as UiContext))
        return
    }

    override fun initOnlyICarModule() {
        super.initOnlyICarModule()
    }

    override fun initOnlyPhoneModule() {
        super.initOnlyPhoneModule()
    }

    fun initModules() {
        //初始化状态
        val basicState = BasicState(this)
        addState(basicState)
        val guideState = SimpleGuideState(this)
        addState(guideState, basicState)
        val browseState = BrowseState(this)
        addState(browseState, basicState)
        setInitialState(findState("SimpleGuide"))
    }


    override fun onConfigurationChanged(newConfig: Configuration, newRootView: View) {//横竖屏变化时回调
        super.onConfigurationChanged(newConfig, newRootView)
        //横竖屏状态同步给地图
        context.getMapController()?.setPortrait( newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
        //重新设置偏移
        context.getViewAngleController()?.let {
            // Passing 1 as mapOriginAngle takes the setMapStatus path when the controller is a
            // FlipNaviViewAngle. This recenters the map before the show range is set again for the
            // new layout.
            it.updateViewAngle(frameIndex, 1, context, null)
            it.setMapShowScreenRect(frameIndex, context)
        }
    }

    override fun onFrameBound(uiFrame: BaseUiFrame<*>?) {
        super.onFrameBound(uiFrame)
        RouteGuideManager.getInstance().getNaviCenterHandler()?.getCarHandler()?.reset()
    }
    //是否支持的状态
    override fun isSupportedFsmState(fsmState: String?): Boolean {
       if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(TAG, "isSupportCurFsmState: $fsmState")
        // Returns false for every state, so interceptFsmState returns true for every event.
        return false
    }

    override fun onFrameResumed(uiFrame: BaseUiFrame<*>?) {
        super.onFrameResumed(uiFrame)
        context.getViewAngleController()?.let {
            // Runs the same view-angle and show-range update as a configuration change, each time
            // the frame resumes.
            it.updateViewAngle(frameIndex, 1, context, null)
            it.setMapShowScreenRect(frameIndex, context)
        }
    }

    override fun onFrameCreated(uiFrame: BaseUiFrame<*>?) {
        super.onFrameCreated(uiFrame)
        loadCarIcon()
        AsrManager.getInstance().setEnabled(true)//开启语音
    }

    override fun isFlipSupported(): Boolean {
        return flipSupported
    }

    override fun getMapOptions(): HashMap<String, Any?>? {
        val mapOptions: HashMap<String, Any?> = HashMap(4, 1.0f)
        mapOptions["compass"] = false
        mapOptions["dpiscale"] = getDpiScale()
        mapOptions["map_2d_look"] = true
        mapOptions["3dcarlogo"] = false
        mapOptions["clickRouteSwitch"] = false
        mapOptions["xiaoDu"] = false
        mapOptions["xiaoDuSceneaid"] = false
        mapOptions["ugcDetail"] = false
        mapOptions["isSimpleGuideModel"] = false
        mapOptions["isShowServiceAreaList"] = false
        return mapOptions
    }

    /**
     * 加载车标图标
     */
    private fun loadCarIcon() {
        var carIcon: Drawable? = null
        val naviCenterHandler = RouteGuideManager.getInstance().getNaviCenterHandler()
        // Nothing is loaded without a car handler. An IOException while opening the asset leaves
        // the icon null, and the method returns without touching the handler.
        val navCarHandler = naviCenterHandler?.getCarHandler() ?: return
        val am = AppContextHolder.getInstance().getContext().assets
        try {
            val ins = am.open("car_icon_pip.png")
            carIcon = Drawable.createFromStream(ins, null)
            ins.close()
        } catch (e: IOException) {
        }
        if (carIcon == null) return
        // The cast assumes the asset decodes to a BitmapDrawable; any other Drawable type would
        // throw here.
        navCarHandler.setCarIcon((carIcon as BitmapDrawable).bitmap)
    }

    override fun initFlipState() {
        super.initFlipState()
        val flipOldDataList: HashMap<String, RouteDataItem> =
            CloudConfigManager.getInstance().deviceConfig.getDataMap("flip")
        // Both the flip data map and its open flag come from the device cloud config. The map is
        // converted by FlipDataConverter before it is passed to ProNavUiAdapter.create along with
        // the scale factor.
        var isOpen: Boolean = CloudConfigManager.getInstance().deviceConfig.isOpen("flip")
        val flipDataList = FlipDataConverter.convert(flipOldDataList)
        context.initProNavi(
            ProNavUiAdapter.create(
                context,
                context.getScreenMode(),
                true,
                isOpen,
                flipDataList,
                calcScaleFactor()
            ), RouteGuideFSM.getInstance(), BNMapController.getInstance().mapController, FlipNaviViewAngle(),
            ScreenSize()
        )
    }

    override fun interceptFsmState(
        event: String?,
        curState: Bundle?,
        prevState: String?
    ): Boolean {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(
            TAG,
            "interceptFsmState: $event, $curState, $prevState"
        )
        return !isSupportedFsmState(prevState)
    }

    private fun calcScaleFactor(): Pair<Float, Float> {
        val displayMetrics = context.applicationContext.resources.displayMetrics
        val density = displayMetrics.density
        // Pixel sizes are converted to dp and rounded by adding 0.5 before truncating.
        val dpWidth = (displayMetrics.widthPixels / density + 0.5f).toInt()
        val dpHeight = (displayMetrics.heightPixels / density + 0.5f).toInt()
        val shortDpSide: Int
        val longDpSide: Int
        if (dpWidth < dpHeight) {
            shortDpSide = dpWidth
            longDpSide = dpHeight
        } else {
            shortDpSide = dpHeight
            longDpSide = dpWidth
        }
        val dpRate = longDpSide.toFloat() / shortDpSide.toFloat()
        val minSwFactor = shortDpSide / 360.0f
        val maxSwFactor = longDpSide / 360.0f

        // maxSwFactor / minSwFactor equals longDpSide / shortDpSide, so the second value is the
        // aspect ratio for screens longer than 1.3:1. For example, 1080x2340px at density 3 gives
        // 360x780dp, a rate of about 2.17 and Pair(1, 2.17). In contrast, 1800x2000px at density 2
        // gives 900x1000dp, a rate of 1.11 and Pair(1, 1).
        val result = if (dpRate > 1.3f) {
            Pair(1f, maxSwFactor / minSwFactor)
        } else {
            Pair(1f, 1f)
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                TAG,
                "calcFactor-> pair=$result, minDp=$shortDpSide, maxDp=$longDpSide, rate=$dpRate, " + "minSwFactor=$minSwFactor, maxSwFactor=$maxSwFactor"
            )
        }
        return result
    }

}
