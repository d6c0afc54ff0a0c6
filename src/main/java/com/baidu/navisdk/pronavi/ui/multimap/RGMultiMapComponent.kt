/*
 * Drives the secondary lane-level map panel and its close button during pro navigation, based on
 * state pushed through MultiMapStateVM. On enter it fetches the multimap view model and data model
 * from the UI context and gives them the panel metrics and a first container. It then observes
 * three live-data streams: type-state changes, close-button visibility and the split flag. A
 * type-state change finds or inflates the container, pauses or resumes the HD controller, and
 * dispatches the new state, with an animation delay when the change is active. Voice commands go
 * through handleAsrAction, and secondMapSize must be assigned before onEnter reads it.
 */
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdStateCallback
import com.baidu.navisdk.function.FunctionConfig
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateVM
import com.baidu.navisdk.pronavi.hd.hdnavi.HdNaviController
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapType
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.interface_.PanelMetrics
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SplashCallbackAdapter
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ClickUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.DemoUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.logic.NaviLogicManager
import com.baidu.navisdk.util.navimageloader.ImageLoader

/**
 * Abstract so that subclasses supply the landscape layout in applySplitLayout; they may also
 * override getSecondMapParams.
 */
internal abstract class RGMultiMapComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Stays null until initSecondMapContainerView resolves it. While it is null, onEnter and
     * onConfigurationChanged pass null container params to updateMapType.
     */
    private var secondMapContainer: ViewGroup? = null
    /**
     * 副图尺寸配置
     */
    lateinit var secondMapSize: PanelMetrics

    /**
     * Created only when the cloud HD config enables the controller. It is paused when the panel
     * enters D3 or SPLIT from a flat state, resumed on the return to D2, and dropped in onRelease.
     */
    private var hdNaviController: HdNaviController? = null
    /**
     * Only onOverheat increments this and nothing here resets it, so canShowOverheatTip allows the
     * tip only until the first overheat on this instance.
     */
    private var overheatCount = 0
    /**
     * Caps the lane-level entry notification at two showings. Calls that return early because a
     * UGC report is visible do not count.
     */
    private var notificationShownCount = 0

    /**
     * The view model takes state requests and publishes live data; the data model at the next line
     * is only queried, for example with isD3OrSplit.
     */
    private var multiMapViewModel: MultiMapStateVM? = null
    private var multiMapDataModel: MapStateViewModel? = null

    /**
     * 地图关闭的图标按钮
     */
    private var closeHdMapView: TextView? = null
    /**
     * Only unlockClick writes this here, clearing it when a notification listener fires.
     */
    private var clickLocked = false
    private var hdStateCallback: HdStateCallback? = null
    private var overheated: Boolean = false

    companion object

    /**
     * Order matters: both models must be fetched before setHeightProvider and updateMapType use
     * them, and observers are attached only after the first updateMapType call, which passes
     * fillData = false.
     */
    override fun onEnter() {
        super.onEnter()
        multiMapViewModel = getUiContext().getViewModel(MultiMapStateVM::class.java)
        multiMapDataModel = getUiContext().getDataModel(MapStateViewModel::class.java)
        multiMapViewModel?.setHeightProvider(secondMapSize)
        val type = screenOrientation
        // Any orientation other than landscape, including undefined, is treated as portrait.
        val isPortrait = type != Configuration.ORIENTATION_LANDSCAPE
        multiMapViewModel?.updateMapType(
            type,
            secondMapContainer?.let {
                ContainerParams(
                    it,
                    secondMapSize.getPanelWidth(isPortrait),
                    secondMapSize.getContentWidth(isPortrait),
                    secondMapSize.getPanelBottomOffset(isPortrait),
                    getSecondMapParams()
                )
            },
            fillData = false
        )
        // Observers use this component as the lifecycle owner, so they stop delivering with the
        // component's lifecycle.
        multiMapViewModel?.typeStateData?.observe(this@RGMultiMapComponent) {
            handleMultiMapTypeChange(it)
        }

        multiMapViewModel?.visibilityData?.observe(this@RGMultiMapComponent) {
            setCloseViewVisibility(it)
        }

        // Only a true value shows the notification; false and null are ignored.
        multiMapViewModel?.splitFlagData?.observe(this@RGMultiMapComponent) {
            // 监听点击双图模式下副图消息
            if (it == true) {
                showNotification()
            }
        }
        initHdStateCallback()
    }

    /**
     * Returns 500 when the cloud HD config enables the delay, otherwise 0. The value feeds
     * AnimParams for active type changes.
     */
    private fun getHdDelay(): Int {
        return if (CloudConfigManager.getInstance().hdConfig.delayEnabled) 500 else 0
    }
    /**
     * 初始化高精相关的回调
     */
    private fun initHdStateCallback() {
        // The callback object is built once and kept. The controller is created only when
        // controllerEnabled is set and none exists, so after onRelease clears it, a later onEnter
        // builds a new controller with the same callback.
        if (hdStateCallback == null) {
            hdStateCallback = object : HdStateCallback {
                //高精过热
                override fun onOverheat() {
                    overheatCount++
                }
                //点击确认
                override fun onConfirmClick() {
                    // Confirming the overheat tip marks the component overheated and asks the view
                    // model to fall back to the flat D2 state.
                    overheated = true
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.printDebug(tag, "onConfirmClick: overheat")
                    }
                    multiMapViewModel?.updateCurrentState(MapState.D2)
                }
                //是否可以显示过热提示
                override fun canShowOverheatTip(): Boolean {
                    // True only while no overheat has been reported yet.
                    return overheatCount < 1
                }
            }
        }
        if (CloudConfigManager.getInstance().hdConfig.controllerEnabled && hdNaviController == null) {
            hdNaviController = HdNaviController()
            hdNaviController!!.setStateCallback(hdStateCallback!!)
        }
    }

    /**
     * Exit resets the multimap state but keeps the HD controller; only onRelease releases it.
     */
    override fun onExit() {
        super.onExit()
        multiMapViewModel?.resetMultiMap()
    }

    override fun onRelease() {
        super.onRelease()
        hdNaviController?.release()
        hdNaviController = null
    }

    /**
     * Reacts only to real transitions. For example, SPLIT→D2 dismisses the browse tip and
     * dispatches with container params, which are non-null because lastState is SPLIT. It then
     * resumes the controller and removes notification 135. D3→D2 does the same but with null
     * params, and D2→D2 does nothing. Entering D3 or SPLIT always dispatches, but pauses and
     * resets guidance only when coming from D2 or INVALID.
     */
    private fun handleMultiMapTypeChange(typeState: MapStateViewModel.TypeState) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                tag,
                "onMultiMapTypeStateChange: $typeState"
            )
        }
        when (typeState.state) {
            // 从D3或分屏切回2D
            MapState.D2, MapState.INVALID -> {
                // INVALID→D2 or D2→INVALID falls through without any work.
                if (typeState.lastState == MapState.D3 || typeState.lastState == MapState.SPLIT) {
                    dismissBrowseMapTip()
                    // The animation delay applies only when typeState.isActive; otherwise the
                    // state is applied without AnimParams.
                    multiMapViewModel?.dispatchTypeState(
                        screenOrientation,
                        typeState,
                        createContainerParams(
                            typeState.type,
                            MapState.D2,
                            typeState.lastState
                        ),
                        animParam = if (typeState.isActive) AnimParams(getHdDelay()) else null
                    )
                    val modelVM = getUiContext().getDataModel(MapStateViewModel::class.java)
                    // Notification 130 is hidden when the data model is missing or not in map mode
                    // two or three, and only if it is currently showing.
                    if (modelVM == null || !modelVM.isMapModeTwoOrThree()) {
                        if (RouteGuideControl.getInstance().isNotificationShowing(130)) {
                            RouteGuideControl.getInstance().hideNotification(130)
                        }
                    }
                    hdNaviController?.resume()
                    RouteGuideControl.getInstance()
                        .removeNotification(135)
                }
            }
            // 进入D3或分屏
            MapState.D3, MapState.SPLIT -> {
                // D3↔SPLIT switches skip pausing and resetting; they just re-dispatch below with
                // params for the new state.
                if (typeState.lastState == MapState.D2 || typeState.lastState == MapState.INVALID) {
                    hdNaviController?.pause()
                    resetHdRouteGuide()
                }
                multiMapViewModel?.dispatchTypeState(
                    screenOrientation,
                    typeState,
                    createContainerParams(
                        typeState.type,
                        typeState.state,
                        typeState.lastState
                    ),
                    animParam = if (typeState.isActive) AnimParams(getHdDelay()) else null
                )
            }
            else -> {}
        }
    }
    /**
     * Hides the RouteGuideController2 content only when the UI is in the BrowseMap state.
     */
    private fun dismissBrowseMapTip() {
        if (getUiContext().isCurrentState("BrowseMap")) {
            RouteGuideController2.getInstance()
                .hide()
        }
    }

    /**
     * Besides hiding the BrowseMap content, this always clears the user full-view flag. When a
     * Fullview state is active, it also runs the FSM back to the last 2D/3D state stored locally.
     */
    private fun resetHdRouteGuide() {
        if (getUiContext().isCurrentState("BrowseMap")
        ) {
            RouteGuideController2.getInstance()
                .hide()
        }
        if (getUiContext().isAnyState("Fullview")) {
            RouteGuideFSM.getInstance().setFullViewByUser(false)
            RouteGuideFSM.getInstance()
                .run(RouteGuideFSM.getInstance().lastestMap2DOr3DStateFromLocal)
        } else {
            RouteGuideFSM.getInstance().setFullViewByUser(false)
        }
    }

    /**
     * 横屏下更新双图容器布局
     */
    abstract fun applySplitLayout()

    /**
     * The container is resolved once: the view stub is inflated if present, otherwise the
     * container id is looked up. A result that is not a ViewGroup becomes null, and an exception
     * during inflation falls back to the plain lookup. Every call, including later ones,
     * re-applies the layout for the current orientation.
     */
    private fun initSecondMapContainerView() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                tag,
                "initSecondMapContainerView: "
            )
        }
        if (secondMapContainer == null) {
            val rootView = routeGuideHost.getRootView()
            // With no root view the method returns before any layout, and the container stays
            // null.
            if (rootView == null) {
                if (NavLogger.PRO_NAV.isErrorEnabled()) {
                    NavLogger.PRO_NAV.printError(
                        tag,
                        "initSecondMapContainerView: rootView is null"
                    )
                }
                return
            }
            // Yields null when the id no longer resolves to a ViewStub, for instance after an
            // earlier inflation replaced it, so the code falls back to the container id.
            val stub = rootView.findViewById<View>(R.id.bnav_rg_hd_map_stub)
                .let {
                    return@let if (it is ViewStub) it else null
                }
            try {
                val inflated = stub?.inflate()
                secondMapContainer = (inflated ?: rootView.findViewById<View>(R.id.bnav_rg_hd_map_container))
                    .let {
                        return@let if (it is ViewGroup) it else null
                    }
            } catch (e: Exception) {
                if (NavLogger.PRO_NAV.isErrorEnabled()) {
                    NavLogger.PRO_NAV.printError(
                        tag,
                        "initSecondMapContainerView: $e"
                    )
                }
                secondMapContainer = rootView.findViewById(R.id.bnav_rg_hd_map_container)
            }

            secondMapContainer?.let {
                // Setting a click listener makes the container clickable, so taps on it are
                // consumed here; the listener itself only logs.
                it.setOnClickListener {
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.printDebug(
                            tag,
                            "initSecondMapContainerView mParentView: click"
                        )
                    }
                }
            }
        }
        // Landscape layout is left to the subclass; portrait uses the bottom-anchored layout
        // below.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            applySplitLayout()
        } else {
            updateSecondMapLayout()
        }
    }

    /**
     * 是否有车道级数据
     */
    private fun hasLaneLevelData():Boolean {
        // The route guider fills the bundle. Only "type" equal to 1 counts as lane-level data, and
        // a missing key defaults to 0, giving false.
        val bundle = Bundle()
        BNRouteGuider.getInstance().getHdLaneDataInfo(bundle)
        val type = bundle.getInt("type", 0)
        if(type == 1){
            return true
        }else{
            return false
        }
    }

    /**
     * 是否在展示ugc举报信息
     * 是的话，不展示车道级切换指引
     */
    private fun isUgcReportVisible():Boolean {
        // Queries the UGC group component through the API center. A null result or a missing
        // "resultA" both give false.
        val apiResult =routeGuideHost.getApiCenter().target("RGUgcGroupComponent").event(
            10001).call()
        return apiResult?.getResult("resultA",false)?:false
    }

    /**
     * 竖屏下更新双图容器布局
     */
    private fun updateSecondMapLayout() {
        // Does nothing unless the container exists with FrameLayout params. In portrait the
        // panel-width metric becomes the height and the content width becomes the width. The
        // container sits above the bottom bar, and the top and left margins are zeroed to drop
        // landscape values.
        val params = secondMapContainer?.layoutParams as? FrameLayout.LayoutParams
        if (params != null) {
            params.width = secondMapSize.getContentWidth(true)
            params.height = secondMapSize.getPanelWidth(true)
            params.gravity = Gravity.START or Gravity.BOTTOM
            params.bottomMargin = secondMapSize.getBottomBarHeight()
            params.topMargin = 0
            params.leftMargin = 0
            secondMapContainer?.setBackgroundResource(secondMapSize.getShadowResId(true))
            secondMapContainer?.requestLayout()
        }
    }

    /**
     * Exposes the container resolved by initSecondMapContainerView, or null before that.
     */
    fun getSecondMapContainer(): ViewGroup? = secondMapContainer

    /**
     * Every ContainerParams built here uses this; by default it carries only the panel padding.
     */
    open fun getSecondMapParams(): D2MapRadiusParams {
        return D2MapRadiusParams(
            secondMapSize.getPanelPadding()
        )
    }

    /**
     * 显示车道级入口布条
     */
    private fun showNotification() {
        // Shows the lane-level entry notification at most twice. For example, the first and second
        // true split flags show it and raise the count to 1 and 2; the third is ignored. Both
        // variants use priority 100 and a 3000 ms auto-hide, and their listener calls unlockClick.
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                tag,
                "showNotification: $notificationShownCount"
            )
        }
        if (notificationShownCount < 2) {
            if(isUgcReportVisible()){
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.printDebug(
                        tag,
                        "showNotification: isUgcReportVisible"
                    )
                }
                return
            }
            // The Beidou variant needs the Beidou live data to be true and the cloud switch
            // "open_bei_dou_tag", which defaults to true, to be on.
            if(NaviLogicManager.getInstance().getBeidouStateData().value!!
                && CloudConfig.getInstance().getBoolean("open_bei_dou_tag", true)){
                // 北斗入口引导
                RouteGuideController2.getInstance()
                    .createNotification(124)
                    .setPriority(100)
                    .setAutoHideTime(3000)
                    .setNotificationListener(SplashCallbackAdapter.NotificationListener {
                        unlockClick(this@RGMultiMapComponent)
                    })
                    .also { builder ->
                        val topReminder = CloudConfig.getInstance().getString("bei_dou_hd_tx", null) // 布条提醒语
                        // A null or empty cloud title falls back to the bundled Beidou string
                        // resource.
                        builder.setMainTitle(
                            if (TextUtils.isEmpty(topReminder)) JarUtils.getResources().getString(
                                R.string.bnav_rg_preload_hd_navi_bei_dou
                            ) else topReminder
                        )
                        // The placeholder is shown while a remote icon loads.
                        val loader = ImageLoader.Builder()
                            .setPlaceholder(R.drawable.bnav_ic_beidou_enter_guide)
                            .build()
                        val key = CloudConfig.getInstance().getString("bei_dou_hd_icon", null) //北斗引导入口icon地址
                        // A null or empty cloud icon key uses the local drawable instead of
                        // loading a URL.
                        if (TextUtils.isEmpty(key)) {
                            builder.setNotificationIcon(ViewUtils.getDrawable(R.drawable.bnav_ic_beidou_enter_guide)) //本地icon
                        } else {
                            builder.setNotificationIconUrl(key, loader, null)
                        }
                    }
                    .show()
            } else{
                // 不是北斗
                RouteGuideController2.getInstance()
                    .createNotification(124)
                    .setPriority(100)
                    .setNotificationIcon(ViewUtils.getDrawable(R.drawable.bnav_ic_hd_tip))
                    .setMainTitle(JarUtils.getResources().getString(R.string.bnav_rg_preload_hd_navi))
                    .setAutoHideTime(3000)
                    .setNotificationListener(SplashCallbackAdapter.NotificationListener {
                        unlockClick(this@RGMultiMapComponent)
                    })
                    .show()
            }
            // Counted only after one of the two variants was shown.
            notificationShownCount++
        }
    }

    /**
     * 根据横竖屏更新关闭按钮的布局
     */
    private fun setCloseViewLayout(oritation: Int) {
        // Portrait puts the button bottom-left at 100×29dp: bottom margin is the panel's bottom
        // margin plus 10dp, left margin 10dp, text 14dp. Landscape puts it top-right at 90×28dp:
        // right margin is 6dp plus the subview manager's right offset, top margin the full-screen
        // status bar height, text 12dp. In each case the opposite-side margins are zeroed so
        // values from the other orientation don't linger.
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                tag,
                "setCloseViewLayout: $oritation"
            )
        }
        // No effect until initCloseHdMapView has found the button.
        closeHdMapView?.let { view ->
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            when {
                oritation != Configuration.ORIENTATION_LANDSCAPE -> {
                    layoutParams.width =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_100dp)
                    layoutParams.height =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_29dp)
                    layoutParams.gravity = Gravity.LEFT or Gravity.BOTTOM
                    layoutParams.topMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.bottomMargin =
                        secondMapSize.getBottomMargin() +
                                JarUtils.getResources()
                                    .getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                    layoutParams.leftMargin =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_14dp)
                            .toFloat()
                    )
                }
                else -> {
                    layoutParams.width =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_90dp)
                    layoutParams.height =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
                    layoutParams.gravity = Gravity.RIGHT or Gravity.TOP
                    layoutParams.bottomMargin = 0
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp) +
                                MapModeSubviewManager.getInstance().getRightOffset()
                    layoutParams.topMargin = ScreenUtil.getInstance()
                        .getStatusBarHeightFullScreen(view.context.applicationContext)
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_12dp)
                            .toFloat()
                    )
                }
            }
            view.requestLayout()
        }
    }

    /**
     * 设置副图切换按钮visibility
     * @param visibility
     */
    private fun setCloseViewVisibility(visibility: Int) {
        // Any value other than VISIBLE, including INVISIBLE, hides the button with GONE. Only
        // VISIBLE triggers the lazy lookup.
        if (visibility == View.VISIBLE) {
            initCloseHdMapView()
            closeHdMapView?.visibility = View.VISIBLE
        } else {
            closeHdMapView?.visibility = View.GONE
        }
    }

    /**
     * 初始化双图模式，左侧按钮
     */
    private fun initCloseHdMapView() {
        // Looked up only once. If the root view or button is missing it stays null, and the next
        // VISIBLE update tries again. Layout is applied here on first lookup and afterwards by
        // onConfigurationChanged.
        if (closeHdMapView == null) {
            val rootView = routeGuideHost.getRootView()
            closeHdMapView = rootView?.findViewById(R.id.bnav_close_hd_map_btn)
            closeHdMapView?.run {
                // 点击关闭副图
                setOnClickListener {
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.printDebug(tag, "mCloseHDMapView: onclick")
                    }
                    // Fast repeated taps are dropped before any notification or state change.
                    if (ClickUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    // Shows notification 130, telling the user how to reopen lane-level mode, for
                    // 5000 ms. The D2 transition in handleMultiMapTypeChange may hide it again.
                    RouteGuideController2.getInstance()
                        .createNotification(130)
                        .setMainTitle("点击左侧模式切换按钮，再次开启车道级")
                        .setPriority(100)
                        .setNotificationIcon(
                            ViewUtils.getDrawable(
                                R.drawable.nsdk_rg_hd_navi_icon
                            )
                        )
                        .setBackground(R.drawable.nsdk_common_notification_beidou_bg)
                        .setAutoHideTime(5000)
                        .show()
                    multiMapViewModel?.onClose3DMapClicked(screenOrientation)
                }
            }
            setCloseViewLayout(screenOrientation)
        }
    }


    override val protocolTag: String
        get() = "RGMultiMapComponent"

    /**
     * 语音获取指令
     */

    fun handleAsrAction(action: String?): String? {
        // Every action needs the HD config not to be forbidden, no demo mode, and the HD setting
        // function to be enabled; otherwise the generic "not supported" reply at the end is
        // returned. Under AR navigation a fixed refusal comes first. A null action gives null, and
        // so does an unknown one.
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(tag, "handleAsrAction: $action")
        }
        if (!CloudConfigManager.getInstance().hdConfig.forbidden && !DemoUtil.isDemoMode() && FunctionConfig.FUNC_HD_NAVI_SETTING_ITEM.isEnabled()) {
            if (RouteGuideUtils.isArNavi()) {
                return "AR导航不支持车道级引导模式"
            }
            // The default screen state comes from the navi mode and screen mode. A value of 2
            // makes "open" target SPLIT; anything else targets D3.
            val screenState = RGMultiMapStateService.getDefaultScreenState(
                MapLayoutUtil.NaviModeConfig.getNaviMode(), getUiContext().getScreenMode()
            )
            BNCommSettingManager.getInstance().getUserSetMultiMapState(screenState)
            return action?.run { // 打开/关闭/全屏/半屏
                when (this) {
                    // 打开
                    "open" -> {
                        // A plain return here leaves handleAsrAction itself with the "already on"
                        // reply.
                        if (multiMapDataModel?.isD3OrSplit() == true) {
                            return "当前功能已开启"
                        }
                        // 根据当前设置状态进行开启
                        val destMapState =
                            if (screenState == 2) MapState.SPLIT else MapState.D3
                        // When the request returns true, the reply confirms the switch. Otherwise
                        // the reply depends on whether the guider reports lane-level data.
                        if (multiMapViewModel?.updateCurrentState(destMapState, true) == true) {
                            return@run "好的，已为您开启智能车道指引模式"
                        } else {
                            if (!hasLaneLevelData()) {
                                return@run "抱歉，当前路段暂不支持车道级导航"
                            } else {
                                return@run "好的，前方将为您开启智能车道指引模式"
                            }
                        }
                    }
                    // 关闭
                    "close" -> {
                        // The reply reports closed whatever updateCurrentState returns.
                        multiMapViewModel?.updateCurrentState(MapState.D2, true)
                        return@run "已关闭车道级导航"
                    }
                    // 全屏
                    "all_scene" -> {
                        // 已经是全屏，提示当前为全屏
                        if (multiMapDataModel?.isD3() == true) {
                            return@run "当前已是全屏模式"
                        } else {
                            // 尝试切换到全屏
                            if (multiMapViewModel?.updateCurrentState(
                                    MapState.D3,
                                    true
                                ) == true
                            ) {
                                return@run "已为您切换至全屏模式"
                            } else {
                                if (!hasLaneLevelData()) {
                                    return@run "抱歉，当前路段暂不支持车道级导航"
                                }
                            }
                        }
                    }
                    // 半屏
                    "half_scene" -> {
                        // Split support for the current screen mode is checked before the current
                        // state or any switch attempt.
                        if (!RGMultiMapStateService.isSupportSplitMap(getUiContext().getScreenMode())) {
                            return@run "抱歉，暂不支持分屏模式"
                        }
                        if (multiMapDataModel?.isSplit() == true) {
                            return@run "当前已是分屏模式"
                        } else {
                            if (multiMapViewModel?.updateCurrentState(
                                    MapState.SPLIT,
                                    true
                                ) == true
                            ) {
                                return@run "已为您切换至分屏模式"
                            } else {
                                if (!hasLaneLevelData()) {
                                    return@run "抱歉，当前路段暂不支持车道级导航"
                                }
                            }
                        }
                    }

                    else ->
                        return@run null
                }
                // Reached only from "all_scene" or "half_scene" when the switch request fails but
                // lane data exists. For example, "all_scene" outside D3 with a false request
                // result and bundle type 1 ends here with "will open ahead".
                return@run "好的，前方将为您开启智能车道指引模式"
            }
        }
        return "暂不支持该指令"
    }

    @Suppress("SameParameterValue")
    private fun createContainerParams(
        mapType: MapType,
        mapState: MapState,
        lastMapState: MapState
    ): ContainerParams? {
        // Returns params only when entering or leaving SPLIT; both branches resolve the container
        // and size it for the current orientation. For example, SPLIT→D2 takes the second branch
        // and D2→D3 returns null. mapType is only logged.
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                tag,
                "createContainerParams: " + mapType + ", " + " " + lastMapState + " -> " + mapState + " "
            )
        }
        if (mapState == MapState.SPLIT) {
            initSecondMapContainerView()
            val isPortrait = screenOrientation != Configuration.ORIENTATION_LANDSCAPE
            return ContainerParams(
                secondMapContainer!!,
                secondMapSize.getPanelWidth(isPortrait),
                secondMapSize.getContentWidth(isPortrait),
                secondMapSize.getPanelBottomOffset(isPortrait),
                getSecondMapParams()
            )
        } else if (lastMapState == MapState.SPLIT) { // 退出分屏
            val isPortrait = screenOrientation != Configuration.ORIENTATION_LANDSCAPE
            initSecondMapContainerView()
            return ContainerParams(
                secondMapContainer!!,
                secondMapSize.getPanelWidth(isPortrait),
                secondMapSize.getContentWidth(isPortrait),
                secondMapSize.getPanelBottomOffset(isPortrait),
                getSecondMapParams()
            )
        }
        return null
    }

    /**
     * 横竖屏切换时更新布局
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Relays out the container, then passes updateMapType fresh params, or null when the
        // container is not resolved, without the fillData = false that onEnter uses. Finally it
        // repositions the close button.
        super.onConfigurationChanged(newConfig)
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            applySplitLayout()
        } else {
            updateSecondMapLayout()
        }
        val orientation = screenOrientation
        val portrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        multiMapViewModel?.updateMapType(
            orientation,
            secondMapContainer?.let {
                ContainerParams(
                    it,
                    secondMapSize.getPanelWidth(portrait),
                    secondMapSize.getContentWidth(portrait),
                    secondMapSize.getPanelBottomOffset(portrait),
                    getSecondMapParams()
                )
            }
        )
        setCloseViewLayout(screenOrientation)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // The component's visibility is forwarded as the split mode flag.
        multiMapViewModel?.setSplitMode(visible)
    }

    /**
     * 通知回调后解除点击锁定
     */
    private fun unlockClick(component: RGMultiMapComponent) {
        // Receives the component explicitly because it is called from notification listener
        // lambdas; it clears the lock on that instance.
        component.clickLocked = false
    }


}
