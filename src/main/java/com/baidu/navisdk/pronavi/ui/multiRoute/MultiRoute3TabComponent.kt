/*
 * Shows a tab strip of alternative routes during guidance and lets the user switch the active
 * route by tapping a tab. MultiRouteTabVM LiveData drives visibility: its observers call
 * setTabVisible, which attaches routeListObserver to RouteListStore's route list. Each list goes
 * through updateRoutes, which keeps the earlier tab order and finds the selected index, and then
 * into the RouteTabContainer. Every plain show or hide goes through setContainerVisible, which
 * also reports the result back to the view model. Size, padding and background follow the
 * orientation and the businessContext flags.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.RemainInfoData
import com.baidu.navisdk.pronavi.data.model.multiroute.RouteListStore
import com.baidu.navisdk.pronavi.data.vm.MapModeViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.model.GuideNotifyManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.FastClickChecker
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class MultiRoute3TabComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    override fun getContainerId(): Int {
        return R.id.bnav_3tab_container
    }

    override fun getComponentName(): String {
        return "MultiRoute3Tab"
    }

    /**
     * Built once by createTabView and reused after that.
     */
    private var tabView: RouteTabContainer? = null
    /**
     * Position, within routeIds and routeItems, of the route that came first in the latest list.
     */
    private var selectedIndex = 0
    /**
     * Route data laid out in the same order as routeIds, so both lists share indexes.
     */
    private var routeItems: ArrayList<RemainInfoData> = ArrayList()
    /**
     * Tab order kept across updates, so a list that only reorders the same routes does not shuffle
     * the tabs.
     */
    private var routeIds: ArrayList<String> = ArrayList()
    private var multiRouteModel: RouteListStore? = null
    private var multiRouteViewModel: MultiRouteTabVM? = null

    /**
     * Both are nullable, so every use below goes through a safe call and does nothing if a lookup
     * fails.
     */
    init {
        multiRouteModel = context.b(RouteListStore::class.java)
        multiRouteViewModel = context.c(MultiRouteTabVM::class.java)
    }

    override fun onShow() {
        super.onShow()
        updateLayout()
    }

    /**
     * An action of NearbySearch clears the nearby-search flag and a target of NearbySearch sets
     * it; because target is checked second, it wins when both name NearbySearch.
     */
    override fun onPageEvent(action: String?, target: String?, bundle: Bundle?) {
        super.onPageEvent(action, target, bundle)
        when (action) {
            "NearbySearch" -> multiRouteViewModel?.setNearbySearch(false)
            "EnlargeRoadmap" -> {
            }
        }
        when (target) {
            "North2D" -> {

            }
            "Car3D" -> {

            }
            "NearbySearch" -> multiRouteViewModel?.setNearbySearch(true)
            "EnlargeRoadmap" -> {

            }
        }
    }

    /**
     * Each flag from the view model is routed to its own handler; the boolean values are mostly
     * logged, and visibility is recomputed from isRouteSearchingAndNotBlocked.
     */
    override fun observeViewModel() {
        multiRouteViewModel?.routeSearchingState?.observe(this) { isReroute ->
            onRouteStateChanged(isReroute)
        }
        multiRouteViewModel?.mergedState?.observe(this) { isMerged ->
            onOtherHideChanged(isMerged)
        }
        multiRouteViewModel?.tabStateLiveData?.observe(this) { isAnimation ->
            onAnimStateChanged(isAnimation)
        }
        multiRouteViewModel?.routeSearchingSource?.observe(this) { isOverview ->
            onViewStateChanged(isOverview)
        }
        // A change in preview type can change getArcRoadExtraMargin, so the layout is recomputed.
        if (isMapModeEnabled()) {
            val mapModeVM: MapModeViewModel? = uiContext.c(MapModeViewModel::class.java)
            mapModeVM?.preViewTypeLiveData?.observe(this) {
                updateLayout()
            }
        }
    }

    //展示3个tab
    private val routeListObserver = Observer<ArrayList<RemainInfoData>> {
        onRouteDataChanged(it)
    }

    private fun getEtaRadiusPx(): Int {
        return ViewUtils.e(R.dimen.nsdk_rg_eta_radius)
    }

    private fun getArcRoadExtraMargin(): Int {
        val mapModeVM: MapModeViewModel? = uiContext.c(MapModeViewModel::class.java)
        // The extra margin applies only when the preview mode equals 3; every other mode and a
        // missing view model give 0.
        if (mapModeVM != null && mapModeVM.getPreViewMode() == 3) {
            return ViewUtils.e(R.dimen.nsdk_rg_icar_tab_extra_margin_bottom_arc_road)
        }
        return 0
    }

    private fun getTopShadowPx(): Int {
        return ViewUtils.e(R.dimen.nsdk_rg_multi_route_tab_top_shadow)
    }

    /**
     * Hiding through setContainerVisible also clears the view model's route-searching flag.
     */
    private fun resetRoutes() {
        routeIds.clear()
        routeItems.clear()
        selectedIndex = 0
        setContainerVisible(false)
    }

    /**
     * Example: old ids [A,B,C] and a new list [B,A,C] keep the order A,B,C and set selectedIndex
     * to 1, because B came first. A new list [B,D,C] cannot find A, so the fallback at the end
     * rebuilds in list order with index 0.
     */
    private fun updateRoutes(list: ArrayList<RemainInfoData>?) {
        if (list.isNullOrEmpty()) {
            resetRoutes()
            return
        }

        // The order is rebuilt only when the count changes; a same-size list with different ids is
        // caught by the check below.
        val shouldUpdateIds = routeIds.size != list.size
        // The first entry of the incoming list is treated as the selected route.
        val selectedRouteId = list[0].getRouteId()
        selectedIndex = 0

        if (shouldUpdateIds) {
            routeIds.clear()
            list.forEach { item ->
                routeIds.add(item.getRouteId())
            }
        }

        routeItems.clear()
        routeIds.forEachIndexed { index, routeId ->
            list.find { it.getRouteId() == routeId }?.let { routeItems.add(it) }
            if (routeId == selectedRouteId) {
                selectedIndex = index
            }
        }

        // Some cached ids had no match in the list, so the list's own order is used and its first
        // route is selected.
        if (routeItems.isEmpty() || routeItems.size != list.size) {
            routeIds.clear()
            routeItems.clear()
            list.forEach { item ->
                routeIds.add(item.getRouteId())
            }
            routeItems.addAll(list)
            selectedIndex = 0
        }
    }

    /**
     * Portrait uses the ETA bar height minus its corner radius. Landscape without the G() flag
     * uses the landscape ETA height minus that radius. Every other case uses the icar margin plus
     * any arc-road extra. The result of MapModeManager.X1().m() is added in all cases.
     */
    private fun calculateBottomMargin(viewOrientation: Int): Int {
        val etaMargin = if (viewOrientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewUtils.e(R.dimen.nsdk_rg_bottom_bar_new_eta_height) - getEtaRadiusPx()
        } else if (viewOrientation == Configuration.ORIENTATION_LANDSCAPE && !businessContext.G()) {
            ViewUtils.e(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land) - getEtaRadiusPx()
        } else {
            ViewUtils.e(R.dimen.nsdk_rg_icar_multi_route_tab_margin_bottom) + getArcRoadExtraMargin()
        }
        return etaMargin + MapModeManager.X1().m()
    }

    /**
     * Full-size placeholder params; the real height and bottom margin are set later in
     * updateLayout.
     */
    override fun createLayoutParams(viewOrientation: Int): ViewGroup.LayoutParams {
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return params
    }

    /**
     * The orientation is applied only when the view is created; later orientation changes reach
     * the tabs through setLayoutModeAll in onConfigurationChanged.
     */
    override fun createTabView(viewOrientation: Int, view: View?): RouteTabContainer? {
        if (tabView == null) {
            val context = businessContext.a()
            tabView = RouteTabContainer(context)
            tabView?.setMCurOrientation(viewOrientation)

            // Fast repeat clicks and taps on the already-selected route are ignored. Otherwise a
            // statistic is recorded and the route planner is asked to switch to the tapped route's
            // mrsl.
            tabView?.setTabItemSelectChangeListener { index, item ->
                if (FastClickChecker.a()) {
                    return@setTabItemSelectChangeListener
                }
                val logger = NavLogger.PRO_NAV
                if (logger.d()) {
                    logger.e(
                        logTag,
                        "onSwitchRoute, index:" + index + ", routeId:" + item.getRouteId() + ", mrsl:" + item.getRouteMrsl()
                    )
                }
                // The size check prevents an out-of-range index while routeItems is empty after a
                // reset.
                if (routeItems.size > selectedIndex &&
                    routeItems[selectedIndex].getRouteId() == item.getRouteId()
                ) {
                    return@setTabItemSelectChangeListener
                }
                UserOpStatistics.r().b("11.0.1.1633")
                val error: Int = BNRoutePlaner.getInstance().a(item.getRouteMrsl())
                // A non-negative result counts as success. The guidance selected-route index is
                // then passed on when GuideNotifyManager.t().j() is true.
                if (error >= 0) {
                    val routeIndex: Int = JNIGuidanceControl.getInstance().getSelectRouteIdx()
                    if (GuideNotifyManager.t().j()) {
                        GuideNotifyManager.t()
                            .a(businessContext.a(), routeIndex, null)
                    }
                }
            }
        }
        return tabView
    }

    /**
     * The background depends on the orientation and the map mode, so it is reapplied on every
     * visibility change.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        updateBackground()
        // 确保主题正确应用到所有tab项
        tabView?.run {
            applyThemeToAll(visible)
        }
    }

    /**
     * The incoming value is only logged; the controller call depends solely on
     * businessContext.K().
     */
    private fun onViewStateChanged(viewState: Boolean?) {
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.e(logTag, "multiRouteTab view state change: " + viewState + " ")
        }
        if (businessContext.K()) {
            RouteGuideController.c().b()
        }
    }

    /**
     * After the tabs get the new list, the container is shown only if the view model reports
     * searching-and-not-blocked and overview is explicitly false; a null view model leaves it
     * unchanged.
     */
    private fun onRouteDataChanged(list: ArrayList<RemainInfoData>?) {
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.a(logTag, "multiRouteTab data update", "3tab", list)
            logger.a(logTag, "multiRouteTab old routeIds", "routeIds", routeIds)
        }

        if (list == null || list.size == 0) {
            resetRoutes()
            return
        }

        updateRoutes(list)
        tabView?.setRouteList(routeItems, selectedIndex)

        if (multiRouteViewModel?.isRouteSearchingAndNotBlocked() == true) {
            if (multiRouteViewModel?.isOverviewOn() == false) {
                setContainerVisible(true)
            }
        }
    }

    /**
     * With reset true, the cached order is dropped, so the next show rebuilds it in list order.
     */
    private fun onRouteStateChanged(show: Boolean?) {
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.e(logTag, "multiRouteTab new state is " + show + " ")
        }
        setTabVisible(multiRouteViewModel?.isRouteSearchingAndNotBlocked() == true, true)
    }

    /**
     * The hide value is only logged; visibility comes from the view model's combined check.
     */
    private fun onOtherHideChanged(hide: Boolean?) {
        val shouldBeVisible = multiRouteViewModel?.isRouteSearchingAndNotBlocked() == true
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.e(
                logTag,
                "otherHideMultiTab change, hide:" + hide + ", isMultiRouteTabCanShow:" + shouldBeVisible
            )
        }
        setTabVisible(shouldBeVisible)
    }

    /**
     * Nothing happens unless the tab is allowed to show. The running fade is cancelled first so
     * two animators do not fight over alpha. A hidden tab fades in on animation start; a visible
     * tab fades out on animation end.
     */
    private fun onAnimStateChanged(animStart: Boolean) {
        val shouldBeVisible = multiRouteViewModel?.isRouteSearchingAndNotBlocked() == true
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.e(
                logTag,
                "multiTabAnimState change, anim:" + animStart + ", isMultiRouteTabShow:" + shouldBeVisible
            )
        }
        if (!shouldBeVisible) return

        // 取消正在运行的动画，防止动画冲突
        containerView?.animate()?.cancel()
        // 根据动画开始/结束事件来决定显示还是隐藏Tab
        if (containerView != null && containerView.visibility != View.VISIBLE) {
            if (animStart) {
                // 动画开始且Tab当前不可见，则显示Tab并设置初始alpha为0
                setContainerVisible(true)
                // Must follow setContainerVisible, because that call resets alpha to 1.
                containerView?.alpha = 0f
                // 启动淡入动画
                createContainerAnimator(true).start()
            }
        }
        if (containerView != null && containerView.visibility == View.VISIBLE) {
            if (!animStart) {
                // 如果Tab当前可见且动画结束，启动淡出动画
                createContainerAnimator(false).start()
            }
        }
    }

    /**
     * Showing pushes the current list at once and then subscribes to later changes. Hiding
     * unsubscribes first, so no late list can make the container visible again.
     */
    private fun setTabVisible(visible: Boolean, reset: Boolean = false) {
        if (visible) {
            updateShowListIfNeeded()
            multiRouteModel?.routeList?.observe(this, routeListObserver)
        } else {
            multiRouteModel?.routeList?.removeObserver(routeListObserver)
            setContainerVisible(false)
            if (reset) {
                routeIds.clear()
                routeItems.clear()
            }
        }
    }

    /**
     * Reads the stored value directly so the tabs appear without waiting for the observer;
     * LiveData may still deliver that same value to the newly attached observer.
     */
    private fun updateShowListIfNeeded() {
        val list: ArrayList<RemainInfoData>? = multiRouteModel?.routeList?.value
        if (list.isNullOrEmpty()) {
            resetRoutes()
            return
        }
        updateRoutes(list)
        tabView?.setRouteList(routeItems, selectedIndex)
        setContainerVisible(true)
    }

    // 集中处理可见性变化的方法
    private fun setContainerVisible(visible: Boolean) {
        if (visible) containerView?.alpha = 1f
        containerView?.visibility = if (visible) View.VISIBLE else View.GONE
        // Each visibility change is mirrored into the view model, whose state other observers
        // read.
        multiRouteViewModel?.setRouteSearching(visible)
    }

    // 集中处理动画创建和执行的方法
    private fun createContainerAnimator(isShowing: Boolean): ViewPropertyAnimator {
        // 设置目标透明度值
        val targetAlpha = if (isShowing) 1f else 0f
        // 创建ViewPropertyAnimator动画
        return containerView.animate().alpha(targetAlpha).apply {
            // 设置动画持续时间（毫秒）
            duration = 250
            // 设置动画监听器
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始时的日志记录
                    NavLogger.PRO_NAV.takeIf { it.d() }?.e(
                        logTag,
                        "multiTabAnimState onAnimationStart"
                    )
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束时的日志记录
                    NavLogger.PRO_NAV.takeIf { it.d() }?.e(
                        logTag,
                        "multiTabAnimState onAnimationEnd"
                    )
                    // 动画结束后更新可见性
                    setContainerVisible(isShowing)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // 动画取消时的日志记录
                    NavLogger.PRO_NAV.takeIf { it.d() }?.e(
                        logTag,
                        "multiTabAnimState onAnimationCancel"
                    )
                }
            })
        }
    }

    /**
     * The height comes from calculateTabTopMargin, despite its name.
     */
    private fun updateLayout() {
        // 处理容器的外边距（margin）
        val params = containerView?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.bottomMargin = calculateBottomMargin(orientation)

        // 设置容器高度
        params?.height = calculateTabTopMargin(orientation)

        // 设置内边距
        val shadowRadius = JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
        // With G() set and K() not set, the padding is the uniform shadow size on all four sides;
        // otherwise the top gets the shadow size and the bottom gets the ETA corner radius.
        if (businessContext.G() && !businessContext.K()) {
            // 设置统一内边距（四边相同）
            containerView?.setPadding(
                shadowRadius,
                shadowRadius,
                shadowRadius,
                shadowRadius
            )
        } else {
            // 设置自定义内边距：左、上、右、下（顶部为阴影，底部为ETA半径）
            containerView?.setPadding(0, getTopShadowPx(), 0, getEtaRadiusPx())
        }

        //更新背景
        updateBackground()

        // Needed because the layout params were changed in place.
        containerView?.requestLayout()
    }

    // 设置容器视图背景
    private fun updateBackground() {
        // The icar background is used only when map mode is enabled and the orientation is
        // landscape.
        if (isMapModeEnabled() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏时设置nsdk_rg_icar_3tab_bg背景
            ViewUtils.a(containerView, R.drawable.nsdk_rg_icar_3tab_bg)
        } else {
            // 否则设置默认的nsdk_navi_3tab_bg背景
            ViewUtils.a(containerView, R.drawable.nsdk_navi_3tab_bg)
        }
    }

    /**
     * Visibility is set directly here, not through setContainerVisible, so the view model's
     * route-searching flag and the alpha are left unchanged.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)

        // 如果全览状态正在进行，根据数据大小设置容器可见性
        if (multiRouteViewModel?.isOverviewOn() == true) {
            val value = multiRouteModel?.routeList?.value
            containerView?.visibility = if ((value?.size ?: 0) > 0) View.VISIBLE else View.GONE
        } else {
            // 否则隐藏容器视图
            containerView?.visibility = View.GONE
        }

        // 更新所有tab的布局模式
        tabView?.run {
            setLayoutModeAll(this@MultiRoute3TabComponent.orientation) // 设置布局模式为当前方向
        }
        // 配置改变时重新布局
        updateLayout()
    }

    // 计算容器的高度
    private fun calculateTabTopMargin(viewOrientation: Int): Int {
        val routeGuideTabMaxHeight: Int = RouteGuideUtils.c(businessContext.K(), businessContext.G())
        return if (businessContext.G() && viewOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // iCar横屏：不需要额外加ETA半径
            routeGuideTabMaxHeight
        } else {
            // 其他情况：加上ETA半径 + 顶部阴影
            routeGuideTabMaxHeight + getEtaRadiusPx() + getTopShadowPx()
        }
    }

    /**
     * Drops the cached route data and the tab views; routeIds is left as is.
     */
    override fun onRelease() {
        super.onRelease()
        routeItems.clear()
        tabView?.clearTabs()
    }

    /**
     * Refreshing view-model state re-triggers the observers, which recompute the tab visibility.
     */
    override fun onReRouteComplete() {
        super.onReRouteComplete()
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.e(logTag, "handlerReRouteComplete-----")
        }
        multiRouteViewModel?.refreshState()
    }

    /**
     * Drifting off the route refreshes the view-model state in the same way as a finished reroute.
     */
    override fun onYawing() {
        val logger = NavLogger.PRO_NAV
        if (logger.d()) {
            logger.e(logTag, "handlerYawing-----")
        }
        multiRouteViewModel?.refreshState()
    }
}
