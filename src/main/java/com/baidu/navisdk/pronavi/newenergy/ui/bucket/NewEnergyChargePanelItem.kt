/*
 * Shows a charging-station recommendation panel during route guidance, fed by the board LiveData
 * of ChargeStationViewModel. observeData attaches panelObserver, and each emission goes through
 * updatePanelData. That method sets hasPanelData, asks for a visibility refresh, passes the boards
 * to the ParkingTipView and reports an exposure once per uid key. getVisibility combines that flag
 * with several guidance-state checks. Taps on a board or element go to dispatchClick, which opens
 * a URL or a scheme, or runs an in-app command that changes the destination or opens the charge
 * list; both commands report a click.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardView
import com.baidu.navisdk.pronavi.ui.park.top.ParkingTipView
import com.baidu.navisdk.pronavi.util.MapDimenUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideDataModel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.util.FastClickChecker
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

class NewEnergyChargePanelItem(
    uiContext: UiContext,
    itemData: BucketItemConfig,
    owner: LifecycleOwner
) : BucketItem(uiContext, itemData, owner) {

    /**
     * Built on the first createView call and reused after that. If data arrives before any view
     * exists, updatePanelData still sets the flag but has no panel to show boards on.
     */
    private var panel: ParkingTipView? = null

    // 当前是否有看板数据。
    private var hasPanelData = false

    /**
     * Every emission, including null, is forwarded to updatePanelData. The observer is kept in a
     * field so that unobserveData removes the same instance it registered.
     */
    private val panelObserver = Observer<ChargeStationViewModel.ShowModel?> {
        updatePanelData(it)
    }

    /**
     * Resolved on first use and may be null, so every caller uses safe calls and does nothing when
     * the view model is missing.
     */
    private val viewModelLazy: Lazy<ChargeStationViewModel?> = lazy {
        uiContext.getViewModel(ChargeStationViewModel::class.java)
    }
    private fun getViewModel() = viewModelLazy.value

    override fun getLogTag(): String {
        return "RGNEChargePanelItem"
    }

    /**
     * The gap is the same for every position and total.
     */
    override fun getPanelGap(position: Int, total: Int): Int {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_8dp)
    }

    override fun getDividerSize(position: Int, total: Int): Int {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_1dp)
    }

    /**
     * Compensates for the background shadow. For example, with a guide shadow-left of 10px and a
     * shadow width of 4px, non-2 types get 6 and type 2 gets -4.
     */
    override fun getOffsetX(type: Int, index: Int): Int {
        val shadowWidth = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_ne_charge_bg_shadow_width)
        return if (type != 2) {
            JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_shadow_left) - shadowWidth
        } else {
            -shadowWidth
        }
    }

    override fun getObservedEvents(): Array<String> {
        return arrayOf(
            "BrowseMap",    // 全览
            "Voice",        // 语音
            "NaviReady",    // 路径规划页
            "NearbySearch", // 周边搜
            "DynamicLayer", // 动态图层态
            "ArriveDest",   // 终点到达
        )
    }

    override fun observeData() {
        super.observeData()
        // With no lifecycle owner, no observer is registered, but the base observeData has already
        // run.
        val lifecycleOwner = owner ?: return
        getViewModel()?.boardLiveData?.observe(lifecycleOwner, panelObserver)
    }

    override fun unobserveData() {
        super.unobserveData()
        getViewModel()?.boardLiveData?.removeObserver(panelObserver)
    }

    /**
     * The checks run in order and the first match returns GONE: no data, voice wake-up active,
     * yawing, route not yet calculated, virtual-human panel enabled. VISIBLE is returned only when
     * all of them pass.
     */
    override fun getVisibility(index: Int): Int {
        if (!hasPanelData) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "visibility: no has panel data ")
            }
            return View.GONE
        }

        if (AsrManager.getInstance().isWakeUp()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "visibility: isWakeUp")
            }
            return View.GONE
        }
        if (RouteGuideModel.getInstance().isYawing()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "visibility: isYawing")
            }
            return View.GONE
        }
        if (!RouteGuideManager.getInstance().hasCalcRouteOk()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }
        val vhViewModel = uiContext.getViewModel(VirtualHumanPanelViewModel::class.java)
        // A missing view model or a null LiveData value counts as the panel not being shown.
        val isShowJPanelView = vhViewModel?.enabledLiveData?.value == true
        if (isShowJPanelView) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "getVisibility: isShowJPanelView")
            }
            return View.GONE
        }

        return if (hasPanelData) View.VISIBLE else View.GONE
    }

    /**
     * On becoming visible, the current LiveData value is pulled again, so boards that were emitted
     * while the item was hidden still reach the panel.
     */
    override fun onVisibleChange(visible: Int) {
        super.onVisibleChange(visible)
        if (visible == View.VISIBLE) {
            updatePanelData(getViewModel()?.boardLiveData?.value)
        }
    }

    override fun isOverlayPanel(): Boolean {
        return true
    }

    override fun createView(parentView: ViewGroup, type: Int, context: Context, show: Boolean): View {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(getLogTag(), "onCreateView: $type, $show")
        }

        // The listener is attached only once, but each createView call asks the same panel for a
        // new view.
        if (panel == null) {
            panel = ParkingTipView("new_energy").apply {
                setListener(object : ParkingBoardView.BoardListener {
                    override fun onBoardSelected(board: DestRecBoardData?) {
                        // A board without a recUid passes an empty string, which changeDest then
                        // rejects.
                        dispatchClick(board?.jumpInfo, board?.recUid ?: "")
                    }

                    override fun onElementSelected(
                        element: DestRecElementData?, board: DestRecBoardData?
                    ) {
                        // Element taps use the element's own jump info, paired with the recUid of
                        // the board that contains it.
                        dispatchClick(element?.jumpInfo, board?.recUid ?: "")
                    }
                })
            }
        }

        return panel!!.createView(uiContext).apply {
            layoutParams = createLayoutParams()
        }
    }


    /**
     * The width comes from the width calculator for "new_energy" at the current dimension
     * selector; the height wraps the content.
     */
    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            uiContext.getWidthCalculator().getWidth("new_energy", MapDimenUtil.DimenSelector.getCurrent()),
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }

    private fun dispatchClick(jumpInfo: DestRecJumpInfo?, recUid: String) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(getLogTag(), "[handleClickEvent] jumpInfo = $jumpInfo")
        }
        // A null jump or empty content is ignored, so every branch below can use content as a
        // non-empty string.
        if (jumpInfo == null || jumpInfo.content.isNullOrEmpty()) {
            return
        }
        // Type 1 passes the content as a "url" to action 15, type 2 treats it as a scheme, and
        // type 3 treats it as a command name. Any other type is ignored.
        when (jumpInfo.type) {
            1 -> {
                AppFramework.handleAction(15, RGICarFragmentAdapterComponent.createParams(Bundle().apply {
                    putString("url", jumpInfo.content)
                }))
            }

            2 -> {
                AppFramework.handleScheme(jumpInfo.content)
            }

            3 -> {
                // Type 3 commands act on the latest LiveData value, not on the board object that
                // was tapped.
                val currentBoardData = getViewModel()?.boardLiveData?.value
                when (jumpInfo.content) {
                    CONTENT_CHANGE_DEST -> {
                        changeDest(currentBoardData, recUid)
                    }

                    CONTENT_JUMP_CHARGE_LIST -> {
                        showChargeStationList(currentBoardData)
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * Does nothing if recUid is empty, data is null or no station in stationList has that uid.
     * Otherwise it builds a destination node from the station, sets calc mode 0 and calcRouteValue
     * 14, and then asks the route-plan func to change the destination.
     */
    private fun changeDest(data: ChargeStationViewModel.ShowModel?, recUid: String) {
        if (recUid.isEmpty()) {
            if (NavLogger.PRO_NAV.isErrorEnabled()) {
                NavLogger.PRO_NAV.error(getLogTag(), "[changeDest] recUid is empty!")
            }
            return
        }
        if (data == null) {
            return
        }
        val targetStation = data.stationList?.firstOrNull { it.uid == recUid } ?: return
        val targetPoint = RoutePlanNode().apply {
            setName(targetStation.name)
            setUID(targetStation.uid)
            setGeoPoint(targetStation.geoPoint)
            setFrom(2)
            setNodeType(2)
        }
        BNRoutePlaner.getInstance()
            .setCalcMode(0)
        RouteGuideModel.calcRouteValue = 14
        val routeFunc = RouteGuideManager.getInstance().getLogicFrame()?.getFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
        routeFunc?.changeDestNodeWithExtra(targetPoint, 0, null)
        // The click is reported even when the route-plan func could not be found.
        reportClick(data, 2)
    }

    /**
     * Returns early on null data or a fast double click. Before entering the dynamic-layer state,
     * it closes any enlarged road map and leaves browse-map state.
     */
    private fun showChargeStationList(data: ChargeStationViewModel.ShowModel?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(getLogTag(), "[showChargeStationListView] $data")
        }
        if (data == null) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "[showChargeStationListView] panelData == null: ")
            }
            return
        }
        if (FastClickChecker.isFastDoubleClick()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "[showChargeStationListView] isFastDoubleClick")
            }
            return
        }
        if (RouteGuideDataModel.getInstance().isAnyEnlargeRoadMapShowing()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "[showChargeStationListView] isAnyEnlargeRoadMapShowing")
            }
            RouteGuideManager.getInstance().hideEnlargeRoadMap()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
        }

        if (uiContext.isInState(arrayOf("BrowseMap"))) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(getLogTag(), "[showChargeStationListView] BrowseMap")
            }
            RouteGuideFSM.getInstance().run("退出游览态")
        }

        val bundle = Bundle()
        // The uid key is added only when it is non-empty; the other keys are always set.
        if (!data.uid.isNullOrEmpty()) {
            bundle.putString("uid", data.uid)
        }
        bundle.putInt("key_type_show_views", 6)
        bundle.putBoolean("key_type_is_talos", uiContext.isTalos())
        bundle.putInt("src", 0)
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
        reportClick(data, 1)
    }

    /**
     * Refreshes are asked for only when the flag disagrees with the current visibility. Clearing
     * hides a visible item, and setting shows a hidden one. Boards are pushed and an exposure is
     * reported only on the non-empty path.
     */
    private fun updatePanelData(data: ChargeStationViewModel.ShowModel?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(getLogTag(), "updatePanelData: $data, $hasPanelData")
        }
        if (data == null || !data.showPanel) {
            hasPanelData = false
            if (isVisible()) {
                refreshVisible()
            }
            return
        }
        hasPanelData = true
        if (!isVisible()) {
            refreshVisible()
        }
        panel?.showBoards(data.boardDataList)
        reportExpose(data)
    }

    /**
     * 上报点击
     * click_type = 1：点击看板 2：点击更改终点按钮
     * 48.0.1.1705
     */
    private fun reportClick(data: ChargeStationViewModel.ShowModel, clickType: Int) {
        // For example, a first board with boardStatistic 3 and a board tap send "3" and "1".
        val firstBoard = getFirstGroupValue(data)
        val clickTypeStr = clickType.toString()
        UserOpStatistics.getInstance().add("48.0.1.1705", firstBoard, clickTypeStr)
    }

    /**
     * 上报曝光，每个 uid 只上报一次
     * 48.0.2.1704
     */
    private fun reportExpose(data: ChargeStationViewModel.ShowModel) {
        // A null or empty uid falls back to "default", so all data without a uid shares one
        // exposure report.
        val key = data.uid?.takeIf { it.isNotEmpty() } ?: "default"
        if (getStateMap()[key] == true) {
            // 已上报
            return
        }
        val firstBoard = getFirstGroupValue(data)
        val recCount = getRecCountText(data)
        UserOpStatistics.getInstance().add("48.0.2.1704", firstBoard, recCount)
        // The key is marked only after the report is sent, so a later emission with the same key
        // is skipped.
        getStateMap()[key] = true
    }

    /**
     * Returns "0" when there are no boards; otherwise it returns the first board's statistic as
     * text.
     */
    private fun getFirstGroupValue(data: ChargeStationViewModel.ShowModel): String {
        if (data.boardDataList.isEmpty()) {
            return "0"
        }
        return data.boardDataList[0].boardStatistic.toString()
    }

    /**
     * For example, three boards give "3", and one board with two elements gives "1". One board
     * holding a single element with pattern 101 gives "0", as does an empty list.
     */
    private fun getRecCountText(data: ChargeStationViewModel.ShowModel): String {
        if (data.boardDataList.isEmpty() || isSingleRecommendation(data)) {
            return "0"
        }
        return data.boardDataList.size.toString()
    }

    private fun isSingleRecommendation(data: ChargeStationViewModel.ShowModel): Boolean {
        return (data.boardDataList.size == 1 &&
                data.boardDataList[0].panelElementList.size == 1 &&
                data.boardDataList[0].panelElementList[0].pattern == 101)
    }

    companion object {
        private const val CONTENT_CHANGE_DEST: String = "change_dest"
        private const val CONTENT_JUMP_CHARGE_LIST: String = "jump_dest_rec_list"
    }

    // 已经上报曝光的（避免每次都上报），Key 是 uid
    private val stateMap by lazy(LazyThreadSafetyMode.NONE) {
        // Initial capacity is 8 with load factor 1.0. Entries are never removed, so the map grows
        // by one entry per distinct key. Initialization is not synchronized.
        HashMap<String, Boolean>(8, 1.0f)
    }

    private fun getStateMap() = stateMap
}
