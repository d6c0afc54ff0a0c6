/*
 * Shows a charge-station list rendered in a Talos container over the route-guidance map, and turns
 * taps in that list into via-point or destination changes. Requests reach it through execute: type
 * 1 stops active voice input, shows the list and starts a 10-second auto-hide timer, type 2 hides
 * and destroys it, type 3 reports visibility, and types 4 to 6 post a via-add, via-remove or
 * destination change to the UI thread. pendingBundle keeps the last shown bundle so a
 * configuration change can re-show the list with new layout params. The container's event listener
 * is a ListenerRegistry that calls back into this class; its onStart and onStop are paired with
 * the container's resume and pause. Route changes, auto-hide expiry and every route edit run the
 * same RouteGuideFSM event string.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.charge

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.logicframe.LogicFrame
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.module.nearbysearch.model.ApproachPoint
import com.baidu.navisdk.module.nearbysearch.model.ApproachPointManager
import com.baidu.navisdk.poisearch.model.PoiSearchManager
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.talos.ListenerRegistry
import com.baidu.navisdk.pronavi.talos.TalosCallback
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.CountDownTimer2
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.nplatform.comapi.basestruct.GeoPoint
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * Implements TalosCallback so the ListenerRegistry built in createTalosView can call back here;
 * sendTalosEvent is the outgoing direction.
 */
class RGChargeStationListTalosComponent(
    context: NewEnergyContext
) : RGUiComponent<NewEnergyContext>(context), TalosCallback {

    /**
     * Null until showList first needs it. hideList and onDestroy set it back to null, so each show
     * after a hide builds a fresh container through createTalosView.
     */
    private var talosContainer: BMTalosRootContainer? = null
    /**
     * A copy of the last bundle given to showList, kept only while the list is shown. hideList and
     * onDestroy clear it, so onConfigurationChanged re-shows nothing once the list is hidden.
     */
    private var pendingBundle: Bundle? = null
    /**
     * The style last sent to the container, either at creation or through onDayNightStyleChanged;
     * comparing against it drops repeated style notifications.
     */
    private var isDayStyle : Boolean = true
    /**
     * At most one timer runs at a time, because startAutoHideTimer cancels the old one before
     * replacing it.
     */
    private var autoHideTimer: CountDownTimer2? = null

    override fun getComponentName(): String {
        return "RGChargeStationListComponent"
    }

    override fun getLayoutId(): Int {
        return R.id.navi_rg_new_energy_charge_list_layout
    }

    // driving route change message
    override fun getMessageWhats(): IntArray {
        // Only whats listed here reach onMessage, and 4432 is the only one it handles.
        return intArrayOf(4432)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "onConfigurationChanged: $newConfig")
        }
        // The copy is needed because showList clears pendingBundle before calling putAll; passing
        // pendingBundle itself would leave it empty. The container is reused but re-added with
        // layout params for the new map size, and the running auto-hide timer keeps its remaining
        // time.
        val bundle = pendingBundle
        if (bundle != null) {
            showList(Bundle(bundle), entryPoint, true)
            // The refresh event is posted 200 ms later, after the re-attach, and goes to whatever
            // talosContainer holds when it runs.
            LiteWorker.postDelayed(object : LiteTask("") {
                override fun run() {
                    sendTalosEvent(-1,"rgcs_refresh", HashMap<String, Any>())
                }
            }, 200L)
        }
    }

    override fun execute(request: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "execute: $request")
        }
        when (request.getType()) {
            1 -> {
                stopAsrIfActive()
                // A null bundle makes showList return early, but the auto-hide timer below still
                // starts.
                val bundle = request.getParamOrDefault("paramA", null) as Bundle?
                showList(bundle, entryPoint, false)
                startAutoHideTimer()
            }
            2 -> {
                if (isListVisible()) {
                    hideList()
                }
            }

            // True only while mContainerView is VISIBLE, which showList sets and hideList clears.
            3 -> return ApiResult.obtain().setResult(isListVisible())

            4 -> {
                // The true result means only that the work was posted. Whether addViaNodeChecked
                // rejects the point as a duplicate or over the limit is not reported, and a
                // NumberFormatException from its coordinate parsing is thrown on the UI thread,
                // outside this try.
                return try {
                    // A null or non-Map paramA throws here, is caught below, and the result is
                    // false.
                    val extral = request.getParam("paramA") as Map<String, Any>
                    context.getActivity().runOnUiThread(Runnable {
                        addViaNodeChecked(extral)
                    })
                    ApiResult.obtain().setResult(true)
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.printError("ADD_VIA err: ${e.cause}")
                        NavLogger.PRO_NAV.printError("ADD_VIA err: ${e.stackTrace}")
                    }
                    ApiResult.obtain().setResult(false)
                }
            }

            5 -> {
                return try {
                    val extral = request.getParam("paramA") as Map<String, Any>
                    context.getActivity().runOnUiThread(Runnable {
                        removeViaNode(extral)
                    })
                    ApiResult.obtain().setResult(true)
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.printError("REMOVE_VIA err: ${e.cause}")
                        NavLogger.PRO_NAV.printError("REMOVE_VIA err: ${e.localizedMessage}")
                    }
                    ApiResult.obtain().setResult(false)
                }
            }

            6 -> {
                return try {
                    val extral = request.getParam("paramA") as Map<String, Any>
                    context.getActivity().runOnUiThread(Runnable {
                        addViaNodeQuick(extral)
                    })
                    ApiResult.obtain().setResult(true)
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.printError("CHANG_DEST err: ${e.cause}")
                        NavLogger.PRO_NAV.printError("CHANG_DEST err: ${e.localizedMessage}")
                    }
                    ApiResult.obtain().setResult(false)
                }
            }
        }
        // Reached by types 1 and 2 after their work and by every unhandled type, so the base class
        // can still answer them.
        return super.execute(request)
    }

    override fun onMessage(msg: Message?) {
        super.onMessage(msg)
        when (msg?.what) {
            4432 -> {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.printDebug(logTag, "MSG_NAVI_Type_DrivingRouteChange: ")
                }
                // Only the FSM event is run here; this method does not call hideList itself.
                if (isListVisible()) {
                    RouteGuideFSM.getInstance().run("退出动态图层状态")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls are no-ops while the list is hidden, because talosContainer is null then.
        talosContainer?.onResume(context.getActivity(), null)
        talosContainer?.eventListener?.let {
            (it as ListenerRegistry).onStart()
        }
    }

    override fun onPause() {
        super.onPause()
        // onStop on the listener registry is called before the container pauses, the same order
        // hideList uses.
        if (talosContainer?.eventListener != null) {
            // The cast relies on createTalosView having installed a ListenerRegistry as the
            // listener.
            val listener = talosContainer?.eventListener as ListenerRegistry
            listener.onStop()
        }
        talosContainer?.onPause(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAutoHideTimer()
        // onStop and then onCreate are called on the registry before destroy. After destroy, all
        // held references are dropped, so a later showList builds a new container.
        if (talosContainer?.eventListener != null) {
            (talosContainer?.eventListener as ListenerRegistry).let {
                it.onStop()
                it.onCreate()
            }
        }
        // After destroy the reference and the saved bundle are dropped, so a later configuration
        // change re-shows nothing.
        talosContainer?.destroy()
        talosContainer = null
        pendingBundle = null
    }

    /**
     * Builds a container for a fixed package and module. It passes the current day or night style
     * as "1" or "0" and the optional uid in the init bundle, then installs a ListenerRegistry with
     * interface name "CS" that calls back into this component.
     */
    private fun createTalosView(uid: String?): BMTalosRootContainer? {
        val talosContainerInputSources = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavNewEnergyInRows")
            .keepLoading(false)
            .stateListener(object : Container.StateListener {
            }).build()
        val bundle = Bundle()

        // Recorded at creation so onDayNightStyleChanged sends an event only when the style
        // differs from what the page was built with.
        isDayStyle  = ViewUtils.isDayStyle()
        val dayNightStyle: Int = if (isDayStyle) 1 else 0
        bundle.putString("dayNightStyle", "${dayNightStyle}")
        if (null != uid) {
            bundle.putString("uid", uid)
        }
        if (NavLogger.TALOS.isDebugEnabled()) {
            NavLogger.TALOS.printDebug(logTag, "createTalosView mIsCurDayStyle:$isDayStyle, bundle:$bundle")
        }
        val container = TalosManager.getTalosContainerViewManager()
            .createTalosContainer(
                context.getActivity(), talosContainerInputSources, bundle
            ) as BMTalosRootContainer?

        val registry = ListenerRegistry.Builder()
            .setInterfaceName("CS")
            .setUiContext(context)
            .setCallback(this)
            .build()
        // If container creation returns null, no registry is installed and every later `?.` call
        // on talosContainer is skipped.
        container?.eventListener = registry

        if (uid != null) {
            val map = HashMap<String, Any>()
            map["mgDataId"] = uid
            sendTalosEvent(-1, "idss_click_mgdata_id", map)
        }

        return container
    }
    /**
     * Saves a copy of the bundle, creates the container on first use, re-parents it into
     * mContainerView with params sized by entryPoint, then resumes it and starts its listener.
     * isOrientationChanged is only logged.
     */
    private fun showList(bundle: Bundle?, entryPoint: Int, isOrientationChanged: Boolean) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                logTag,
                "showList: $bundle, $entryPoint, $isOrientationChanged"
            )
        }
        if (bundle == null) {
            return
        }
        if (pendingBundle == null) {
            pendingBundle = Bundle()
        }
        // The same Bundle object is reused; clear followed by putAll replaces its contents instead
        // of merging them.
        pendingBundle?.clear()
        pendingBundle?.putAll(bundle)
        val uid = bundle.getString("uid", null)
        // src defaults to 0 and is used only in the statistics call at the end.
        val src = bundle.getInt("src", 0)
        if (talosContainer == null) {
            talosContainer = createTalosView(uid)
            // Returning true consumes touches that reach the container itself, so they do not fall
            // through to views behind the list.
            talosContainer?.setOnTouchListener { _, _ -> true }
        }
        // removeAllViews empties the whole old parent, not just this view. After a configuration
        // change that parent is mContainerView, which is emptied and then refilled below.
        talosContainer?.parent?.let {
            (it as ViewGroup).removeAllViews()
        }
        mContainerView?.addView(
            talosContainer,
            createLayoutParams(entryPoint)
        )
        mContainerView?.visibility = View.VISIBLE
        talosContainer?.onResume(mContext.getActivity(), null)
        // ListenerRegistry's onStart is called on show and resume, and onStop on pause and hide.
        // The call order here mirrors that pairing.
        talosContainer?.eventListener?.let {
            (it as ListenerRegistry).onStart()
        }
        // Records the open together with the src value read from the bundle.
        UserOpStatistics.getInstance().add("11.11.0", src.toString(), "1", "0")
    }

    /**
     * Tears the list down completely: the timer stops, the saved bundle is cleared, the view is
     * detached and the container is paused and destroyed, so the next showList recreates it.
     */
    private fun hideList(isClearBundle: Boolean = true) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "hideList:$isClearBundle")
        }
        stopAutoHideTimer()
        pendingBundle = null
        mContainerView?.visibility = View.GONE
        // The container is detached before its listener stops and it is paused, matching the show
        // order in reverse.
        mContainerView?.removeAllViews()
        talosContainer?.eventListener?.let {
            (it as ListenerRegistry).onStop()
        }
        talosContainer?.onPause(null)
        talosContainer?.destroy()
        talosContainer = null
    }

    private fun isListVisible(): Boolean {
        return mContainerView?.visibility == View.VISIBLE
    }

    /**
     * For entryPoint 2, the height is the map width minus the bottom bar when one is shown; for
     * example, 1080 minus 150 gives 930, with a panel width and a left offset. Any other
     * entryPoint gets full width, half the map height (1600 gives 800) and no margin.
     */
    private fun createLayoutParams(entryPoint: Int): ViewGroup.MarginLayoutParams {
        val height = if (entryPoint == 2) {
            val mapWidth = MapLayoutUtil.getMapWidth()
            if (RouteGuideManager.getInstance().getViewController().hasBottomBar()) {
                mapWidth - RouteGuideUtils.getBottomBarHeight()
            } else {
                mapWidth
            }
        } else {
            MapLayoutUtil.getMapHeight() / 2
        }
        val width =
            if (entryPoint == 2) RouteGuideUtils.getLandscapePanelWidth() else ViewGroup.LayoutParams.MATCH_PARENT
        val leftMargin =
            if (entryPoint == 2) {
                // Offsets the list past the left subview plus the panel offset for the current
                // screen mode.
                MapModeSubviewManager.getInstance().getLeftWidth() + RouteGuideUtils.getLeftPanelOffset(false, context.getScreenMode())
            } else {
                0
            }
        return ViewGroup.MarginLayoutParams(width, height).apply {
            this.leftMargin = leftMargin
        }
    }

    private fun startAutoHideTimer() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "startAutoHideTime: ")
        }
        // Cancelling first keeps a second type-1 request from leaving an older timer running.
        autoHideTimer?.cancel()
        autoHideTimer = AutoHideTimer()
        autoHideTimer?.start()
    }

    private fun stopAutoHideTimer() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "stopAutoHideTime: ")
        }
        autoHideTimer?.cancel()
        autoHideTimer = null
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the component. On
     * finish it runs the FSM event instead of calling hideList. The constructor gets 10 * 1000 =
     * 10000.
     */
    class AutoHideTimer : CountDownTimer2(10 * 1000L) {

        override fun onFinish() {
            RouteGuideFSM.getInstance().run("退出动态图层状态")
        }
    }

    private fun removeViaNode(extral: Map<String, Any>) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "removeViaNode: $extral")
        }
        val uid = extral.get("uid") as String?
        val pointX = extral.get("point_x") as String?
        val pointY = extral.get("point_y") as String?
        val x: Double =
            pointX?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val y: Double = pointY?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val point2 = GeoPoint((x * 100000).toInt(), (y * 100000).toInt())
        // The FSM event runs before the via point is removed and the via nodes are refreshed.
        RouteGuideFSM.getInstance().run("退出动态图层状态")

        PoiSearchManager.getInstance().removeViaPoi(
            GeoPoint(point2),
            uid
        )
        // Refreshes the controller's via-node state after PoiSearchManager has removed the point.
        RouteGuideController2.getInstance().updateViaNodes()
    }

    /**
     * Adds the point as a charge-station via point after a duplicate check and a count limit, then
     * asks RGRoutePlanFunc to replan. It returns false and shows a toast when either check fails.
     */
    private fun addViaNodeChecked(extral: Map<String, Any>):Boolean {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "addViaNode: $extral")
        }
        val uid = extral.get("uid") as String?
        val name = extral.get("name") as String?
        val pointX = extral.get("point_x") as String?
        val pointY = extral.get("point_y") as String?
        val x = pointX?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val y = pointY?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val geoPoint = GeoPoint((x * 100000).toInt(), (y * 100000).toInt())

        // Duplicates are matched by uid when one is given, otherwise by the scaled coordinates, so
        // the same station sent without a uid is matched only on an exact point.
        val isExist = if (uid.isNullOrEmpty()) {
            ApproachPointManager.INSTANCE.containsPoint(geoPoint)
        } else {
            ApproachPointManager.INSTANCE.containsUid(uid)
        }
        if (isExist) {
            TipTool.onCreateToastDialog(
                AppContextHolder.getInstance().getContext(),
                ViewUtils.getString(R.string.nsdk_string_rg_has_been_add_via)
            )
            return false
        }

        val approachPoint = ApproachPoint()
        approachPoint.setName(name)
        approachPoint.setGeoPoint(geoPoint)
        approachPoint.setUID(uid)
        approachPoint.setIconType(1)
        approachPoint.setPoiType("充电站")

        // Only points not yet passed count toward the limit.
        val list = ApproachPointManager.INSTANCE.unPassedApproachPoiList

        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(
                logTag,
                "showAroundNeCsPoint --> -->viaNodeList.size = " + list.size
            )
        }

        // The limit comes from RouteGuideUtils when AsrFeatureSwitch is on, otherwise from
        // BNSettingManager. For example, with a limit of 3 and 3 unpassed points, the add is
        // refused.
        if (AsrFeatureSwitch.isEnabled()) {
            val maxViaPointCount = RouteGuideUtils.getMaxViaPointCount()
            if (list.size >= maxViaPointCount) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.printDebug(
                        logTag,
                        "showAroundNeCsPoint --> 途经点数量大于" + maxViaPointCount
                                + " 个，直接返回！！！"
                    )
                }
                TipTool.onCreateToastDialog(
                    AppContextHolder.getInstance().getContext(),
                    ViewUtils.getFormattedString(
                        R.string.nsdk_string_rg_max_add_via_exceeded,
                        maxViaPointCount
                    )
                )
                return false
            }
        } else {
            if (list.size >= BNSettingManager.getViaPointCount()) {
                if (NavLogger.LOG_ENABLED) {
                    NavLogger.OPEN_SDK.printInfo(
                        logTag,
                        "showAroundNeCsPoint --> " + BNSettingManager.getViaPointCount()
                    )
                }
                TipTool.onCreateToastDialog(
                    AppContextHolder.getInstance().getContext(),
                    ViewUtils.getString(R.string.nsdk_string_rg_add_via_over)
                )
                return false
            }
        }

        // The route source and change reason are set before planning starts, and the point is
        // registered with ApproachPointManager before the replan request.
        BNRoutePlaner.getInstance()
            .setRouteFrom(1)
        RouteGuideModel.routeChangeReason = 1
        ApproachPointManager.INSTANCE.addApproachPoint(approachPoint, false)
        val extraCompute = Bundle()
        // The extra bundle asks for smart_sort_via during the via-node replan.
        extraCompute.putBoolean("smart_sort_via", true)
        // If there is no logic frame or no RGRoutePlanFunc, the point stays added to
        // ApproachPointManager but no replan is requested.
        val logicFrame: LogicFrame? = RouteGuideManager.getInstance().getLogicFrame()
        logicFrame?.apply {
            (getFunc("RGRoutePlanFunc") as RGRoutePlanFunc?)?.addViaNodeWithExtra(
                geoPoint,
                name,
                uid,
                1,
                extraCompute
            )
        }
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        return true
    }

    /**
     * The code replaces the destination through changeDestNodeWithExtra rather than adding a via
     * point, and makes no duplicate or count check. It uses route source 0 and change reason 14,
     * and always returns true.
     */
    private fun addViaNodeQuick(extral: Map<String, Any>):Boolean {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "addViaNode: $extral")
        }
        val uid = extral.get("uid") as String?
        val name = extral.get("name") as String?
        val pointX = extral.get("point_x") as String?
        val pointY = extral.get("point_y") as String?
        val x = pointX?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val y = pointY?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val geoPoint = GeoPoint((x * 100000).toInt(), (y * 100000).toInt())

        val changeNode = RoutePlanNode()
        changeNode.setName(name)
        changeNode.setGeoPoint(geoPoint)
        changeNode.setUID(uid)
        changeNode.setIconType(1)
        changeNode.setFrom(0)
        changeNode.setNodeType(0)
        BNRoutePlaner.getInstance()
            .setRouteFrom(0)
        RouteGuideModel.routeChangeReason = 14
        val logicFrame: LogicFrame? = RouteGuideManager.getInstance().getLogicFrame()
        logicFrame?.apply {
            (getFunc("RGRoutePlanFunc") as RGRoutePlanFunc?)?.changeDestNodeWithExtra(
                changeNode,
                0,
                null
            )
        }
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        return true
    }

    override fun onDayNightStyleChanged(isDay: Boolean) {
        super.onDayNightStyleChanged(isDay)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "updateStyle day:$isDay, mIsCurDayStyle:$isDayStyle")
        }
        // Skips the event when the container already has this style, which also covers repeated
        // notifications.
        if (isDayStyle == isDay) {
            return
        }
        isDayStyle = isDay
        // Encoded as 1 for day and 0 for night, the same as dayNightStyle in createTalosView.
        val style: Int = if (isDay) 1 else 0
        val exts = HashMap<String, Any>()
        exts.put("style",style)
        sendTalosEvent(-1,"com_onDayNightChange", exts)
    }

    /**
     * Only logs; yawing does not change the list.
     */
    override fun onYawing() {
        super.onYawing()
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.printDebug(logTag, "handlerYawing: ")
        }
    }

    private fun stopAsrIfActive() {
        // The check uses the routeguide AsrManager, while the stop goes through the imported
        // AsrManager.
        if (com.baidu.navisdk.ui.routeguide.asr.AsrManager.getInstance().isEnabled()
            && com.baidu.navisdk.ui.routeguide.asr.AsrManager.getInstance().isActive()
        ) {
            AsrManager.getInstance()?.stop()
        }
    }

    override fun sendTalosEvent(id: Int, eventName: String?, params: Map<String, Any>?) {
        // The id is not used; only the event name and params are forwarded to the current
        // talosContainer.
        TalosEventUtil.sendEvent(talosContainer, eventName, params)
    }


}
